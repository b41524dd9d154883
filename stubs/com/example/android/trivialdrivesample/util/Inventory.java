// Stand-in for the TrivialDrive sample's Inventory: the stand-in's inventory owns nothing.
package com.example.android.trivialdrivesample.util;

public class Inventory {

	Inventory() {
	}

	public boolean hasPurchase(String sku) {
		return false;
	}

	public Purchase getPurchase(String sku) {
		return null;
	}
}

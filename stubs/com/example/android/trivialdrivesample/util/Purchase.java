// Stand-in for the TrivialDrive sample's Purchase: the SKU bought and the developer payload sent with it.
package com.example.android.trivialdrivesample.util;

public class Purchase {

	private final String mSku;
	private final String mDeveloperPayload;

	/**
	 * The real one parses purchase JSON and a signature.
	 */
	Purchase(String sku, String developerPayload) {
		mSku = sku;
		mDeveloperPayload = developerPayload;
	}

	public String getSku() {
		return mSku;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}

	@Override
	public String toString() {
		return "PurchaseInfo(sku:" + mSku + ")";
	}
}

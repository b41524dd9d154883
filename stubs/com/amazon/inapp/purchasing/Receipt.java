// Stand-in for Amazon In-App Purchasing's Receipt: the SKU that was bought.
package com.amazon.inapp.purchasing;

public final class Receipt {

	private final String mSku;

	Receipt(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}

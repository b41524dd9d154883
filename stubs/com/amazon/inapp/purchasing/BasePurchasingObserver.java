// Stand-in for Amazon In-App Purchasing's BasePurchasingObserver: an observer that ignores every answer.
package com.amazon.inapp.purchasing;

import android.content.Context;

public abstract class BasePurchasingObserver implements PurchasingObserver {

	public BasePurchasingObserver(Context context) {
	}

	@Override
	public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
	}
}

// Stand-in for Amazon In-App Purchasing's observer interface: told the answer to a purchase request.
package com.amazon.inapp.purchasing;

public interface PurchasingObserver {

	/**
	 * The real interface has further callbacks besides this one.
	 */
	void onPurchaseResponse(PurchaseResponse purchaseResponse);
}

/*
 * Purchase observer for the Amazon in-app purchasing library. getInstance builds a new observer on
 * each call, each holding the activity it was given. Only a SUCCESSFUL status acts: its receipt's
 * SKU goes to CJBillingManager.onInAppSuccess, and every other status is ignored here.
 */
package com.zenlenix.coldjustice.inapp;

import android.app.Activity;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.PurchaseResponse;

/**
 * Receives the Amazon store's purchase answers; a successful purchase grants its grenades through
 * CJBillingManager, as a Google Play purchase does.
 */
public class CJKindleBillingObserver extends BasePurchasingObserver {

	/**
	 * Passed to CJBillingManager.getInstence when a purchase succeeds.
	 */
	private final Activity mActivity;

	private CJKindleBillingObserver(Activity activity) {
		super(activity);
		mActivity = activity;
	}

	public static CJKindleBillingObserver getInstance(Activity activity) {
		return new CJKindleBillingObserver(activity);
	}

	@Override
	public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
		if (purchaseResponse.getPurchaseRequestStatus() == PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL) {
			CJBillingManager.getInstence(mActivity).onInAppSuccess(purchaseResponse.getReceipt().getSku());
		}
	}
}

// Stand-in for Amazon In-App Purchasing's PurchaseResponse: the status of a purchase and, when SUCCESSFUL, its receipt.
package com.amazon.inapp.purchasing;

public final class PurchaseResponse {

	public enum PurchaseRequestStatus {
		/**
		 * The real enum also has INVALID_SKU and ALREADY_ENTITLED.
		 */
		SUCCESSFUL, FAILED
	}

	private final PurchaseRequestStatus mStatus;
	private final Receipt mReceipt;

	PurchaseResponse(PurchaseRequestStatus status, Receipt receipt) {
		mStatus = status;
		mReceipt = receipt;
	}

	public PurchaseRequestStatus getPurchaseRequestStatus() {
		return mStatus;
	}

	public Receipt getReceipt() {
		return mReceipt;
	}
}

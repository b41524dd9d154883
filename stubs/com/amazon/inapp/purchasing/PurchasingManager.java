// Stand-in for Amazon In-App Purchasing's PurchasingManager (the service is not rebuilt): every purchase request is answered FAILED unless a test has set it paid.
package com.amazon.inapp.purchasing;

import java.util.UUID;

public final class PurchasingManager {

	private static PurchasingObserver sObserver;
	private static boolean sPaid;

	public static void registerObserver(PurchasingObserver purchasingObserver) {
		sObserver = purchasingObserver;
	}

	/** Answers the registered observer at once and returns the request id. */
	public static String initiatePurchaseRequest(String sku) {
		// Answers before returning; the real manager delivers responses to the observer
		// asynchronously.
		if (sPaid) {
			sObserver.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL, new Receipt(sku)));
		} else {
			sObserver.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.PurchaseRequestStatus.FAILED, null));
		}
		return UUID.randomUUID().toString();
	}

	/** Only a test's own call may make purchases succeed. */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}
}

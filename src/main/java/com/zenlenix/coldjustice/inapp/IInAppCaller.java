/*
 * Implementers get the request's SKU in both the success and the failure call.
 */
package com.zenlenix.coldjustice.inapp;

/**
 * Told how a purchase request ended.
 */
public interface IInAppCaller {
	void OnPurchaseSuccess(String sku);

	void OnPurchaseFail(String sku);
}

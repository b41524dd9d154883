// Stand-in for SponsorPay's publisher SDK (the service is not rebuilt): a local coin ledger and the offer wall's Intent.
package com.sponsorpay.sdk.android.publisher;

import android.content.Context;
import android.content.Intent;

import com.sponsorpay.sdk.android.publisher.currency.CurrencyServerDeltaOfCoinsResponse;
import com.sponsorpay.sdk.android.publisher.currency.SPCurrencyServerListener;

public class SponsorPayPublisher {

	private static double sCoins;
	private static double sCoinsAnswered;

	/** Answers the coins credited since the last request. */
	public static void requestNewCoins(Context context, String userId, SPCurrencyServerListener listener,
			String transactionId, String securityToken, String applicationId) {
		// The SDK asks its currency server; this answers at once from the local count, ignoring
		// the other arguments.
		double delta = sCoins - sCoinsAnswered;
		sCoinsAnswered = sCoins;
		listener.onSPCurrencyDeltaReceived(new CurrencyServerDeltaOfCoinsResponse(delta));
	}

	/** Only a test's own call credits coins. */
	public static void creditCoins(double coins) {
		sCoins += coins;
	}

	public static Intent getIntentForOfferWallActivity(Context context, String userId) {
		return new Intent().setClassName(context, "com.sponsorpay.sdk.android.publisher.OfferWallActivity")
				.putExtra("EXTRA_USERID_KEY", userId);
	}
}

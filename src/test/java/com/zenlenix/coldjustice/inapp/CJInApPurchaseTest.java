/*
 * Exercises the grenade store screen against the billing stubs. Each test opens CJInApPurchase,
 * initializes CJBillingManager on it, clicks amount buttons and reads the stock back through
 * Cryptography. The stubs answer every Google or Amazon purchase at once, and the answer is a
 * failure unless IabHelper.setPaid or PurchasingManager.setPaid was called, so tests flip that
 * flag between clicks. The tests treat CJGameConstants.billingType 0 as Google billing and 1 as
 * Amazon.
 */
package com.zenlenix.coldjustice.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.sponsorpay.sdk.android.publisher.SponsorPayPublisher;
import com.zenlenix.coldjustice.R;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.managers.Cryptography;
import com.zenlenix.constants.CJSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class CJInApPurchaseTest {

	/**
	 * The six amount buttons in display order; each test's expected amounts array lines up with
	 * this by index.
	 */
	private static final int[] AMOUNT_IDS = { R.id.gbs_btn_md001, R.id.gbs_btn_md002, R.id.gbs_btn_md003,
			R.id.gbs_btn_md004, R.id.gbs_btn_md005, R.id.gbs_btn_md006 };

	@After
	public void tearDown() {
		// These statics persist between tests run in the same sandbox, so a paid flag or the
		// Amazon billing type could otherwise carry into the next test.
		CJGameConstants.billingType = 0;
		CJGameConstants.isMarketBillingAvailable = false;
		IabHelper.setPaid(false);
		PurchasingManager.setPaid(false);
	}

	/** Opens the store after billing was set up, as the game screen does on every start. */
	private CJInApPurchase openStore() {
		CJInApPurchase store = Robolectric.buildActivity(CJInApPurchase.class).setup().get();
		// setup() has already run the activity up to resumed, so the layout and buttons exist
		// before billing is initialized on that same activity.
		CJBillingManager.getInstence(store).initialize(store);
		return store;
	}

	private void turnSaleOn() {
		Context app = RuntimeEnvironment.getApplication();
		CJSharedPreferences.getInstance(app).setSaleOn(app);
	}

	private int grenades(CJInApPurchase store) throws Exception {
		// Reloads the stock from storage before reading the static, so the result is what the
		// purchase persisted, not only an in-memory change.
		Cryptography.refreshGrenades(store);
		return CJGameSettings.noOfGrenade;
	}

	private String text(CJInApPurchase store, int id) {
		return ((Button) store.findViewById(id)).getText().toString();
	}

	@Test
	public void opensWithTheRegularAmountsWithoutSale() {
		CJInApPurchase store = openStore();

		// Regular amounts; without a sale the sale_is_on_text banner must also be GONE.
		String[] amounts = { "17", "38", "87", "181", "363", "993" };
		for (int i = 0; i < AMOUNT_IDS.length; i++) {
			assertEquals(amounts[i], text(store, AMOUNT_IDS[i]));
		}
		assertEquals(View.GONE, store.findViewById(R.id.sale_is_on_text).getVisibility());
	}

	@Test
	public void opensWithTheSaleAmountsInBoldDuringSale() {
		// The sale flag is written to preferences before the activity is built, so the amounts
		// shown on opening can reflect it.
		turnSaleOn();
		CJInApPurchase store = openStore();

		assertEquals(View.VISIBLE, store.findViewById(R.id.sale_is_on_text).getVisibility());
		// The first two match the regular amounts; the other four are about one and a half times
		// theirs, e.g. 87 becomes 131 and 993 becomes 1490.
		String[] amounts = { "17", "38", "131", "272", "545", "1490" };
		for (int i = 0; i < AMOUNT_IDS.length; i++) {
			Button button = (Button) store.findViewById(AMOUNT_IDS[i]);
			assertEquals(amounts[i], button.getText().toString());
			// Only buttons at index 2 and up, the changed amounts, must be bold; a null typeface
			// counts as not bold.
			assertEquals(i >= 2, button.getTypeface() != null && button.getTypeface().getStyle() == Typeface.BOLD);
		}
	}

	@Test
	public void googlePurchaseGrantsGrenadesOnlyWhenPaid() throws Exception {
		CJInApPurchase store = openStore();

		// Unpaid, the IabHelper stub answers a failed result with no Purchase, so the stock must
		// stay 0.
		store.findViewById(R.id.gbs_btn_md004).performClick();
		assertEquals(0, grenades(store));

		IabHelper.setPaid(true);
		// Paid, the stub answers success with a Purchase for the clicked SKU, and the md004 button
		// adds its shown 181.
		store.findViewById(R.id.gbs_btn_md004).performClick();
		assertEquals(181, grenades(store));
		// The toast is the granted count, a space, then the iap_grenadesAdded string.
		assertEquals("181 " + store.getString(R.string.iap_grenadesAdded), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void googlePurchaseDuringSaleGrantsTheAmountItsButtonShows() throws Exception {
		turnSaleOn();
		CJInApPurchase store = openStore();
		IabHelper.setPaid(true);

		// Running total of what each clicked button shows, checked after every click: 131, then
		// 131 + 272 = 403, then 948, then 2438.
		int granted = 0;
		// Starts at index 2, the buttons whose amounts the sale changes.
		for (int i = 2; i < AMOUNT_IDS.length; i++) {
			store.findViewById(AMOUNT_IDS[i]).performClick();
			granted += Integer.parseInt(text(store, AMOUNT_IDS[i]));
			assertEquals(granted, grenades(store));
		}
	}

	@Test
	public void amazonAnswerReachesTheKindleObserver() throws Exception {
		// Set before openStore so the store and billing manager are built for Amazon billing.
		CJGameConstants.billingType = 1;
		CJInApPurchase store = openStore();
		// The stub PurchasingManager keeps one observer and answers it during the purchase request
		// itself, so the Kindle observer must be registered before the first click.
		PurchasingManager.registerObserver(CJKindleBillingObserver.getInstance(store));

		store.findViewById(R.id.gbs_btn_md002).performClick();
		// A FAILED answer grants nothing; after setPaid(true) the md002 button grants its 38.
		assertEquals(0, grenades(store));

		PurchasingManager.setPaid(true);
		store.findViewById(R.id.gbs_btn_md002).performClick();
		assertEquals(38, grenades(store));
	}

	@Test
	public void freeGrenadesOpensTheOfferWallOnlyWithGoogleBilling() {
		CJInApPurchase store = openStore();
		store.findViewById(R.id.gbs_tv_free_grenades).performClick();

		// The link must start the offer wall for a result; filterEquals compares action, data,
		// type, class and categories but ignores extras.
		ShadowActivity.IntentForResult started = shadowOf(store).getNextStartedActivityForResult();
		Intent offerWall = SponsorPayPublisher.getIntentForOfferWallActivity(store, CJGameSettings.DEVICE_ID);
		assertTrue(offerWall.filterEquals(started.intent));

		// A second store opened under Amazon billing must hide the free grenades link as
		// INVISIBLE; tearDown resets the type afterwards.
		CJGameConstants.billingType = 1;
		assertEquals(View.INVISIBLE, openStore().findViewById(R.id.gbs_tv_free_grenades).getVisibility());
	}
}

/*
 * Runs Google Play in-app billing through IabHelper as one shared instance and turns finished
 * purchases into grenades. Call getInstence, then initialize, before sendPurchaseRequest, because
 * mHelper stays null until initialize runs. initialize starts asynchronous setup, which queries
 * the inventory and consumes the first owned consumable. A purchase result must come back through
 * onActivityResult so the helper can finish the flow. A successful purchase is consumed, and only
 * a successful consumption calls onInAppSuccess, which adds grenades through IO and shows a toast.
 * Every callback returns early once onDestroy has set mHelper to null.
 */
package com.zenlenix.coldjustice.inapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.zenlenix.coldjustice.R;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.managers.IO;
import com.zenlenix.constants.CJSharedPreferences;

/**
 * As an OnActivityResultListener, the hosting activity can pass activity results here, and
 * onActivityResult forwards them to the helper.
 */
public class CJBillingManager implements PreferenceManager.OnActivityResultListener
{

	// (arbitrary) request code for the purchase flow
	static final int					RC_REQUEST						= 10001;

	// The helper object
	IabHelper							mHelper;
	// Debug TAg
	static final String					TAG								= "TrivialDrive";

	/**
	 * Activity used to build the helper, dialogs, toasts and preference lookups. The constructor
	 * sets it once; after that only initialize replaces it.
	 */
	private Activity					contextRegistrar				= null;
	private static CJBillingManager	mCEBillingMangerInstence		= null;
	/**
	 * Refreshed on every getInstence call and again in onInAppSuccess, so it follows the latest
	 * activity passed in.
	 */
	private CJSharedPreferences		cjSharedPreferences				= null;
	/**
	 * Set to the screen that started the most recent purchase request.
	 */
	IInAppCaller						mCaller;

	/**
	 * Order in which the inventory callback looks for owned items; the first match is the only one
	 * consumed per query.
	 */
	String[]							Consumables						= { "md001",
			"md002", "md003", "md004", "md005n", "md006", "md007s", "md008s",
			"md009s", "md010s" };

	/**
	 * CJBillingManager Constructor to access a single Instance.
	 * 
	 * @param _context
	 *            Activity used for billing and UI.
	 */
	private CJBillingManager(Activity _context)
	{
		contextRegistrar = _context;
	}

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	IabHelper.QueryInventoryFinishedListener	mGotInventoryListener			= new IabHelper.QueryInventoryFinishedListener()
																						{
																							// Runs once setup has succeeded. If the user owns
																							// md002 and md004, only md002 is consumed now, and
																							// md004 waits for a later inventory query.
																							public void onQueryInventoryFinished(
																									IabResult result,
																									Inventory inventory)
																							{
																								Log.d(TAG,
																										"Query inventory finished.");

																								// Have
																								// we
																								// been
																								// disposed
																								// of
																								// in
																								// the
																								// meantime?
																								// If
																								// so,
																								// quit.
																								if (mHelper == null)
																									return;

																								// Is
																								// it
																								// a
																								// failure?
																								if (result
																										.isFailure())
																								{
																									complain("Failed to query inventory: "
																											+ result);
																									return;
																								}

																								Log.d(TAG,
																										"Query inventory was successful.");

																								// Consume
																								// the
																								// first
																								// owned
																								// consumable
																								// item.
																								for (int i = 0; i < Consumables.length; i++)
																								{

																									if (inventory
																											.hasPurchase(Consumables[i]))
																									{
																										// Consuming here sends the result to
																										// mConsumeFinishedListener, so a consumable that was
																										// owned but never consumed is granted at this point.
																										mHelper.consumeAsync(
																												inventory
																														.getPurchase(Consumables[i]),
																												mConsumeFinishedListener);
																										break;
																									}

																								}

																								// hide
																								// the
																								// wait
																								// screen
																								setWaitScreen(false);
																								Log.d(TAG,
																										"Initial inventory query finished; enabling main UI.");
																							}
																						};

	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener	mPurchaseFinishedListener		= new IabHelper.OnIabPurchaseFinishedListener()
																						{
																							// A failed purchase or a rejected payload only
																							// closes the wait screen, and no error is logged
																							// through complain. Grenades are never granted here;
																							// they are granted only after consumption succeeds.
																							public void onIabPurchaseFinished(
																									IabResult result,
																									Purchase purchase)
																							{
																								Log.d(TAG,
																										"Purchase finished: "
																												+ result
																												+ ", purchase: "
																												+ purchase);

																								// if
																								// we
																								// were
																								// disposed
																								// of
																								// in
																								// the
																								// meantime,
																								// quit.
																								if (mHelper == null)
																									return;

																								if (result
																										.isFailure())
																								{
																									setWaitScreen(false);
																									return;
																								}
																								if (!verifyDeveloperPayload(purchase))
																								{

																									setWaitScreen(false);
																									return;
																								}

																								Log.d(TAG,
																										"Purchase successful.");

																								// isNonConsumable returns false for every sku, so
																								// every successful purchase goes to consumeAsync.
																								if (!isNonConsumable(purchase
																										.getSku()))
																								{
																									mHelper.consumeAsync(
																											purchase,
																											mConsumeFinishedListener);
																								}
																							}
																						};

	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener		mConsumeFinishedListener		= new IabHelper.OnConsumeFinishedListener()
																						{
																							// On success the sku goes to onInAppSuccess to grant
																							// grenades. On failure the error is only logged, and
																							// the wait screen is closed in both cases.
																							public void onConsumeFinished(
																									Purchase purchase,
																									IabResult result)
																							{
																								Log.d(TAG,
																										"Consumption finished. Purchase: "
																												+ purchase
																												+ ", result: "
																												+ result);

																								// if
																								// we
																								// were
																								// disposed
																								// of
																								// in
																								// the
																								// meantime,
																								// quit.
																								if (mHelper == null)
																									return;

																								if (result
																										.isSuccess())
																								{
																									onInAppSuccess(purchase
																										.getSku());
																								}
																								else
																								{
																									complain("Error while consuming: "
																											+ result);
																								}

																								setWaitScreen(false);
																								Log.d(TAG,
																										"End consumption flow.");
																							}
																						};

	/**
	 * Sets up in-app billing and queries the items already owned.
	 * 
	 * @param context
	 */
	public void initialize(Activity context)
	{
		// Set before setup runs. CJInApPurchase reads this flag to choose between sending a
		// purchase request and showing a market-unavailable toast.
		CJGameConstants.isMarketBillingAvailable = true;
		contextRegistrar = context;
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

		// compute your public key and store it in base64EncodedPublicKey

		if (base64EncodedPublicKey.contains("CONSTRUCT_YOUR"))
			throw new RuntimeException(
					"Please put your app's public key in MainActivity.java. See README.");
		// getPackageName returns an empty string, so this check never throws.
		if (getPackageName().startsWith("com.example"))
			throw new RuntimeException(
					"Please change the sample's package name! See README.");

		// Create the helper, passing it our context and the public key to
		// verify signatures with
		Log.d(TAG, "Creating IAB helper.");
		mHelper = new IabHelper(contextRegistrar, base64EncodedPublicKey);

		// enable debug logging (for a production application, you should set
		// this to false).
		mHelper.enableDebugLogging(true);

		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		Log.d(TAG, "Starting setup.");
		// Setup finishes asynchronously, so the inventory query is chained inside the listener and
		// only starts after setup succeeds.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			public void onIabSetupFinished(IabResult result)
			{
				Log.d(TAG, "Setup finished.");

				// A failed setup is logged and stops here, so the inventory query never runs.
				if (!result.isSuccess())
				{
					// Oh noes, there was a problem.
					complain("Problem setting up in-app billing: " + result);
					return;
				}

				// Have we been disposed of in the meantime? If so, quit.
				if (mHelper == null)
					return;

				// IAB is fully set up. Now, let's get an inventory of stuff we
				// own.
				Log.d(TAG, "Setup successful. Querying inventory.");
				mHelper.queryInventoryAsync(mGotInventoryListener);

			}
		});

	}

	/**
	 * Initiates a purchase request
	 * 
	 * @param sku
	 */
	public void sendPurchaseRequest(String sku, IInAppCaller objCaller)
	{
		Log.d(TAG, "Buy " + sku + "button clicked.");
		mCaller = objCaller;
		// The developer payload is left empty.
		setWaitScreen(true);
		Log.d(TAG, "Launching wait screen.");
		String payload = "";

		mHelper.launchPurchaseFlow(CJBillingManager.this.contextRegistrar, sku,
				RC_REQUEST, mPurchaseFinishedListener, payload);

	}

	/**
	 * Returns false only when there is no helper. Otherwise it returns true, even when the request
	 * code was not one the helper handled.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + ","
				+ data);
		if (mHelper == null)
			return false;

		// Pass on the activity result to the helper for handling
		if (mHelper.handleActivityResult(requestCode, resultCode, data))
		{
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
		return true;
	}

	/**
	 * Verifies the developer payload of a purchase.
	 * 
	 * @param p
	 * @return
	 */
	boolean verifyDeveloperPayload(Purchase p)
	{
		String payload = p.getDeveloperPayload();

		/*
		 * TODO: verify that the developer payload of the purchase is correct.
		 * It will be the same one that you sent when initiating the purchase.
		 * 
		 * WARNING: Locally generating a random string when starting a purchase
		 * and verifying it here might seem like a good approach, but this will
		 * fail in the case where the user purchases an item on one device and
		 * then uses your app on a different device, because on the other device
		 * you will not have access to the random string you originally
		 * generated.
		 * 
		 * So a good developer payload has these characteristics:
		 * 
		 * 1. If two different users purchase an item, the payload is different
		 * between them, so that one user's purchase can't be replayed to
		 * another user.
		 * 
		 * 2. The payload must be such that you can verify it even when the app
		 * wasn't the one who initiated the purchase flow (so that items
		 * purchased by the user on one device work on other devices owned by
		 * the user).
		 * 
		 * Using your own server to store and verify developer payloads across
		 * app installations is recommended.
		 */

		return true;
	}

	// We're being destroyed. It's important to dispose of the helper here!
	public void onDestroy()
	{
		Log.d(TAG, "Destroying helper.");
		// Disposing and then clearing the field makes any later callback return early; a second
		// call does nothing.
		if (mHelper != null)
		{
			mHelper.dispose();
			mHelper = null;
		}
	}

	// Drawing screen stuff

	void setWaitScreen(boolean set)
	{

	}

	// Show error. Also show debug info
	void complain(String message)
	{
		// Only writes to the log; the user sees no message.
		Log.e(TAG, "**** TrivialDrive Error: " + message);
	}

	// Show alert
	void alert(String message)
	{
		// Builds a dialog on contextRegistrar whose single OK button just dismisses it.
		AlertDialog.Builder bld = new AlertDialog.Builder(contextRegistrar);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "Showing alert dialog: " + message);
		bld.create().show();
	}

	String getPackageName()
	{
		return "";
	}

	/**
	 * If this is the first time and only call then create a new object of
	 * CJBillingManager otherwise returns old instance.
	 * 
	 * @return CJBillingManager to access single instance of the class.
	 */
	public static synchronized CJBillingManager getInstence(Activity context)
	{
		// Only the first call's activity is stored as contextRegistrar. Later calls only refresh
		// the preferences object, and initialize must set a newer activity.
		if (mCEBillingMangerInstence == null)
		{
			mCEBillingMangerInstence = new CJBillingManager(context);
		}
		mCEBillingMangerInstence.cjSharedPreferences = CJSharedPreferences
				.getInstance(context);

		return mCEBillingMangerInstence;
	}

	/**
	 * Called when In-app purchase is successful. Grants the purchased item,
	 * using the sale amounts when a sale is on.
	 * 
	 * @param itemID
	 *            Item id of the item purchases from market.
	 */
	void onInAppSuccess(String itemID)
	{
		// The sale state is read when consumption finishes, not when the purchase started, and it
		// decides which grant table handles the item.
		if (isNonConsumable(itemID))
		{
			NonConsumableBought(itemID, true);
		} else
		{

			cjSharedPreferences = CJSharedPreferences
					.getInstance(contextRegistrar);
			if (cjSharedPreferences.isSaleOn(contextRegistrar))
			{
				handleInAppClicksSale(itemID);
			}
			else
			{
				handleInAppClicks(itemID);
			}
		}

		reportPurchase(itemID);
	}

	/**
	 * Checks whether 'sku' is consumable or non consumable.
	 * 
	 * @param sku
	 *            in app purchase item id.
	 * @return true if is non consumable, otherwise false.
	 */
	public Boolean isNonConsumable(String sku)
	{
		return false;
	}

	void NonConsumableBought(String sku, Boolean status)
	{

	}

	private void reportPurchase(String sku)
	{

	}

	/**
	 * Grants the grenades of a regular (non-sale) consumable purchase.
	 * 
	 * @param itemId
	 */
	void handleInAppClicks(String itemId)
	{

		// Regular grant table, matched without regard to case: md001 gives 17, md002 38, md003 87,
		// md004 181, md005n 363 and md006 993. Any other sku, including the sale skus, grants
		// nothing.
		if (itemId.equalsIgnoreCase("md001"))
		{
			onPurchaseSuccesFull(17);
		}
		else if (itemId.equalsIgnoreCase("md002"))
		{
			onPurchaseSuccesFull(38);
		}
		else if (itemId.equalsIgnoreCase("md003"))
		{
			onPurchaseSuccesFull(87);
		}
		else if (itemId.equalsIgnoreCase("md004"))
		{
			onPurchaseSuccesFull(181);
		}
		else if (itemId.equalsIgnoreCase("md005n"))
		{
			onPurchaseSuccesFull(363);

		}
		else if (itemId.equalsIgnoreCase("md006"))
		{
			onPurchaseSuccesFull(993);
		}

	}

	void handleInAppClicksSale(String itemId)
	{

		// Sale grant table: md001 and md002 keep their regular counts, and md007s to md010s take
		// their counts from CJGameConstants. The int cast drops any fraction, so 120.7 becomes
		// 120. The other regular skus match nothing here.
		if (itemId.equalsIgnoreCase("md001"))
		{
			onPurchaseSuccesFull(17);
		}
		else if (itemId.equalsIgnoreCase("md002"))
		{
			onPurchaseSuccesFull(38);
		}

		// ---------- Sale Products------//
		else if (itemId.equalsIgnoreCase("md007s"))
		{

			onPurchaseSuccesFull((int) CJGameConstants.thirdItemGrenade);

		}
		else if (itemId.equalsIgnoreCase("md008s"))
		{

			onPurchaseSuccesFull((int) CJGameConstants.forthItemGrenade);

		}
		else if (itemId.equalsIgnoreCase("md009s"))
		{
			onPurchaseSuccesFull((int) CJGameConstants.fifthItemGrenade);

		}
		else if (itemId.equalsIgnoreCase("md010s"))
		{
			onPurchaseSuccesFull((int) CJGameConstants.sixthItemGrenade);

		}

	}

	/**
	 * Adds nGrenade to the user's stored total, then shows a toast such as "87 " followed by the
	 * added-grenades string. If the increment throws, no toast is shown. If the toast throws, the
	 * grenades are already added. Either way the exception is only printed.
	 */
	void onPurchaseSuccesFull(int nGrenade)
	{
		try
		{
			IO.incrementUserGrenadesBy(contextRegistrar, nGrenade);
			Toast.makeText(
					contextRegistrar,
					nGrenade + " "
							+ contextRegistrar
									.getString(R.string.iap_grenadesAdded),
					Toast.LENGTH_SHORT).show();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}
}

/*
 * Shows the grenade store and starts purchases from its six buy buttons. The labels on buttons
 * three to six, and the skus those buttons send, depend on whether a sale is on.
 * CJGameConstants.billingType picks the store: 0 sends the sku to Google Play through
 * CJBillingManager, and 1 sends it to PurchasingManager. The screen also logs each click to
 * Flurry, opens the SponsorPay offer wall, and shows PlayHaven content on opening and on every
 * second window focus gain.
 */
package com.zenlenix.coldjustice.inapp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.flurry.android.FlurryAgent;
import com.sponsorpay.sdk.android.publisher.SponsorPayPublisher;
import com.zenlenix.coldjustice.R;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.managers.PHManager;
import com.zenlenix.constants.CJSharedPreferences;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Implements IInAppCaller so it can be passed to sendPurchaseRequest; both callback methods are
 * empty.
 */
public class CJInApPurchase extends Activity implements View.OnClickListener, IInAppCaller
{

	private Button						btnGbs001;
	private Button						btnGbs002;
	private Button						btnGbs003;
	private Button						btnGbs004;
	private Button						btnGbs005;
	private Button						btnGbs006;
	private TextView					mSaleIsOnTxt;

	private CJSharedPreferences		mSharedPref;
	private TextView							mtvOfferWall;
	/**
	 * Toggled on each focus gain by showPlayHaven so that content shows on alternate gains.
	 */
	private boolean						showOnResumeAd;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// setBasicContents and setClickListener look up views, so the layout must be set first,
		// and the buttons must be found before listeners are attached.
		setContentView(R.layout.grenade_buy_screen);
		mSharedPref = CJSharedPreferences.getInstance(this);
		setBasicContents();
		setClickListener();
		PHManager.getInstance(this).initPlayHeaven();
		PHManager.getInstance(this).displayContent(PHManager.PLACEMENT_STOREOPEN);

	}

	private void setBasicContents()
	{
		mtvOfferWall = (TextView) findViewById(R.id.gbs_tv_free_grenades);
		btnGbs001 = (Button) findViewById(R.id.gbs_btn_md001);
		btnGbs002 = (Button) findViewById(R.id.gbs_btn_md002);
		btnGbs003 = (Button) findViewById(R.id.gbs_btn_md003);
		btnGbs004 = (Button) findViewById(R.id.gbs_btn_md004);
		btnGbs005 = (Button) findViewById(R.id.gbs_btn_md005);
		btnGbs006 = (Button) findViewById(R.id.gbs_btn_md006);

		// The offer wall is only offered with market billing
		if (CJGameConstants.billingType != 0)
		{
			mtvOfferWall.setVisibility(View.INVISIBLE);
		}

		// ---------- Sale Products ------//
		mSaleIsOnTxt = (TextView) findViewById(R.id.sale_is_on_text);
		// set the text and color
		if (mSharedPref.isSaleOn(this))
		{

			mSaleIsOnTxt.setVisibility(View.VISIBLE);
			Animation percentAnim = AnimationUtils.loadAnimation(this,
					R.anim.plashfadeout);

			mSaleIsOnTxt.startAnimation(percentAnim);

			// Each sale amount is rounded to at most two decimals, parsed back and rounded to a
			// whole number. For example, 120.456 becomes "120.46", then 120.46f, and the label
			// reads 120.
			DecimalFormat twoDForm = new DecimalFormat("##.##");

			float third = Float.valueOf(twoDForm
					.format(CJGameConstants.thirdItemGrenade));
			float forth = Float.valueOf(twoDForm
					.format(CJGameConstants.forthItemGrenade));
			float fifth = Float.valueOf(twoDForm
					.format(CJGameConstants.fifthItemGrenade));
			float sixth = Float.valueOf(twoDForm
					.format(CJGameConstants.sixthItemGrenade));

			btnGbs003.setText("" + Math.round(third));
			btnGbs004.setText("" + Math.round(forth));
			btnGbs005.setText("" + Math.round(fifth));
			btnGbs006.setText("" + Math.round(sixth));

			btnGbs003.setTextColor(Color.rgb(0, 76, 92));
			btnGbs004.setTextColor(Color.rgb(0, 76, 92));
			btnGbs005.setTextColor(Color.rgb(0, 76, 92));
			btnGbs006.setTextColor(Color.rgb(0, 76, 92));
			btnGbs003.setTypeface(null, Typeface.BOLD);
			btnGbs004.setTypeface(null, Typeface.BOLD);
			btnGbs005.setTypeface(null, Typeface.BOLD);
			btnGbs006.setTypeface(null, Typeface.BOLD);

		}
		else
		{
			mSaleIsOnTxt.setVisibility(View.GONE);
			// These labels equal the counts CJBillingManager.handleInAppClicks grants for md003 to
			// md006.
			btnGbs003.setText("87");
			btnGbs004.setText("181");
			btnGbs005.setText("363");
			btnGbs006.setText("993");

			btnGbs003.setTextColor(Color.BLACK);
			btnGbs004.setTextColor(Color.BLACK);
			btnGbs005.setTextColor(Color.BLACK);
			btnGbs006.setTextColor(Color.BLACK);

		}

	}

	private void setClickListener()
	{

		mtvOfferWall.setOnClickListener(this);
		btnGbs001.setOnClickListener(this);
		btnGbs002.setOnClickListener(this);
		btnGbs003.setOnClickListener(this);
		btnGbs004.setOnClickListener(this);
		btnGbs005.setOnClickListener(this);
		btnGbs006.setOnClickListener(this);
	}

	private void handleInAppClicks(String sku)
	{
		try
		{
			// Analytics errors are caught separately so they never stop the purchase below.
			HashMap<String, String> ParamsMap = new HashMap<String, String>();
			ParamsMap.put("Grenades", sku);
			FlurryAgent.onEvent("Grenade Screen", ParamsMap);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// Any billingType other than 0 or 1 starts no purchase and shows no message.
			if (CJGameConstants.billingType == 0)
			{
				if (CJGameConstants.isMarketBillingAvailable)
				{
					showToast(R.string.msg_plz_wait, Toast.LENGTH_LONG);
					try
					{
						// On its first use the singleton keeps this activity. Errors thrown by the
						// request, such as a helper that was never initialized, become an error
						// toast.
						CJBillingManager.getInstence(this).sendPurchaseRequest(sku, this);
					}
					catch (Exception ex)
					{
						showToast(R.string.msg_err_purchase, Toast.LENGTH_LONG);
					}
					catch (Throwable tEx)

					{
						showToast(R.string.msg_err_purchase, Toast.LENGTH_LONG);
					}
				}
				else if (!CJGameConstants.isMarketBillingAvailable)
				{
					showToast(R.string.msg_market_unavailable, Toast.LENGTH_LONG);
				}

			}
			else if (CJGameConstants.billingType == 1)
			{
				PurchasingManager.initiatePurchaseRequest(sku);
			}
		}
		catch (Throwable ex2)
		{
			showToast(R.string.msg_err_general_market, Toast.LENGTH_LONG);
		}

	}

	@Override
	public void onClick(View view)
	{
		// For buttons three to six the sale flag is checked at click time. For example, button
		// four sends md008s during a sale and md004 otherwise.
		switch (view.getId())
		{
		case R.id.gbs_btn_md001:
			handleInAppClicks("md001");
			break;
		case R.id.gbs_btn_md002:
			handleInAppClicks("md002");
			break;
		case R.id.gbs_btn_md003:
			if (mSharedPref.isSaleOn(this))
			{
				handleInAppClicks("md007s");
			}
			else
			{
				handleInAppClicks("md003");
			}
			break;
		case R.id.gbs_btn_md004:
			if (mSharedPref.isSaleOn(this))
			{
				handleInAppClicks("md008s");
			}
			else
			{
				handleInAppClicks("md004");
			}
			break;
		case R.id.gbs_btn_md005:
			if (mSharedPref.isSaleOn(this))
			{
				handleInAppClicks("md009s");
			}
			else
			{
				handleInAppClicks("md005n");
			}
			break;
		case R.id.gbs_btn_md006:
			if (mSharedPref.isSaleOn(this))
			{
				handleInAppClicks("md010s");
			}
			else
			{
				handleInAppClicks("md006");
			}
			break;
		case R.id.gbs_tv_free_grenades:
			initSponsorPayOfferWall();
			break;
		default:
			break;
		}
	}

	/**
	 * Launch the SponsorPay OfferWall
	 */
	private void initSponsorPayOfferWall()
	{
		try
		{
			Intent offerWallIntent = SponsorPayPublisher
					.getIntentForOfferWallActivity(getApplicationContext(),
							CJGameSettings.DEVICE_ID);

			// Any failure, including a missing SDK class, is caught here and shown as a short
			// toast.
			startActivityForResult(offerWallIntent, 0xFF);
		}
		catch (Throwable ex)
		{
			showToast(R.string.msg_err_offer_wall, Toast.LENGTH_SHORT);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.zenlenix.coldjustice.inapp.IInAppCaller#OnPurchaseSuccess()
	 */
	@Override
	public void OnPurchaseSuccess(String sku)
	{

	}

	/*
	 * (non-Javadoc)
	 * @see com.zenlenix.coldjustice.inapp.IInAppCaller#OnPurchaseFail()
	 */
	@Override
	public void OnPurchaseFail(String sku)
	{

	}

	/**
	 * Swallows a missing string resource or any other error, so a failed toast never interrupts
	 * the caller.
	 */
	private void showToast(int pStrId, int pLength)
	{
		try
		{
			Toast.makeText(this, pStrId, pLength).show();
		}
		catch (Resources.NotFoundException e)
		{
		}
		catch (Throwable tEx)
		{

		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		try
		{
			// PlayHaven errors are printed so the super call below always runs.
			showPlayHaven(PHManager.GAME_RESUME, hasFocus);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Content appears only on every second focus gain. The first gain after opening sets the flag.
	 * If focus is lost to a dialog and regained, content is shown and the flag is cleared.
	 */
	private void showPlayHaven(String pUnitKey, boolean hasFocus)
	{
		if (hasFocus)
		{
			if (showOnResumeAd)
			{
				PHManager.getInstance(this).initPlayHeaven();
				PHManager.getInstance(this).displayContent(pUnitKey);
				showOnResumeAd = false;
			}
			else
			{
				showOnResumeAd = true;
			}

		}
	}

}

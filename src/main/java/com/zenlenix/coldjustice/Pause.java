package com.zenlenix.coldjustice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.flurry.android.FlurryAgent;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.activities.LBAds;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.inapp.CJInApPurchase;
import com.zenlenix.coldjustice.managers.IO;

import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.MathUtils;

/**
 * Full-screen translucent pause dialog. It sets global sound and weapon flags, reports each button
 * to Flurry, and opens other screens.
 */
public class Pause extends Dialog implements View.OnClickListener {

	public CJActivity mCJActivity;

	Button btnResume;
	Button btnTryAagain;
	Button btnSelectLevel;
	Button btnSound;
	Button btnLike;
	private Button btnBuyGrenade;

	public Pause(BaseGameActivity context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // The context must be a CJActivity, or this cast throws.
        mCJActivity = (CJActivity)context;
		setContentView(R.layout.instructions);
		setBasicContent();

		//If game sound is not enabled then set the sound-button image accordingly
		if(!CJGameConstants.isSoundEnabled) {
			Drawable d = mCJActivity.getResources().getDrawable(R.drawable.sound_disable);
			btnSound.setBackgroundDrawable(d);
		}
	}

	/**
	 * This method initialize the buttons' resource and 
	 * set the OnclickListener for each button in the custom 
	 * dialog PAUSE.
	 */
	public void setBasicContent() {
		btnBuyGrenade = (Button)findViewById(R.id.p_btn_buy_grenades); 
		btnBuyGrenade.setOnClickListener(this);

		btnLike = (Button) findViewById(R.id.p_btn_like);
		btnLike.setOnClickListener(this);		

		btnResume = (Button) findViewById(R.id.btnResume);
		btnResume.setOnClickListener(this);

		btnTryAagain = (Button) findViewById(R.id.btntryagain);
		btnTryAagain.setOnClickListener(this);

		btnSelectLevel = (Button) findViewById(R.id.btnselectlevels);
		btnSelectLevel.setOnClickListener(this);

		btnSound = (Button) findViewById(R.id.btnSound);
		btnSound.setOnClickListener(this);
	}

	/**
	 * Hides the like button once the user has already liked the page.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// This runs on every focus gain, so the button also hides after the user returns from
		// liking the page.
		try {
			if(IO.isLiked(mCJActivity)) {
				btnLike.setVisibility(Button.GONE);
				btnLike.setClickable(false);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * This method overrides onClick(View v) of View.OnClickListener 
	 * and check for various events on all buttons on custom dialog PAUSE.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnResume:
			if (CJGameConstants.isSoundEnabled) {
					ColdJusticeSoundManager.getInstance().playBGMusic();
			}

			//Publish event for Flurry Analytics
			FlurryAgent.onEvent("Pause - Resume Hits");
			dismiss();
			break;

		case R.id.p_btn_buy_grenades:
			// Going to In-App purchase screen
			Intent intent = new Intent(mCJActivity, CJInApPurchase.class); 
			mCJActivity.startActivity(intent);

			//Publish event for Flurry Analytics
			FlurryAgent.onEvent("Pause - Buy Grenade Hits");
			break;

		case R.id.btntryagain:	
			// Finish this activity and start a fresh CJActivity, which restarts the level.
			if (mCJActivity.gameSceneConfig.mActivity != null) {
				mCJActivity.finish();
			}
			CJGameSettings.setBulletsOfLevel(CJGameConstants.LEVEL_NO); 
			Intent Pausegame = new Intent(mCJActivity.getApplicationContext(), CJActivity.class);
			getContext().startActivity(Pausegame);

			//Publish event for Flurry Analytics
			FlurryAgent.onEvent("Pause - Try Again Hits");
			//For billing type 0 show an ad at random
			if(CJGameConstants.billingType==0)
			{
				// The ad opens when the draw falls below AD_HIGH_PROBABILITY, so the constant
				// works roughly as a percentage chance.
				int num = MathUtils.random(0, 100);
				if(num < CJGameConstants.AD_HIGH_PROBABILITY){
					Intent i = new Intent(mCJActivity.getApplicationContext(), LBAds.class);
					getContext().startActivity(i);
				}
			}

			//Reset the weapon selection to bullets
			CJGameSettings.bulletSelected = true;
			CJGameSettings.garnadeSelected = false;

			dismiss();
			break;

		case R.id.btnselectlevels:
			if (mCJActivity.gameSceneConfig.mActivity != null) {
				mCJActivity.gameSceneConfig.mActivity.finish();
			}

			//Reset the weapon selection to bullets
			CJGameSettings.bulletSelected = true;
			CJGameSettings.garnadeSelected = false;

			//Publish event for Flurry Analytics
			FlurryAgent.onEvent("Pause - Select Levels Hits");

			Intent levelSelect = new Intent(mCJActivity.getApplicationContext(), LevelSelection.class);
			getContext().startActivity(levelSelect);
			//For billing type 0 show an ad at random
			if(CJGameConstants.billingType==0){
				int num = MathUtils.random(0, 100);
				if(num < CJGameConstants.AD_HIGH_PROBABILITY){
					Intent i = new Intent(mCJActivity.getApplicationContext(), LBAds.class);
					getContext().startActivity(i);
				}
			}
			dismiss();
			break;

		case R.id.btnSound:	
			try {
				Drawable d;
				if (CJGameConstants.isSoundEnabled) {
					CJGameConstants.isSoundEnabled = false;
					ColdJusticeSoundManager.getInstance().pauseBGMusic();
					d = mCJActivity.getResources().getDrawable(R.drawable.sound_disable);
				} else {
					CJGameConstants.isSoundEnabled = true;
					ColdJusticeSoundManager.getInstance().playBGMusic();
					d = mCJActivity.getResources().getDrawable(R.drawable.sound);
				}
				btnSound.setBackgroundDrawable(d);
			} catch(Exception e) {
				CJGameConstants.isSoundEnabled = false;				
			}
			break;

		case R.id.p_btn_like:

			try {
				// The isLiked guard grants the grenade bonus at most once. The bonus and the liked
				// flag are written before the page opens.
				if(!IO.isLiked(mCJActivity)) {
					//Publish event for Flurry Analytics
					FlurryAgent.onEvent("Pause - Like on FaceBook Hits");      

					IO.incrementUserGrenadesBy(mCJActivity, CJGameConstants.LIKE_GRENADE_BONUS);
					IO.writeLiked(mCJActivity);    	        
					CJGameSettings.gotoFBpage(mCJActivity);
				}	        
			} catch(Exception e) {
				e.printStackTrace();
			}
			break;                  

		}
	}

	/**
	 * Consumes the menu and search keys; the back key resumes the game.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean btnpressed;
		
		if((KeyEvent.KEYCODE_MENU == keyCode) || (KeyEvent.KEYCODE_SEARCH == keyCode)) {
			btnpressed = true;
		} else if (KeyEvent.KEYCODE_BACK == keyCode) {
			// Unlike the Resume button, Back also restarts the engine and turns continuous physics
			// back on.
			if (CJGameConstants.isSoundEnabled) {
				ColdJusticeSoundManager.getInstance().playBGMusic();
			}

			dismiss();
			mCJActivity.gameSceneConfig.mEngine.start();
			mCJActivity.physicsManager.mPhysicsWorld.setContinuousPhysics(true);

			btnpressed = true;
		} else {
			btnpressed = super.onKeyDown(keyCode, event);
		}

		return btnpressed;
	}
	
	@Override
	public boolean onSearchRequested() {
		// Returning false means the search key opens no search UI over the game.
		return false;
	}
}

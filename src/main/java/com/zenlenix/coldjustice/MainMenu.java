/*
 * Runs the game's main menu screen. onCreate records the device id, binds every menu button with a
 * staggered slide-in, sets up the purchase observer and refreshes grenades, and when billingType
 * is 0 adds a banner and an interstitial ad. Button clicks open level selection, help, store pages
 * or the purchase screen, or grant one-time grenade bonuses. Each onResume refreshes the like
 * button and sound icon, asks the currency server for new coins (billingType 0 only) and runs a
 * sale timer kept in shared preferences, whose remaining time is written into CJGameConstants for
 * other screens. The static CJGameConstants.billingType picks the ad, analytics and billing path
 * throughout.
 */
package com.zenlenix.coldjustice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdView;
import com.sponsorpay.sdk.android.publisher.SponsorPayPublisher;
import com.sponsorpay.sdk.android.publisher.currency.CurrencyServerAbstractResponse;
import com.sponsorpay.sdk.android.publisher.currency.CurrencyServerDeltaOfCoinsResponse;
import com.sponsorpay.sdk.android.publisher.currency.SPCurrencyServerListener;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.activities.LBAds;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.inapp.CJInApPurchase;
import com.zenlenix.coldjustice.inapp.CJKindleBillingObserver;
import com.zenlenix.coldjustice.managers.AdmobHandler;
import com.zenlenix.coldjustice.managers.Cryptography;
import com.zenlenix.coldjustice.managers.IO;
import com.zenlenix.coldjustice.managers.PHManager;
import com.zenlenix.constants.CJSharedPreferences;
import com.zenlenix.constants.Messages;

import org.anddev.andengine.util.MathUtils;

/**
 * Registered as the click listener of every menu button in setBasicContents, so onClick dispatches
 * on the view id.
 */
public class MainMenu extends Activity implements View.OnClickListener {

    public static final String MARKET_URL = "market://search?q=\"Example Studio\"";

    /**
     * Created with the activity on the main thread, so runnables posted to it run on the UI
     * thread.
     */
    private final Handler uiHandler = new Handler();
    Button btnPlay;
    private Button btnLike;
    Button btnHowToPLay;
    Button btnHighScore;
    Button btnMoreGames;
    Button btnExit;
    Button btnSound;

    private Button btnRateUs;
    private Button btnSponsorPay,btnBuyRPG;

    /**
     * Created lazily by getAdmobHandler.
     */
    private AdmobHandler mAdmobHandler;

    /** The wait dialog. */
    private ProgressDialog waitDialog;
    /**
     * Assigned on each resume by saleChecking before it reads or writes sale state.
     */
    CJSharedPreferences sharedPref;
    /**
     * Divisor that turns a millisecond gap into whole minutes, dropping any remainder.
     */
    private int minTime =  (60 * 1000); // 1 min == 60000 msecs
    /**
     * Written by getDHM and read back when it builds its result string.
     */
    private int mins,hour, day;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            initUserId();
            setContentView(R.layout.main_menu);
            setBasicContents();
            billing();
            Cryptography.refreshGrenades(this);

            if( CJGameConstants.billingType==0 ){	  
                // The thread does no view work itself; it only posts back to uiHandler, so the
                // AdView is created and added on the UI thread.
                final Thread uiThread = new Thread() {
                    @Override
                    public void run() {
                        uiHandler.post(new Runnable(){
                            public void run() {
                                AdView adView = new AdView(MainMenu.this);
                                // The banner goes into the layout container with id ad.
                                LinearLayout layout = (LinearLayout)findViewById(R.id.ad);
                                layout.addView(adView);
                                getAdmobHandler().loadAdmobBanner(adView);
                                getAdmobHandler().loadInterstitial(MainMenu.this);
                            }
                        });
                    }
                };
                uiThread.start();
            }
        } catch (final Exception e) {
            Messages.displayErrorMainMenu(getString(R.string.msgs_eLoadMM),MainMenu.this);
        }

    }
    /**
     * Only billingType 1 registers an observer with the purchasing manager; other values do
     * nothing. Exceptions are ignored, and other Throwables are printed.
     */
    private void billing(){
        try{
            if(CJGameConstants.billingType==0){
            }else if(CJGameConstants.billingType==1){
                final CJKindleBillingObserver kindleBillingObserver= CJKindleBillingObserver.getInstance(this);
                PurchasingManager.registerObserver(kindleBillingObserver);
            }
        }
        catch (Exception e) {
        }
        catch (Throwable e) {

            e.printStackTrace();
        }
    }

    /**
     * Each button is bound to this listener, and most get a slide from 110 pixels to the right
     * into place, with durations of 200, 800, 1400, 2000, 2600 and 3200 ms so they arrive one
     * after another.
     */
    public void setBasicContents() {

        TranslateAnimation slidebtnPlay = new TranslateAnimation(110.0f,
                0.0f, 0.0f, 0.0f);
        // Only the play button's animation keeps its end state after finishing.
        slidebtnPlay.setFillAfter(true);
        btnLike = (Button)findViewById(R.id.mm_btn_like);
        btnLike.setOnClickListener(this);
        btnPlay = (Button)findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(this);
        slidebtnPlay.setDuration(200);
        btnPlay.setAnimation(slidebtnPlay);

        TranslateAnimation slidebtnHowToPLay = new TranslateAnimation(110.0f,
                0.0f, 0.0f, 0.0f);
        btnHowToPLay = (Button)findViewById(R.id.btnHwtoplay);
        btnHowToPLay.setOnClickListener(this);

        slidebtnHowToPLay.setDuration(800);
        btnHowToPLay.startAnimation(slidebtnHowToPLay);

        btnRateUs = (Button)findViewById(R.id.btnRateUs);
        btnRateUs.setOnClickListener(this);

        TranslateAnimation slidebtnRateUs = new TranslateAnimation(110, 0,
                0.0f, 0.0f);

        slidebtnRateUs.setDuration(1400);

        btnRateUs.setAnimation(slidebtnRateUs);



        btnHighScore = (Button)findViewById(R.id.btnHighScore);
        btnHighScore.setOnClickListener(this);

        TranslateAnimation slidebtnHighScore = new TranslateAnimation(110, 0,
                0.0f, 0.0f);
        slidebtnHighScore.setDuration(2000);
        btnHighScore.setAnimation(slidebtnHighScore);

        btnMoreGames = (Button)findViewById(R.id.btnMoreGames);
        btnMoreGames.setOnClickListener(this);

        TranslateAnimation slidebtnMoreGames = new TranslateAnimation(110, 0,
                0.0f, 0.0f);
        slidebtnMoreGames.setDuration(2600);
        btnMoreGames.setAnimation(slidebtnMoreGames);

        btnExit = (Button)findViewById(R.id.btnExit);
        btnExit.setOnClickListener(this);

        TranslateAnimation slidebtnExit = new TranslateAnimation(110, 0, 0.0f,
                0.0f);
        slidebtnExit.setDuration(3200);
        btnExit.setAnimation(slidebtnExit);

        btnBuyRPG= (Button)findViewById(R.id.btn_buy_grenade);
        btnBuyRPG.setOnClickListener(this);			



        btnSound = (Button)findViewById(R.id.btnSound);
        btnSound.setOnClickListener(this);
        // Any billingType other than 0 hides the rate and more-games buttons.
        if(CJGameConstants.billingType!=0){
            btnRateUs.setVisibility(View.GONE);
            btnMoreGames.setVisibility(View.GONE);
        }
    }


    /**
     * On the first call it only stores the current time. Later calls take whole minutes since the
     * stored time: a gap of 5,400,000 ms gives 90. If the sale is off and that reaches
     * SALE_ON_MINUTES, the sale starts, the clock restarts and the sale percent is stored; if the
     * sale is on and it reaches SALE_OFF_MINUTES, the sale ends and the clock restarts.
     */
    private void saleChecking() {
        this.sharedPref=CJSharedPreferences.getInstance(this);

        if ( !sharedPref.isDateSet(this)) {
            sharedPref.dateSetted(this);
            sharedPref.setDate(this,System.currentTimeMillis());

        }else if ( sharedPref.isDateSet(this) ) {
            final long preTime =  sharedPref.getPreviousDate(this);
            final long curTime = System.currentTimeMillis();
            final long difference =  ( curTime - preTime);
            int min = (int) (difference / this.minTime);

            if( min >= CJGameConstants.SALE_ON_MINUTES && !sharedPref.isSaleOn(this) ) {

                sharedPref.setSaleOn(this);
                sharedPref.setDate(this,System.currentTimeMillis() );
                CJSharedPreferences.setSalePercent(this, CJGameConstants.SALE_PERCENT);
                // A sale that has just started counts from zero, so the remaining time below is
                // the full SALE_OFF_MINUTES.
                min = 0;
            }else if( min >= CJGameConstants.SALE_OFF_MINUTES  && sharedPref.isSaleOn(this) ) {
                sharedPref.setSaleOff(this);
                sharedPref.setDate(this,System.currentTimeMillis() );
            }

            // Published only while the sale is on; the remaining minutes are SALE_OFF_MINUTES
            // minus those passed.
            if( sharedPref.isSaleOn(this) ) {
                CJGameConstants.MINUTES_PASSED = min;
                CJGameConstants.dhm = getDHM( ( CJGameConstants.SALE_OFF_MINUTES - min ));
            }


        }
    }



    /**
     * Splits a minute count into days, hours and minutes. For 1500, hour becomes 25 and mins 0,
     * then day becomes 1 and hour 1, giving "1 days 1 hours 0 mins". Exactly 60 minutes stays as
     * 60 mins, and exactly 24 hours stays as 24 hours.
     */
    private String getDHM( final int pMIns ) {

        if( pMIns <= 60) {
            this.mins = pMIns;
        }
        if( pMIns > 60 ) {
            this.hour = pMIns / 60;
            this.mins = pMIns % 60;
        }
        if ( this.hour > 24 ) {

            this.day = this.hour / 24;
            this.hour = this.hour % 24;
        }

        return this.day + " days " + this.hour + " hours " + this.mins + " mins";
    }


    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        try{
        	if(IO.isLiked(this)){
    			btnLike.setVisibility(View.GONE);
    			btnLike.setClickable(false);
    		}
        this.showPlayHaven(PHManager.GAME_RESUME, hasFocus);
        
        }catch(Exception e){
        	
        	e.printStackTrace();
        }
        super.onWindowFocusChanged(hasFocus);
    }
    /**
     * Starts false, so the first focus gain only arms the flag.
     */
    private boolean showOnResumeAd;

    // Shows the placement on every second regain of focus.
    private void showPlayHaven(final String placement, final boolean pHasFocus) {
        if (pHasFocus) {
            if (this.showOnResumeAd) {
                // The manager is initialised again before each display.
                PHManager.getInstance(this).initPlayHeaven();
                PHManager.getInstance(this).displayContent(placement);
                this.showOnResumeAd = false;
            } else {
                this.showOnResumeAd = true;
            }
        }
    }

 
    /**
     * Shown only while no rating has been recorded. It cannot be cancelled, so the player must
     * choose. On "Absolutely!" the bonus is added and the rating recorded before the store opens,
     * so the bonus stays even if opening the store fails. All exceptions are ignored.
     */
    private void showRateUsDialog(){
        try {
                if(!IO.isRated(this)){
                	AlertDialog.Builder builder;
                	 builder= new AlertDialog.Builder(this);
                     
                     builder.setMessage(R.string.msg_rating_bonus_grenades)
                            .setCancelable(false)
                            .setTitle("Rate Us!")
                            .setPositiveButton("Absolutely!", new DialogInterface.OnClickListener() {
                                 public void onClick(final DialogInterface dialog, final int id) 
                                 {
                                       FlurryAgent.onEvent("Rate Us Yes Hits");
                                       try
                                       { 
                                    	   IO.incrementUserGrenadesBy(MainMenu.this, CJGameConstants.RATE_GRENADE_BONUS);
                                    	   IO.writeRated(MainMenu.this);
                                    	   startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(CJGameConstants.MARKTE_URL)));
                       
                         }catch( final Exception e){}
                            }
                            }).setNegativeButton("Maybe Later", new DialogInterface.OnClickListener() {
                                 
                                 public void onClick(final DialogInterface dialog, final int id) {
                                       FlurryAgent.onEvent("Rate Us Later Hits");
                                       dialog.dismiss();
                                 }
                            });
                     final AlertDialog alert = builder.create();
                     alert.setIcon(R.drawable.icon);
                     alert.show();
                	
                }
        } catch (final Exception e) {
        }
    }

    @Override
    public void onClick(final View v) {
    	
        // Each case sends an analytics event where it has one.
        switch (v.getId()) {

            case R.id.btnSound:
                try {

                    final Drawable d;
                    // Flips the global sound flag and swaps the icon to match. If loading the
                    // drawable fails, sound is left off.
                    if (CJGameConstants.isSoundEnabled) {
                        CJGameConstants.isSoundEnabled = false;
                        d = getResources().getDrawable(
                                R.drawable.sound_disable);
                    } else {
                        CJGameConstants.isSoundEnabled = true;
                        d = getResources().getDrawable(R.drawable.sound);
                    }
                    btnSound.setBackgroundDrawable(d);

                } catch (final Exception e) {
                    CJGameConstants.isSoundEnabled = false;
                }

                break;
            case R.id.btnPlay:
            {
                final Intent p = new Intent(getApplicationContext(),
                        LevelSelection.class);
                startActivity(p);
                FlurryAgent.onEvent("Play Game Hits");
                
                // The ad activity is started after level selection, so it opens on top of it. It
                // opens only under billingType 0 and when the random roll is below
                // AD_LOW_PROBABILITY.
                final int num = MathUtils.random(0, 100);
                if(CJGameConstants.billingType == 0 && num < CJGameConstants.AD_LOW_PROBABILITY){
	                		final Intent i = new Intent(this, LBAds.class);
	                		startActivity(i);               	
                }
                break;
            }
            case R.id.btnHwtoplay:
                final Intent h = new Intent(getApplicationContext(), Help.class);
                startActivity(h);
                FlurryAgent.onEvent("Tutorial hits");
                
                // Same billingType and random-roll check as for play, after the help screen opens.
                if( CJGameConstants.billingType==0 ){	  
                	final int num = MathUtils.random(0, 100);
	                if (num < CJGameConstants.AD_LOW_PROBABILITY){
	                	final Intent i = new Intent(this, LBAds.class);
	                	startActivity(i);
	               	}
                }
                break;

            case R.id.btnRateUs:

            	 try{
            	    FlurryAgent.onEvent("Main Menu - Rate Us Hits");
                    // Opens the store page directly, without the bonus dialog.
                    Intent g = new Intent(Intent.ACTION_VIEW, Uri.parse(CJGameConstants.MARKTE_URL));
                    startActivity(g);


                 }catch(Exception e){}

                break;

            case R.id.btnMoreGames:
                try {
                    FlurryAgent.onEvent("More Game Hits");
                    Intent g = new Intent(Intent.ACTION_VIEW, Uri.parse(CJGameConstants.LB_APPWALL_URL));
                    startActivity(g);
                }catch(Exception e){

                }
                break;
            case R.id.btnExit:

                // Closing the menu leads to onDestroy, which ends the whole process.
                finish();
                break;
            case R.id.btn_buy_grenade:
            	
        			Intent intent=new Intent(getApplicationContext(),CJInApPurchase.class);
        			startActivity(intent);
               	break;
            case R.id.mm_btn_like:

               try{
            	    // The bonus is granted only once: the liked flag is checked, the grenades are
            	    // added and the flag is written before the page opens, so a later tap does
            	    // nothing.
            	    if(!IO.isLiked(this)){
                    FlurryAgent.onEvent("Main Menu - Like on FaceBook Hits");
            	     IO.incrementUserGrenadesBy(MainMenu.this, CJGameConstants.LIKE_GRENADE_BONUS);
                     IO.writeLiked(this);
                     CJGameSettings.gotoFBpage(this);
            	    }
            	} catch (Exception e) {
                    e.printStackTrace();
		         }
            	 
            default:
                break;
        }
    }

    /**
     * The dismiss is posted to the UI thread, so this can be called from any thread. The null
     * check covers calls made before showDialog.
     */
    private void endDialog() {
        try {
            this.runOnUiThread(new Runnable() {
                public void run() {
                    if (MainMenu.this.waitDialog != null)
                        MainMenu.this.waitDialog.dismiss();
                }
            });
        } catch (final Exception e) {
        }
    }

    /**
     * Must run on the UI thread. Each call replaces the reference to any earlier dialog.
     */
    private void showDialog() {
        this.waitDialog = new ProgressDialog(this);
        this.waitDialog.setMessage("Please Wait");
        this.waitDialog.setIndeterminate(true);
        this.waitDialog.show();
    }

    @Override
    protected void onResume() {

    	try{
    		if(IO.isLiked(this)){
    			btnLike.setVisibility(View.GONE);
    			btnLike.setClickable(false);
    		}
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

        try {
            final Drawable d;
            // Both branches store the value the flag already has; only the drawable chosen
            // differs.
            if (!CJGameConstants.isSoundEnabled) {
                CJGameConstants.isSoundEnabled = false;
                d = getResources().getDrawable(R.drawable.sound_disable);
            } else {
                CJGameConstants.isSoundEnabled = true;
                d = getResources().getDrawable(R.drawable.sound);
            }
            btnSound.setBackgroundDrawable(d);
        } catch (final Exception e) {
            CJGameConstants.isSoundEnabled = false;
        }
        if( CJGameConstants.billingType==0 ){
            this.awardGrenades();
        }
        this.saleChecking();
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // The analytics session is closed before the process is killed.
        FlurryAgent.onEndSession(this);
        this.killProcess();
        super.onDestroy();
    }

    public void killProcess() {
        // Ends the app's whole process, which also discards static state such as the
        // CJGameConstants flags.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The session key depends on billingType; any other value starts no session.
        if (CJGameConstants.billingType==0) {
            FlurryAgent.onStartSession(this, "FLURRY_API_KEY_GOOGLE");
        }else if (CJGameConstants.billingType==1) {
            FlurryAgent.onStartSession(this, "FLURRY_API_KEY_AMAZON");
        }
        // Set again on every start of the menu.
        CJActivity.AllowFientLogin = true;

    }

    public void setLevelInfoFirstTime() {

    }




    /**
     * Asks the currency server for coins earned since the last request for DEVICE_ID. A rounded
     * delta above zero is added as grenades and a toast is shown; a delta of zero or less, and
     * server errors, change nothing.
     */
    private void awardGrenades() {


        SPCurrencyServerListener requestListener =
                new SPCurrencyServerListener() {
                    @Override
                    public void onSPCurrencyServerError(
                            CurrencyServerAbstractResponse response) {

                    }
                    @Override
                    public void onSPCurrencyDeltaReceived(
                            CurrencyServerDeltaOfCoinsResponse response) {
                        // Rounding means a delta below 0.5 counts as zero and grants nothing.
                        if (Math.round(response.getDeltaOfCoins()) > 0) {
                            try {
                                // award coins to the user
                                IO.incrementUserGrenadesBy(MainMenu.this, Math.round(response.getDeltaOfCoins()) );

                                Toast.makeText(MainMenu.this, R.string.msg_grenades_bonus, Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                };
        SponsorPayPublisher.requestNewCoins(
                getApplicationContext(),
                CJGameSettings.DEVICE_ID,
                requestListener,
                null,
                "com.zenlenix.coldjustice",
                null);

    }
    private void initUserId() {
        // Stored in a static field so other code, such as awardGrenades, can read it.
        CJGameSettings.DEVICE_ID = Installation.getIdentifier(this);
    }
    /**
     * Created on first use. It is reached from the runnable posted in onCreate, which runs on the
     * UI thread.
     */
    public AdmobHandler getAdmobHandler() {
        if (this.mAdmobHandler == null) {
            this.mAdmobHandler = new AdmobHandler();
        }
        return this.mAdmobHandler;
    }

}

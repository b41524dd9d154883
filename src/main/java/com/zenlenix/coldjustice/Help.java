/*
 * Shows a help activity that steps through pictorial pages by replacing the background of one
 * RelativeLayout each time Next is pressed. A counter of presses picks the next picture, relabels
 * the button on the last page, and closes the activity on the following press. The back key also
 * closes it. On window focus, a flag alternates so PHManager content appears on every second gain
 * of focus, as in the game activity.
 */
package com.zenlenix.coldjustice;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zenlenix.coldjustice.managers.PHManager;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Help extends Activity implements View.OnClickListener, Scene.IOnSceneTouchListener{
	RelativeLayout rl;
	Button btnNext;
	/**
	 * Counts Next presses: 1 to 4 show pictorial2 to pictorial5, 5 finishes; the first page comes
	 * from the layout itself.
	 */
	int nextPresses=0;
	private boolean showOnResumeAd;
	
	/**
	 * Views are looked up right after setContentView, so the help layout must contain rlPictorial
	 * and btnNext.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.help);
		
		rl=(RelativeLayout)findViewById(R.id.rlPictorial);
		btnNext= (Button)findViewById(R.id.btnNext);
		btnNext.setOnClickListener(this);
		  
		
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Back finishes the activity but still passes the key to super, which gets the default
	 * handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode==KeyEvent.KEYCODE_BACK){
          finish();     
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Always reports the touch as handled.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnNext:
			// Trace: the fourth press shows pictorial5 and changes the label to msg_ok, so the
			// fifth press, on that button, closes the screen.
			nextPresses++;
			if(nextPresses==1){
				Drawable d = getResources().getDrawable(R.drawable.pictorial2);
		        rl.setBackgroundDrawable(d);
			}else if(nextPresses==2){
				 Drawable d = getResources().getDrawable(R.drawable.pictorial3);
			     rl.setBackgroundDrawable(d);
			}else if(nextPresses==3){
				Drawable d = getResources().getDrawable(R.drawable.pictorial4);
			    rl.setBackgroundDrawable(d);
			}else if(nextPresses==4){
				Drawable d = getResources().getDrawable(R.drawable.pictorial5);
			    rl.setBackgroundDrawable(d);
				btnNext.setText(getString(R.string.msg_ok));
			}else if(nextPresses==5){
				finish();
			}
			break;

		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		try {
			showPlayHaven(PHManager.GAME_RESUME, hasFocus);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onWindowFocusChanged(hasFocus);
	}
	/**
	 * With focus true the flag flips: a gain with the flag set shows the placement and clears it;
	 * otherwise the flag is set.
	 */
	private void showPlayHaven(String placement, boolean hasFocus) {
		if (hasFocus) {
			
			if (showOnResumeAd) {
				PHManager.getInstance(this).initPlayHeaven();
				PHManager.getInstance(this).displayContent(placement);
				showOnResumeAd=false;
				
			}else{
				showOnResumeAd=true;
			}
		}
	}
}

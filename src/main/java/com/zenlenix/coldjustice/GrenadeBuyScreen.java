/*
 * Shows a full-screen translucent dialog built from the grenade_buy_screen layout. The constructor
 * sets the content view first, then looks up one text view and six buttons, then registers this
 * dialog as their click listener. That order is needed because findViewById only finds views after
 * the layout is set, and listeners need non-null views. onClick dispatches on the id of the
 * clicked view.
 */
package com.zenlenix.coldjustice;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GrenadeBuyScreen extends Dialog implements View.OnClickListener{
	
	//Variables
	private TextView mtvOfferWall; 
	/**
	 * Six purchase buttons bound to the gbs_btn_md001 to gbs_btn_md006 ids of the layout.
	 */
	private Button btnGbs001,btnGbs002,btnGbs003,btnGbs004,btnGbs005,btnGbs006;
		
	public GrenadeBuyScreen(Context pContext) {
		super(pContext,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		setContentView(R.layout.grenade_buy_screen);
		setBasicContents();
		setClickListener();
	}
	
	private void setBasicContents(){
		mtvOfferWall = (TextView)findViewById(R.id.gbs_tv_free_grenades);
        btnGbs001 = (Button)findViewById(R.id.gbs_btn_md001);
        btnGbs002 = (Button)findViewById(R.id.gbs_btn_md002);
        btnGbs003 = (Button)findViewById(R.id.gbs_btn_md003);
        btnGbs004 = (Button)findViewById(R.id.gbs_btn_md004);
        btnGbs005 = (Button)findViewById(R.id.gbs_btn_md005);
        btnGbs006 = (Button)findViewById(R.id.gbs_btn_md006);
        
	}
	
	/**
	 * Called after setBasicContents; a view id absent from the layout would leave its field null
	 * and throw here.
	 */
	private void setClickListener(){
		mtvOfferWall.setOnClickListener(this);
		btnGbs001.setOnClickListener(this);
		btnGbs002.setOnClickListener(this);
		btnGbs003.setOnClickListener(this);
		btnGbs004.setOnClickListener(this);
		btnGbs005.setOnClickListener(this);
		btnGbs006.setOnClickListener(this);
	}
	
	/*
	 * Listeners
	 */
	@Override
	public void onClick(View v) {
		// Each case matches one of the seven registered views; clicks from any other view match no
		// case and do nothing.
		switch(v.getId()){
		case R.id.gbs_tv_free_grenades:
			
			break;
		case R.id.gbs_btn_md001:
			
			break;
		case R.id.gbs_btn_md002:
			
			break;
		case R.id.gbs_btn_md003:
			
			break;
		case R.id.gbs_btn_md004:
			
			break;
		case R.id.gbs_btn_md005:
			
			break;
		case R.id.gbs_btn_md006:
			
			break;
		}
	}
	

}

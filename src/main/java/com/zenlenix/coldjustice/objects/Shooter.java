/*
 * Holds the sprites of a shooter figure that has a right-facing and a left-facing version, each
 * made of a body and an arm, plus arm variants holding a garnade. It also holds the integer layout
 * values the sprites are built from. The position and size setters must be called before a create
 * method, because both methods read those fields while building. createShooterAndAttachToScene
 * queues work on the update thread that builds all six sprites from the activity's texture
 * manager, hides everything except the plain right-facing pair, and attaches them to the scene.
 * createShooter builds only the four plain sprites, immediately, without attaching them.
 */
package com.zenlenix.coldjustice.objects;

import com.zenlenix.coldjustice.activities.CJActivity;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Shooter {

	private Sprite shooterLeftArm;
	private Sprite shooterRightArm;
	private Sprite shooterLeftBody;
	private Sprite shooterRightBody;
	private int armWidth;
	private int armHeight;
	private int bodyWidth;
	private int bodyHeight;
	/**
	 * Integer origin shared by both bodies; the arms are placed relative to it.
	 */
	private int pX;
	private int pY;
	/**
	 * The garnade arms have getters only. They are assigned only inside
	 * createShooterAndAttachToScene and are null until its runnable has run.
	 */
	private Sprite shooterLeftArmWithGarnade;
	private Sprite shooterRightArmWithGarnade;
	public CJActivity mCJActivity;
	
	/**
	 * Leaves mCJActivity null. Both create methods read it, so they need an instance built with
	 * the activity constructor.
	 */
	public Shooter(Sprite shooterLeftArm, Sprite shooterLeftBody,
			Sprite shooterRightArm, Sprite shooterRightBody) {
		super();
		this.shooterLeftArm = shooterLeftArm;
		this.shooterRightArm = shooterRightArm;
		this.shooterLeftBody = shooterLeftBody;
		this.shooterRightBody = shooterRightBody;
	}

	/**
	 * Throws ClassCastException if the activity is not a CJActivity.
	 */
	public Shooter(BaseGameActivity mActivity){
		mCJActivity = (CJActivity) mActivity;
	}

	public Sprite getShooterRightArmWithGarnade() {
		return shooterRightArmWithGarnade;
	}

	public Sprite getShooterLeftArmWithGarnade() {
		return shooterLeftArmWithGarnade;
	}

	public Sprite getShooterLeftArm() {
		return shooterLeftArm;
	}

	public void setShooterLeftArm(Sprite shooterLeftArm) {
		this.shooterLeftArm = shooterLeftArm;
	}

	public Sprite getShooterRightArm() {
		return shooterRightArm;
	}

	public void setShooterRightArm(Sprite shooterRightArm) {
		this.shooterRightArm = shooterRightArm;
	}

	public Sprite getShooterLeftBody() {
		return shooterLeftBody;
	}

	public void setShooterLeftBody(Sprite shooterLeftBody) {
		this.shooterLeftBody = shooterLeftBody;
	}

	public Sprite getShooterRightBody() {
		return shooterRightBody;
	}

	public void setShooterRightBody(Sprite shooterRightBody) {
		this.shooterRightBody = shooterRightBody;
	}

	public int getArmWidth() {
		return armWidth;
	}

	public void setArmWidth(int armWidth) {
		this.armWidth = armWidth;
	}

	public int getArmHeight() {
		return armHeight;
	}

	public void setArmHeight(int armHeight) {
		this.armHeight = armHeight;
	}

	public int getBodyWidth() {
		return bodyWidth;
	}

	public void setBodyWidth(int bodyWidth) {
		this.bodyWidth = bodyWidth;
	}

	public int getBodyHeight() {
		return bodyHeight;
	}

	public void setBodyHeight(int bodyHeight) {
		this.bodyHeight = bodyHeight;
	}

	public int getpX() {
		return pX;
	}

	public void setpX(int pX) {
		this.pX = pX;
	}

	public int getpY() {
		return pY;
	}

	public void setpY(int pY) {
		this.pY = pY;
	}

	public void createShooterAndAttachToScene(final Scene mScene) {
		// The sprite fields are replaced only when the update thread runs this, so getters called
		// right after this method still return the earlier values.
		mCJActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				shooterRightBody = new Sprite(pX, pY,
						bodyWidth, bodyHeight,
						mCJActivity.textureManager.mShooterRightTextureRegion);

				// The right arm sits half a body width to the right and a fifth of the body height
				// down. With pX 100, pY 200 and a 40 by 80 body, it lands at (120, 216).
				shooterRightArm = new Sprite(pX
						+ shooterRightBody.getWidth() * 0.50f, pY
						+ shooterRightBody.getHeight() * 0.20f, armWidth,
						armHeight,
						mCJActivity.textureManager.mShooterRightArmTextureRegion);

				shooterLeftBody = new Sprite(pX, pY,
						bodyWidth, bodyHeight,
						mCJActivity.textureManager.mShooterLeftTextureRegion);

				// Mirrors the right arm, so that its right edge meets the body's centre. With a
				// 30-wide arm and a 40-wide body, its x is 100 - (30 - 20) = 90, and it ends at
				// 120.
				shooterLeftArm = new Sprite(pX
						- (shooterRightArm.getWidth() - shooterRightBody
								.getWidth() * 0.50f), pY
						+ shooterRightBody.getHeight() * 0.20f, armWidth,
						armHeight,
						mCJActivity.textureManager.mShooterLeftArmTextureRegion);
				// Only the right-facing pair is visible at the start.
				shooterLeftBody.setVisible(false);
				shooterLeftArm.setVisible(false);
				shooterRightArmWithGarnade = new Sprite(pX
						+ shooterRightBody.getWidth() * 0.50f, pY
						+ shooterRightBody.getHeight() * 0.20f, armWidth,
						armHeight,
						mCJActivity.textureManager.mShooterRightArmWithGarnadeTextureRegion);

				shooterLeftArmWithGarnade = new Sprite(pX
						- (shooterRightArm.getWidth() - shooterRightBody
								.getWidth() * 0.50f), pY
						+ shooterRightBody.getHeight() * 0.20f, armWidth,
						armHeight,
						mCJActivity.textureManager.mShooterLeftArmWithGarnadeTextureRegion);
				shooterLeftArmWithGarnade.setVisible(false);
				shooterRightArmWithGarnade.setVisible(false);
				// AndEngine draws children in attach order. The garnade arms go in first, so they
				// sit beneath the rest, and each arm is drawn over its body.
				mScene.attachChild(shooterLeftArmWithGarnade);
				mScene.attachChild(shooterRightArmWithGarnade);
				mScene.attachChild(shooterLeftBody);
				mScene.attachChild(shooterLeftArm);
				mScene.attachChild(shooterRightBody);
				mScene.attachChild(shooterRightArm);
			}
		});
	}
	/**
	 * Builds the four plain sprites on the calling thread. It makes no garnade arms, changes no
	 * visibility and attaches nothing to a scene.
	 */
	public void createShooter(){
		shooterRightBody = new Sprite(pX, pY,
				bodyWidth, bodyHeight,
				mCJActivity.textureManager.mShooterRightTextureRegion);

		shooterRightArm = new Sprite(pX
				+ shooterRightBody.getWidth() * 0.50f, pY
				+ shooterRightBody.getHeight() * 0.20f, armWidth,
				armHeight,
				mCJActivity.textureManager.mShooterRightArmTextureRegion);

		shooterLeftBody = new Sprite(pX, pY,
				bodyWidth, bodyHeight,
				mCJActivity.textureManager.mShooterLeftTextureRegion);

		shooterLeftArm = new Sprite(pX
				- (shooterRightArm.getWidth() - shooterRightBody
						.getWidth() * 0.50f), pY
				+ shooterRightBody.getHeight() * 0.20f, armWidth,
				armHeight,
				mCJActivity.textureManager.mShooterLeftArmTextureRegion);
	}
}

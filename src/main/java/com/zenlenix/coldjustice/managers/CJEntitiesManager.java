/*
 * Holds references to the game screen's live objects, so CJActivity, the level loader and the
 * contact code all read the same ones. initalize creates empty enemy and bomb lists and a
 * placeholder ball. destroyEntitiesManager nulls every object field, so reads made afterwards get
 * null.
 */
package com.zenlenix.coldjustice.managers;

import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.objects.Bomb;
import com.zenlenix.coldjustice.objects.FireBall;
import com.zenlenix.coldjustice.objects.Grenade;
import com.zenlenix.coldjustice.objects.Shooter;
import com.zenlenix.coldjustice.objects.WalkingEnemy;

import java.util.ArrayList;
import java.util.List;

/**
 * The game screen's live entities. The level loader fills the lists and the shooter; CJActivity
 * sets the fired ball and the thrown grenade.
 */
public class CJEntitiesManager {

	/**
	 * Used in initalize for the ball's texture region and as the FireBall's activity argument.
	 */
	public CJActivity mCJActivity;

	/**
	 * Null before initalize and after destroyEntitiesManager, like the other object fields.
	 */
	public List<WalkingEnemy> walkingEnemies;

	public List<Bomb> bombs;

	/**
	 * Null until the level loader sets it.
	 */
	public Shooter shooter;

	/** The last ball fired; a new shot waits until it is consumed. */
	public FireBall firedBall;

	/** The grenade in flight, null when none is. */
	public Grenade mGrenade;

	public CJEntitiesManager(CJActivity pActivity) {
		mCJActivity = pActivity;
	}

	/**
	 * Runs after the textures are loaded and before the level is.
	 */
	public void initalize() {
		// New lists on each call, so entries from an earlier level are dropped rather than carried
		// over.
		walkingEnemies = new ArrayList<WalkingEnemy>();
		bombs = new ArrayList<Bomb>();
		// No ball has been fired yet. A ball that is already consumed, with no body and never
		// attached, lets the first shot through and gives the score timer and the grenade blast
		// a ball to read.
		firedBall = new FireBall(0, 0, 8 * CJGameConstants.X_FACTOR, 8 * CJGameConstants.X_FACTOR,
				mCJActivity.textureManager.mFireBallTiledTextureRegion, mCJActivity);
		firedBall.setConsumed(true);
		// Cleared here too, so a repeated initalize starts with no shooter and no grenade.
		shooter = null;
		mGrenade = null;
	}

	/**
	 * Drops references only. Sprites and bodies are not detached or destroyed here, and
	 * mCJActivity is kept.
	 */
	public void destroyEntitiesManager() {
		walkingEnemies = null;
		bombs = null;
		shooter = null;
		firedBall = null;
		mGrenade = null;
	}
}

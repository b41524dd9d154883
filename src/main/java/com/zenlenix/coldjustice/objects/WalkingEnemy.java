/*
 * An animated enemy that walks a looping patrol between three points, with walking frames for each
 * direction, and keeps its physics body on the sprite every frame until it is hit. Callers set the
 * three points and walkingFrameDuration, then pick a patrol with registerCustomModifier. Three hit
 * handlers share one flow, guarded by collideOnce so only the first hit counts. Each one updates
 * global counters in CJGameSettings, hides the sprite, may spawn a ShotEnemy with the fired ball's
 * velocity, and parks the body off-screen on the update thread. Setting collideOnce also stops
 * onManagedUpdate from moving the body back onto the sprite.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.math.Vector2;
import com.zenlenix.coldjustice.ColdJusticeSoundManager;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.managers.CJPhysicsManager;

import java.util.Random;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class WalkingEnemy extends AnimatedGameObject {

	public static Random randomGenerator = new Random();
	/**
	 * Patrol waypoints, read only when registerCustomModifier first builds a pattern's loop. Their
	 * x and y go straight into MoveModifier, so they are scene coordinates, not physics units.
	 */
	private Vector2 startingPoint;
	private Vector2 leftExtremePoint;
	private Vector2 rightExtremePoint;
	/**
	 * Not read by any code in this class; callers reach it only through getShape and setShape.
	 */
	private Rectangle shape;
	/**
	 * The activity passed to a constructor, cast to CJActivity. The hit handlers use it to reach
	 * the fired ball, the scene, the update thread and the physics world.
	 */
	public CJActivity mCJActivity;
	/**
	 * Becomes true on the first hit of any kind. It then blocks all three hit handlers and the
	 * body sync in onManagedUpdate.
	 */
	private boolean collideOnce = false;
	/**
	 * One cached loop per patrol pattern: this field is for pattern 1, and the two below are for
	 * patterns 2 and 3. Each is built at most once.
	 */
	private LoopEntityModifier mLoopEntityModifier = null;
	private LoopEntityModifier mLoopEntityModifier1 = null;
	private LoopEntityModifier mLoopEntityModifier2 = null;

	/**
	 * Time given to each of the eight walking frames passed to animate. The listeners read this
	 * field each time a leg starts, so a change takes effect on the next leg, even in a loop that
	 * is already built.
	 */
	private long walkingFrameDuration;
	private float current;
	private float previous;
	public Random mRandom;

	public float getCurrent() {
		return current;
	}

	public void setCurrent(float current) {
		this.current = current;
	}

	public float getPrevious() {
		return previous;
	}

	public void setPrevious(float previous) {
		this.previous = previous;
	}

	/**
	 * Both constructors cast the activity to CJActivity, so passing any other BaseGameActivity
	 * throws ClassCastException.
	 */
	public WalkingEnemy(float pX, float pY, float pTileWidth, float pTileHeight, TiledTextureRegion pTiledTextureRegion, BaseGameActivity mActivity) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
		mCJActivity = (CJActivity) mActivity;
	}

	public WalkingEnemy(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, BaseGameActivity mActivity) {
		super(pX, pY, pTiledTextureRegion);
		mCJActivity = (CJActivity) mActivity;
	}

	public boolean isCollideOnce() {
		return collideOnce;
	}

	public void setCollideOnce(boolean collideOnce) {
		this.collideOnce = collideOnce;
	}

	public Rectangle getShape() {
		return shape;
	}

	public void setShape(Rectangle shape) {
		this.shape = shape;
	}

	public Vector2 getStartingPoint() {
		return startingPoint;
	}

	public void setStartingPoint(Vector2 startingPoint) {
		this.startingPoint = startingPoint;
	}

	public Vector2 getLeftExtremePoint() {
		return leftExtremePoint;
	}

	public void setLeftExtremePoint(Vector2 leftExtremePoint) {
		this.leftExtremePoint = leftExtremePoint;
	}

	public Vector2 getRightExtremePoint() {
		return rightExtremePoint;
	}

	public void setRightExtremePoint(Vector2 rightExtremePoint) {
		this.rightExtremePoint = rightExtremePoint;
	}

	public long getWalkingFrameDuration() {
		return walkingFrameDuration;
	}

	public void setWalkingFrameDuration(long walkingFrameDuration) {
		this.walkingFrameDuration = walkingFrameDuration;
	}

	/**
	 * Starts the given patrol pattern, where 1, 2 and 3 are valid and any other value does nothing. Each
	 * pattern's loop is built once, on first use, from the points as they are then. startingPoint,
	 * leftExtremePoint and rightExtremePoint must be set before that first call, and later changes
	 * to them do not reach a built loop.
	 */
	public void registerCustomModifier(int pattern) {
		// Each pattern has three moves with a 2 second pause between them. The outward leg takes 4
		// s, the crossing leg 8 s and the return leg 4 s. With startingPoint midway between the
		// extremes, each leg then has the same speed.
		switch (pattern) {
			case 1: {
				if (mLoopEntityModifier == null) {
					// Pattern 1 walks from start to right, then right to left, then left back to
					// start, and repeats. The first leg begins at startingPoint, so the sprite
					// jumps there when the loop starts.
					mLoopEntityModifier = new LoopEntityModifier(new SequenceEntityModifier(
							new MoveModifier(4 /* time */, startingPoint.x /* From X */, rightExtremePoint.x/* To X */, startingPoint.y/*
																																																												 * From
																																																												 * Y
																																																												 */, rightExtremePoint.y/*
																																																																									* To
																																																																									* Y
																																																																									*/, new IEntityModifierListener() {
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

							// When a leg heading right finishes, the walk animation stops and tile
							// 19 is shown until the next leg starts.
							WalkingEnemy.this.stopAnimation();
							WalkingEnemy.this.setCurrentTileIndex(19);
						}

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

							// Loops tiles 10 through 17, one duration for each of the eight tiles.
							// The finished listener stops it when the move ends.
							WalkingEnemy.this.animate(new long[] { walkingFrameDuration, walkingFrameDuration, walkingFrameDuration,
									walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration }, 10, 17, true);

						}
					}), new DelayModifier(2), new MoveModifier(8 /* time */, rightExtremePoint.x /* From X */, leftExtremePoint.x/* To X */, rightExtremePoint.y/*
																																																													 * From
																																																													 * Y
																																																													 */,
							leftExtremePoint.y/* To Y */, new IEntityModifierListener() {
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									// Legs heading left use tiles 0 to 7 while moving and rest on
									// tile 9.
									WalkingEnemy.this.stopAnimation();
									WalkingEnemy.this.setCurrentTileIndex(9);
								}

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.animate(new long[] { walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration,
											walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration }, 0, 7, true);

								}
							}), new DelayModifier(2), new MoveModifier(4 /* time */, leftExtremePoint.x /* From X */, startingPoint.x/* To X */, leftExtremePoint.y/*
																																																												 * From
																																																												 * Y
																																																												 */,
							startingPoint.y/* To Y */, new IEntityModifierListener() {
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.stopAnimation();
									WalkingEnemy.this.setCurrentTileIndex(19);
								}

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									// This return leg goes from left back to start. It uses the
									// rightward tiles 10 to 17 and idle tile 19, which assumes
									// startingPoint lies right of leftExtremePoint.
									WalkingEnemy.this.animate(new long[] { walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration,
											walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration }, 10, 17, true);

								}
							}), new DelayModifier(2)));
				}
				// Registered on every call, including when the cached loop is reused rather than
				// rebuilt.
				registerEntityModifier(mLoopEntityModifier);
			}
				break;
			// Pattern 2 mirrors pattern 1. It walks start to left, left to right, then right back
			// to start, and the frame sets swap to match each direction.
			case 2: {
				if (mLoopEntityModifier1 == null) {
					mLoopEntityModifier1 = new LoopEntityModifier(new SequenceEntityModifier(
							new MoveModifier(4 /* time */, startingPoint.x /* From X */, leftExtremePoint.x/* To X */, startingPoint.y/*
																																																												 * From
																																																												 * Y
																																																												 */, leftExtremePoint.y/*
																																																																									* To
																																																																									* Y
																																																																									*/, new IEntityModifierListener() {
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

							WalkingEnemy.this.stopAnimation();
							WalkingEnemy.this.setCurrentTileIndex(9);
						}

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

							WalkingEnemy.this.animate(new long[] { walkingFrameDuration, walkingFrameDuration, walkingFrameDuration,
									walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration }, 0, 7, true);

						}
					}), new DelayModifier(2), new MoveModifier(8 /* time */, leftExtremePoint.x /* From X */, rightExtremePoint.x/* To X */, leftExtremePoint.y/*
																																																														 * From
																																																														 * Y
																																																														 */,
							rightExtremePoint.y/* To Y */, new IEntityModifierListener() {
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.stopAnimation();
									WalkingEnemy.this.setCurrentTileIndex(19);
								}

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.animate(new long[] { walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration,
											walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration }, 10, 17, true);

								}
							}), new DelayModifier(2), new MoveModifier(4 /* time */, rightExtremePoint.x /* From X */, startingPoint.x/* To X */, rightExtremePoint.y/*
																																																													 * From
																																																													 * Y
																																																													 */,
							startingPoint.y/* To Y */, new IEntityModifierListener() {
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.stopAnimation();
									WalkingEnemy.this.setCurrentTileIndex(9);
								}

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.animate(new long[] { walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration,
											walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration }, 0, 7, true);

								}
							}), new DelayModifier(2)));
				}
				registerEntityModifier(mLoopEntityModifier1);
			}
				break;
			case 3: {
				if (mLoopEntityModifier2 == null) {
					// Pattern 3 places the sprite on tile 9 at startingPoint.x and
					// rightExtremePoint.y before its loop exists, so this setup runs only on the
					// first call.
					WalkingEnemy.this.setCurrentTileIndex(9);
					this.setPosition(startingPoint.x, rightExtremePoint.y);
					// The pause comes first and there is no trailing pause, so each cycle still
					// waits 2 s before its first leg. Its legs and timings match pattern 1.
					mLoopEntityModifier2 = new LoopEntityModifier(new SequenceEntityModifier(new DelayModifier(2),
							new MoveModifier(4 /* time */, startingPoint.x /* From X */, rightExtremePoint.x/* To X */, startingPoint.y/*
																																																												 * From
																																																												 * Y
																																																												 */, rightExtremePoint.y/*
																																																																									* To
																																																																									* Y
																																																																									*/, new IEntityModifierListener() {
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

							WalkingEnemy.this.stopAnimation();
							WalkingEnemy.this.setCurrentTileIndex(19);
						}

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

							WalkingEnemy.this.animate(new long[] { walkingFrameDuration, walkingFrameDuration, walkingFrameDuration,
									walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration }, 10, 17, true);

						}
					}), new DelayModifier(2), new MoveModifier(8 /* time */, rightExtremePoint.x /* From X */, leftExtremePoint.x/* To X */, rightExtremePoint.y/*
																																																													 * From
																																																													 * Y
																																																													 */,
							leftExtremePoint.y/* To Y */, new IEntityModifierListener() {
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.stopAnimation();
									WalkingEnemy.this.setCurrentTileIndex(9);
								}

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.animate(new long[] { walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration,
											walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration }, 0, 7, true);

								}
							}), new DelayModifier(2), new MoveModifier(4 /* time */, leftExtremePoint.x /* From X */, startingPoint.x/* To X */, leftExtremePoint.y/*
																																																													 * From
																																																													 * Y
																																																													 */,
							startingPoint.y/* To Y */, new IEntityModifierListener() {
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.stopAnimation();
									WalkingEnemy.this.setCurrentTileIndex(19);
								}

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									WalkingEnemy.this.animate(new long[] { walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration,
											walkingFrameDuration, walkingFrameDuration, walkingFrameDuration, walkingFrameDuration }, 10, 17, true);

								}
							})));
				}
				registerEntityModifier(mLoopEntityModifier2);
			}
				break;
		}
	}

	public void bulletHitAction() {

		// Acts only while a fired ball exists, because its velocity and y are read below, and only
		// for the first hit on this enemy.
		if (mCJActivity.entitiesManager.firedBall != null && !collideOnce) {

			// Any exception from playing the sound is swallowed, so the kill is still counted.
			try {
				if (CJGameConstants.isSoundEnabled) {
					ColdJusticeSoundManager.getInstance().playSound(2);
				}
			} catch (Exception e) {
				
			}

			// Headshot window: the ball's y must be strictly between the enemy's y minus 10 and
			// its y plus 20. For example, with the enemy at y 100, a ball at 105 counts and a ball
			// at 120 does not.
			if (this.getY() - 10 < mCJActivity.entitiesManager.firedBall.getY() && this.getY() + 20 > mCJActivity.entitiesManager.firedBall.getY()) {
				CJGameSettings.headShot++;
			}

			// These counters are static and shared across all enemies. Each hit handler decrements
			// noOfEnemy exactly once per enemy, thanks to collideOnce.
			CJGameSettings.ComboKill++;
			CJGameSettings.noOfEnemy--;
			this.setVisible(false);
			ShotEnemy shotEnemy = new ShotEnemy(mCJActivity); 
			
			if (CJGameSettings.isRagDollCreationAllowed) {
				// The ShotEnemy is placed 6 px right of this sprite's x and given the fired ball
				// body's current linear velocity.
				shotEnemy.createShotEnemyAndAttachToScene(mCJActivity.gameSceneConfig.mScene, this.getX() + 6, this.getY(), false, true, false,mCJActivity.entitiesManager.firedBall.getPhysicsBody().getLinearVelocity().x,mCJActivity.entitiesManager.firedBall.getPhysicsBody().getLinearVelocity().y);
			}

			// The body is changed later on the update thread instead of here. Box2D does not allow
			// bodies to be changed or destroyed while the world is stepping.
			mCJActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {

					WalkingEnemy.this.getPhysicsBody().setActive(false);
					WalkingEnemy.this.getPhysicsBody().setLinearVelocity(0, 0);
					// Parks the body below the world at x = fireBallPos - 50, in physics units.
					// fireBallPos is shared and drops by 20 on each park, so parked bodies do not
					// pile up. For example, from 0 the first body goes to x -50 and the next to x
					// -70.
					WalkingEnemy.this.getPhysicsBody().setTransform(CJPhysicsManager.fireBallPos - 50, -50, 0);
					CJPhysicsManager.fireBallPos -= 20;
					// Only a bullet hit destroys the body. The metal box and wooden panel handlers
					// park it and leave it in the world.
					mCJActivity.physicsManager.mPhysicsWorld.destroyBody(WalkingEnemy.this.getPhysicsBody());
				}
			});
			// Set right away, before the queued runnable runs, so a second hit in the same frame
			// is ignored. It also keeps onManagedUpdate from touching the body once it is parked
			// or destroyed.
			collideOnce = true;
		}
	}

	/**
	 * Same flow as bulletHitAction, but with no sound or headshot check. It counts metalBoxKill,
	 * and the body is parked but not deactivated or destroyed.
	 */
	public void metalBoxHitAction() {

		if (mCJActivity.entitiesManager.firedBall != null && !collideOnce) {
			try {
				if (CJGameConstants.isSoundEnabled) {
				}
			} catch (Exception ex) {
				
			}

			CJGameSettings.noOfEnemy--;
			CJGameSettings.metalBoxKill++;
			this.setVisible(false);
			ShotEnemy shotEnemy = new ShotEnemy(mCJActivity); 
			
			if (CJGameSettings.isRagDollCreationAllowed) {
				shotEnemy.createShotEnemyAndAttachToScene(mCJActivity.gameSceneConfig.mScene, this.getX() + 6, this.getY(), false, true, false, mCJActivity.entitiesManager.firedBall.getPhysicsBody().getLinearVelocity().x,mCJActivity.entitiesManager.firedBall.getPhysicsBody().getLinearVelocity().y);
			}
			

			// The body's velocity is zeroed before the move, so it does not drift away from the
			// parked spot.
			mCJActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					WalkingEnemy.this.getPhysicsBody().setLinearVelocity(0, 0);
					WalkingEnemy.this.getPhysicsBody().setTransform(CJPhysicsManager.fireBallPos - 50, -50, 0);
					CJPhysicsManager.fireBallPos -= 20;
				}
			});
			collideOnce = true;
		}
	}

	/**
	 * Same flow as metalBoxHitAction, except it counts woodenPanelkill instead.
	 */
	public void woodenPanelHitAction() {

		if (mCJActivity.entitiesManager.firedBall != null && !collideOnce) {
			try {
				if (CJGameConstants.isSoundEnabled) {
				}
			} catch (Exception ex) {
				
			}

			CJGameSettings.noOfEnemy--;
			CJGameSettings.woodenPanelkill++;
			this.setVisible(false);
			ShotEnemy shotEnemy = new ShotEnemy(mCJActivity); 
			
			if (CJGameSettings.isRagDollCreationAllowed) {
				shotEnemy.createShotEnemyAndAttachToScene(mCJActivity.gameSceneConfig.mScene, this.getX() + 6, this.getY(), false, true, false,mCJActivity.entitiesManager.firedBall.getPhysicsBody().getLinearVelocity().x,mCJActivity.entitiesManager.firedBall.getPhysicsBody().getLinearVelocity().y);
			}
			
			// Parks the body the same way and shifts the shared fireBallPos by 20, just as the
			// other handlers do.
			mCJActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					WalkingEnemy.this.getPhysicsBody().setLinearVelocity(0, 0);
					WalkingEnemy.this.getPhysicsBody().setTransform(CJPhysicsManager.fireBallPos - 50, -50, 0);
					CJPhysicsManager.fireBallPos -= 20;
				}
			});
			collideOnce = true;
		}
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {

		// The superclass update runs first, so the sprite position used below already includes
		// this frame's MoveModifier step.
		super.onManagedUpdate(pSecondsElapsed);

		// The body follows the sprite only until the first hit. After that the parked position
		// must not be overwritten.
		if (this != null && this.getPhysicsBody() != null && !collideOnce) {

			// Converts pixels to physics units at 32 per unit, then adds 0.5 to x and 1 to y. For
			// example, a sprite at (64, 96) puts the body at (2.5, 4), with rotation reset to 0.
			this.getPhysicsBody().setTransform(this.getX() / 32 + .5f, this.getY() / 32 + 1, 0);
		}

	}

}

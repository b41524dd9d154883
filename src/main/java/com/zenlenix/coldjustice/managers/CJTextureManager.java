/*
 * Builds the game's bitmap texture atlases, cuts named image regions out of them at fixed pixel
 * offsets, and hands the atlases to the engine's texture manager for loading and later unloading.
 * The constructor only stores the activity. initializeAndLoadTextures then needs the activity's
 * gameSceneConfig to supply an asset context and an engine, and it fills every public region field
 * that other code reads to build sprites. destoryTextureManager unloads the same atlases and
 * clears some of the atlas fields. The factory's asset base path is static shared state, switched
 * from gfx1/ to gfx/ partway through loading.
 */
package com.zenlenix.coldjustice.managers;

import com.zenlenix.coldjustice.activities.CJActivity;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Region fields stay null until initializeAndLoadTextures assigns them. Every atlas here is a
 * separate object per instance, so each instance owns its own atlases.
 */
public class CJTextureManager 
{
	private CJTextureManager textureManagerInstance =this;
	/**
	 * Set once by the constructor. While loading, its gameSceneConfig supplies the asset context
	 * and engine. While unloading, its getEngine() result gives the texture manager.
	 */
	public CJActivity mCJActivity;
		// Game images textures
	public BitmapTextureAtlas enemyTextureAtlas;
	
	/**
	 * The cast means that passing any BaseGameActivity that is not a CJActivity throws
	 * ClassCastException here. No texture work happens until initializeAndLoadTextures is called.
	 */
	public CJTextureManager(BaseGameActivity pActivity) 
	{
		mCJActivity = (CJActivity)pActivity ; 
	}
	// ===========================================================
	// Fields
	// ===========================================================
	private BitmapTextureAtlas mGroundGloor;
	/**
	 * Holds six metal bar images at hand-picked offsets in a 512 by 256 sheet. The placements in
	 * initializeAndLoadTextures bound how much space each image may use.
	 */
	private BitmapTextureAtlas mMetalBarTextureAtlas;
	private BitmapTextureAtlas mConcreteSlabsTextureAtlas;
	/**
	 * Two separate 128 by 128 atlases, one per vault image, each image at the origin, loaded
	 * together in a single loadTextures call.
	 */
	private BitmapTextureAtlas mSecurityVaultTextureAtlas, mReflectingSecurityVaultTextureAtlas;
	private BitmapTextureAtlas mTireTextureAtlas;
	private BitmapTextureAtlas mBackground1TextureAtlas;
	private BitmapTextureAtlas mBackground2TextureAtlas;
	private BitmapTextureAtlas mChainTextureAtlas;
	private BitmapTextureAtlas mFireBallTextureAtlas;
	private BitmapTextureAtlas mBombTextureAtlas;
	private BitmapTextureAtlas mMetalBarDoubleChainTextureAtlas;
	private BitmapTextureAtlas mWalkingEnemyTextureAtlas;
	private BitmapTextureAtlas mShooterTextureAtlas;
	private BitmapTextureAtlas mShooterWithGarnadeTextureAtlas;
	/**
	 * The two shot-enemy atlases hold different sets. The first gets the three combined enemy
	 * parts, and the second gets the ten separate head, body, arm and leg pieces.
	 */
	private BitmapTextureAtlas mShotEnemyTextureAtlas, mShotEnemyTextureAtlas1;
	private BitmapTextureAtlas mParticleTextureAtlas, mGunIconTextureAtlas, mGrenadeIconTextureAtlas;
	private BitmapTextureAtlas mBombBlastTextureAtlas, mGrenadeTextureAtlas;
	
	// Breakable glass
	private BitmapTextureAtlas mBreakableGlassAtlas;
	private BitmapTextureAtlas mBreakableGlassBreakingAtlas;
	private BitmapTextureAtlas mRotationPlatformTextureAtlas;
	private BitmapTextureAtlas mHandPointerAtlas;
	private BitmapTextureAtlas mLeverSignalAtlas;
	
	// box
	private BitmapTextureAtlas mMetalBoxTextureAtlas;
	private BitmapTextureAtlas mWoodenPanelTextureAtlas;
	private BitmapTextureAtlas mVerticalWoodenPanelTextureAtlas;
	// gfx1 body parts
	private BitmapTextureAtlas texAtlas;
		
	/**
	 * Cut from the same atlas as the pause button and floor, at y 200 below them.
	 */
	public TextureRegion mLineTextureRegion;

	public TextureRegion mMetalBarAngledRightTopTextureRegion;
	public TextureRegion mMetalBarAngledRightBottomTextureRegion;
	public TextureRegion mMetalBarAngledLeftTopTextureRegion;
	public TextureRegion mMetalBarAngledLeftBottomTextureRegion;
	public TextureRegion mMetalBarVerticalTextureRegion;
	public TextureRegion mMetalBarHorizontalTextureRegion;
	public TextureRegion mConcreteSlabRoughTopTextureRegion;
	public TextureRegion mSecurityVaultTextureRegion;
	public TextureRegion mTireTextureRegion;
	public TextureRegion mBackground1TextureRegion;
	public TextureRegion mBackground2TextureRegion;
	/**
	 * A tiled region splits its image into a grid of equal frames. Both of these have two frames
	 * in one row, indexed 0 and 1.
	 */
	public TiledTextureRegion mHandPointerRegion;
	public TiledTextureRegion mLeverSignalRegion;
	
	public TextureRegion mChainAnchorTextureRegion;
	public TextureRegion mChainNarrowRingTextureRegion;
	public TextureRegion mChainWideRingTextureRegion;
	public TiledTextureRegion mFireBallTiledTextureRegion;
	public TextureRegion mBombTextureRegion;
	public TextureRegion mMetalBarDoubleChainTextureRegion; 
	public TextureRegion mReflectingSecurityVaultTextureRegion;
	
	// Dynamic entities
	public TiledTextureRegion mWalkingEnemyTiledTextureRegion;
	/**
	 * The three walking-enemy regions are three copies of the same enemy.png stacked on one atlas.
	 * Each copy is cut into a 10 by 2 grid, giving 20 frames with its own texture coordinates.
	 */
	public TiledTextureRegion mWalkingEnemyTiledTextureRegion1;
	public TiledTextureRegion mWalkingEnemyTiledTextureRegion2;
	public TextureRegion mShooterRightTextureRegion;
	public TextureRegion mShooterLeftTextureRegion;
	public TextureRegion mShooterLeftArmTextureRegion;
	public TextureRegion mShooterRightArmTextureRegion;
	public TextureRegion mShooterLeftArmWithGarnadeTextureRegion;
	public TextureRegion mShooterRightArmWithGarnadeTextureRegion;
	
	public TextureRegion mShotEnemyBodyTextureRegion;
	public TextureRegion mShotEnemyHeadTextureRegion;
	public TextureRegion mShotEnemyLegUpperRightTextureRegion;
	public TextureRegion mShotEnemyLegUpperLeftTextureRegion;
	public TextureRegion mShotEnemyLegLowerLeftTextureRegion;
	public TextureRegion mShotEnemyLegLowerRightTextureRegion;
	public TextureRegion mShotEnemyArmLowerRightTextureRegion;
	public TextureRegion mShotEnemyArmLowerLeftTextureRegion;
	public TextureRegion mShotEnemyArmUpperLeftTextureRegion;
	public TextureRegion mShotEnemyArmUpperRightTextureRegion;
	/**
	 * Particle, gun icon and grenade icon each get their own small atlas, and all three are loaded
	 * in one loadTextures call.
	 */
	public TextureRegion mParticleTextureRegion, mGunIconTextureRegion, mGrenadeIconTextureRegion;
	public TiledTextureRegion mBombBlastTextureRegion, mGrenadeTextureRegion;
	/**
	 * Body parts read from the gfx1 folder into texAtlas. They are separate files from the
	 * shot-enemy parts, which come from gfx and include a head.png of their own.
	 */
	public TextureRegion m_Head;
	public TextureRegion m_Torso1, m_Torso2, m_Torso3;
	public TextureRegion m_UpperArmLeft, m_UpperArmRight;
	public TextureRegion m_LowerArmLeft, m_LowerArmRight;
	public TextureRegion m_UpperLegLeft, m_UpperLegRight;
	public TextureRegion m_LowerLegLeft, m_LowerLegRight;
	public TextureRegion m_DebugTexture;
	/**
	 * Pause button and floor are both cut from mGroundGloor.
	 */
	public TextureRegion mpauseTextureRegion;
	public TextureRegion mfloorTextureRegion;
	
	// Breakable glass textures
	public TextureRegion mBreakableGlassTextureRegion;
	/**
	 * Seven-frame breaking animation, frames 0 to 6, kept on its own atlas apart from the
	 * single-frame glass region above.
	 */
	public TiledTextureRegion mBreakableGlassBreakingTextureRegion;
	
	public TextureRegion mRotatingPlateformTextureRegion;
	/**
	 * Each of these three has its own atlas. The stick regions read wooden_panel.png and
	 * v_wooden_panel.png.
	 */
	public TextureRegion mWoodenStickTextureRegion, mVerticalWoodenStickTextureRegion, mMetalBoxTextureRegion;
	/**
	 * Combined enemy parts placed side by side along the top row of mShotEnemyTextureAtlas at x 0,
	 * 15 and 23. That makes the head-and-torso image at most 15 pixels wide and the arm at most 8.
	 */
	public TextureRegion mEnemyHeadTorsoTextureRegion;
	public TextureRegion mEnemyArmTextureRegion;
	public TextureRegion mEnemyLegTextureRegion;

	
	/**
	 * Creates every atlas, places each image in it, assigns every region field, then queues all
	 * the atlases with the engine's texture manager. It reads
	 * mCJActivity.gameSceneConfig.mActivity as the asset context and gameSceneConfig.mEngine for
	 * loading, so both must be set before the call or a NullPointerException follows. Calling it
	 * again replaces every atlas and region field with new objects.
	 */
	public void initializeAndLoadTextures()
	{
		// The base path is static on the factory and applies to every createFromAsset call until
		// it is changed. Here head.png and the other body parts resolve under gfx1/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx1/");
		// This atlas uses DEFAULT options, unlike the bilinear premultiplied-alpha atlases below,
		// so the body parts are filtered and blended differently.
		texAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		
		// The offsets pack the parts into rows: head and three torsos along y 0 at x 0, 125, 275
		// and 425, arms along y 125, legs along y 190. A part overlaps its neighbour if it is
		// wider than the gap. For example, the head may be at most 125 pixels wide, the left upper
		// leg at most 75, and the arms at most 65 tall before reaching the legs.
		m_Head = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "head.png", 0, 0);
		m_Torso1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "torso1.png", 125, 0);
		m_Torso2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "torso2.png", 275, 0);
		m_Torso3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "torso3.png", 425, 0);
		m_UpperArmLeft = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "upper_arm_left.png", 0, 125);
		m_UpperArmRight = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "upper_arm_right.png", 180, 125);
		m_LowerArmLeft = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "lower_arm_left.png", 360, 125);
		m_LowerArmRight = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "lower_arm_right.png", 530, 125);
		m_UpperLegLeft = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "upper_leg_left.png", 0, 190);
		m_UpperLegRight = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "upper_leg_right.png", 75, 190);
		m_LowerLegLeft = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "lower_leg_left.png", 150, 190);
		m_LowerLegRight = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texAtlas, mCJActivity.gameSceneConfig.mActivity, "lower_leg_right.png", 210, 190);
		// The body-part atlas is queued here, before the base path changes below. Its regions were
		// already created against gfx1/.
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(texAtlas);
		
		// From here on every asset name resolves under gfx/, so the later head.png for the shot
		// enemy is a different file from the one above. This switch must stay after the last gfx1
		// region is created.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// All remaining atlases use bilinear filtering with premultiplied alpha. Each image must
		// fit inside its atlas from its offset; for example, the 64 by 64 icon atlases take a gun
		// or grenade image at most 64 pixels on a side.
		mGunIconTextureAtlas = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGrenadeIconTextureAtlas = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGrenadeTextureAtlas = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMetalBarTextureAtlas = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mConcreteSlabsTextureAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mSecurityVaultTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mReflectingSecurityVaultTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTireTextureAtlas = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackground1TextureAtlas = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackground2TextureAtlas =  new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mChainTextureAtlas = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFireBallTextureAtlas = new BitmapTextureAtlas(256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBombTextureAtlas = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMetalBarDoubleChainTextureAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 1024 by 1024 because it holds three copies of the 10 by 2 enemy sheet stacked
		// vertically, at y 0, 260 and 530.
		mWalkingEnemyTextureAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mShooterTextureAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mShooterWithGarnadeTextureAtlas = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Holds three images: the pause button, the floor and the dotted line.
		mGroundGloor = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mShotEnemyTextureAtlas = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mShotEnemyTextureAtlas1 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mParticleTextureAtlas = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBombBlastTextureAtlas = new BitmapTextureAtlas(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Glass, its breaking strip, the rotating platform, lever, hand pointer, metal box and
		// both wooden panels each get a separate atlas. All eight are loaded together in the last
		// loadTextures call.
		mBreakableGlassAtlas = new BitmapTextureAtlas(32, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBreakableGlassBreakingAtlas = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mRotationPlatformTextureAtlas = new BitmapTextureAtlas(128, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mLeverSignalAtlas = new BitmapTextureAtlas(64, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHandPointerAtlas = new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mMetalBoxTextureAtlas = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mWoodenPanelTextureAtlas = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mVerticalWoodenPanelTextureAtlas = new BitmapTextureAtlas(64, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Load textures into texture regions
		mGunIconTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGunIconTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "gun.png", 0, 0);
		mGrenadeIconTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGrenadeIconTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "grenade.png", 0, 0);
		
		// The pause button sits at x 65 on the top row and the floor begins at y 65. So the pause
		// image may be at most 65 pixels tall, and the floor at most 135 before it reaches the
		// dotted line at y 200.
		mpauseTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGroundGloor,mCJActivity.gameSceneConfig.mActivity, "btnpause.png", 65, 0);
		mfloorTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGroundGloor,mCJActivity.gameSceneConfig.mActivity, "bgfloor.png", 0, 65);
		mLineTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGroundGloor,mCJActivity.gameSceneConfig.mActivity, "dottedline.png", 0, 200);
		
		
		// The four angled pieces form a 2 by 2 block of cells starting at 0 and 85. The right-hand
		// pieces may be at most 84 pixels wide, because the vertical bar starts at x 169 on the
		// top row. The lower pieces may be at most 84 tall, because the horizontal bar starts at y
		// 169.
		mMetalBarAngledRightTopTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMetalBarTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "metal_bar_angled_right_top.png", 0, 0);
		mMetalBarAngledRightBottomTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMetalBarTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "metal_bar_angled_right_bottom.png", 85, 0);
		mMetalBarAngledLeftTopTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMetalBarTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "metal_bar_angled_left_top.png", 0, 85);
		mMetalBarAngledLeftBottomTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMetalBarTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "metal_bar_angled_left_bottom.png", 85, 85);
		mMetalBarVerticalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMetalBarTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "metal_bar_vertical.png", 169, 0);
		// Starting at y 169 leaves 256 - 169 = 87 rows of the atlas, which caps the horizontal
		// bar's height.
		mMetalBarHorizontalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMetalBarTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "metal_bar_horizontal.png", 0, 169);
		// This and the next five images each sit alone at the origin of their own atlas, so only
		// the atlas size bounds them.
		mConcreteSlabRoughTopTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mConcreteSlabsTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "concrete_slab.png", 0, 0);
		mSecurityVaultTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSecurityVaultTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "security_vault.png", 0, 0);
		mReflectingSecurityVaultTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mReflectingSecurityVaultTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "reflecting_security_vault.png", 0, 0);
		mTireTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTireTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "tire.png", 0, 0);
		mBackground1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBackground1TextureAtlas, mCJActivity.gameSceneConfig.mActivity, "background1.png", 0, 0);
		mBackground2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBackground2TextureAtlas, mCJActivity.gameSceneConfig.mActivity, "background2.png", 0, 0);
		// The three chain pieces sit side by side at x 0, 9 and 13 in a 32 by 32 atlas. The anchor
		// ring may be at most 9 pixels wide, the narrow ring 4, and the wide ring 19 before the
		// atlas edge.
		mChainAnchorTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mChainTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "chain_anchor_ring.png", 0, 0);
		mChainNarrowRingTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mChainTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "chain_narrow_ring.png", 9, 0);
		mChainWideRingTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mChainTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "chain_wide_ring.png", 13, 0);
		// Cut into 6 columns and 1 row of equal frames. Since the atlas is 256 wide, each frame
		// can be at most 42 pixels wide (256 / 6 = 42.67).
		mFireBallTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mFireBallTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "fire_ball.png", 0, 0, 6, 1);
		mBombTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBombTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "bomb.png", 0, 0);
		mMetalBarDoubleChainTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMetalBarDoubleChainTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "metal_bar_double_chain.png", 0, 0);
		// First copy of the enemy sheet at y 0, 10 columns by 2 rows, giving frames 0 to 19.
		mWalkingEnemyTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mWalkingEnemyTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "enemy.png", 0, 0, 10, 2);
		// Second copy at y 260. To avoid overlap, the sheet must be at most 260 pixels tall, that
		// is at most 130 per frame row.
		mWalkingEnemyTiledTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mWalkingEnemyTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "enemy.png", 0, 260, 10, 2);
		
		// Third copy at y 530, 270 rows below the second. On the 1024-high atlas, 494 rows remain
		// for it.
		mWalkingEnemyTiledTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mWalkingEnemyTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "enemy.png", 0, 530, 10, 2);
		
		// Left and right shooter bodies are on the top row at x 0 and 49, and the arms on a row at
		// y 120. So the left body may be at most 49 wide, and both bodies at most 120 tall.
		mShooterLeftTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShooterTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "shooter_left.png", 0, 0);
		mShooterRightTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShooterTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "shooter_right.png", 49, 0);
		mShooterLeftArmTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShooterTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "shooter_left_arm.png", 0, 120);
		mShooterRightArmTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShooterTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "shooter_right_arm.png", 71, 120);
		// Placed at the same offsets as the plain arms, 0,120 and 71,120, but in the separate
		// grenade atlas. That makes the left grenade arm at most 71 pixels wide.
		mShooterLeftArmWithGarnadeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShooterWithGarnadeTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "shooter_left_arm_with_grenade.png", 0, 120);
		mShooterRightArmWithGarnadeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShooterWithGarnadeTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "shooter_right_arm_with_grenade.png", 71, 120);
		// Ten shot-enemy parts are packed tightly into 64 by 64. The body at 8,0 limits this head
		// to 8 pixels wide, and the lower-left arm at 0,10 limits it to 10 tall. This head.png is
		// read from gfx/, not the gfx1 file used for m_Head.
		mShotEnemyHeadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "head.png", 0, 0);
		mShotEnemyBodyTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "body.png", 8, 0);
		mShotEnemyArmLowerRightTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "arm_lower_right.png", 25, 0);
		mShotEnemyArmLowerLeftTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "arm_lower_left.png", 0, 10);
		mShotEnemyArmUpperLeftTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "arm_upper_left.png",25, 17);
		mShotEnemyArmUpperRightTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "arm_upper_right.png", 33, 0);
		mShotEnemyLegLowerLeftTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "leg_lower_left.png", 33, 13);
		mShotEnemyLegLowerRightTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "leg_lower_right.png", 40, 0);
		mShotEnemyLegUpperLeftTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "leg_upper_left.png", 0, 27);
		mShotEnemyLegUpperRightTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas1, mCJActivity.gameSceneConfig.mActivity, "leg_upper_right.png", 12, 27);
		
		mEnemyHeadTorsoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "head_torso.png", 0, 0);
		mEnemyArmTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "arm.png", 15, 0);
		mEnemyLegTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mShotEnemyTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "leg.png", 23, 0);
		// A single point image at the origin of a 32 by 32 atlas.
		mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mParticleTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "particle_point.png", 0, 0);
		
		// Load blast textures
		mBombBlastTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBombBlastTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "bomb_blast.png", 0, 0, 3, 1);
		// A 1 by 1 tiled region, so the whole image is one frame with index 0, typed as a
		// TiledTextureRegion.
		mGrenadeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mGrenadeTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "golden_grenade.png", 0, 0, 1, 1);
		
		mBreakableGlassTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBreakableGlassAtlas, mCJActivity.gameSceneConfig.mActivity, "glass.png", 0, 0);
		// Seven frames in one row of a 256-wide atlas, so each frame is at most 36 pixels wide
		// (256 / 7 = 36.57).
		mBreakableGlassBreakingTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBreakableGlassBreakingAtlas, mCJActivity.gameSceneConfig.mActivity, "breaking_glass.png", 0, 0, 7, 1);
		mRotatingPlateformTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mRotationPlatformTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "rotation_platform.png", 0, 0);
		// Two frames in one row. The lever atlas is 64 wide, so each lever frame is at most 32
		// pixels; the hand pointer atlas is 128 wide, allowing 64 per frame.
		mLeverSignalRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mLeverSignalAtlas, mCJActivity.gameSceneConfig.mActivity, "lever_signal.png", 0, 0, 2, 1);
		mHandPointerRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mHandPointerAtlas, mCJActivity.gameSceneConfig.mActivity, "hand_pointer.png", 0, 0, 2, 1);
		
		mMetalBoxTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMetalBoxTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "metal_box.png", 0,0);
		mWoodenStickTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWoodenPanelTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "wooden_panel.png", 0, 0);
		mVerticalWoodenStickTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mVerticalWoodenPanelTextureAtlas, mCJActivity.gameSceneConfig.mActivity, "v_wooden_panel.png", 0, 0);
		
		// load into engine
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mMetalBarTextureAtlas);
		// By the end of this block, every atlas created above has been passed to the engine's
		// texture manager, either singly or grouped in a loadTextures call. With texAtlas, that is
		// 31 in all.
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mConcreteSlabsTextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTextures(mSecurityVaultTextureAtlas, mReflectingSecurityVaultTextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mTireTextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mBackground1TextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mBackground2TextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mChainTextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mFireBallTextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mBombTextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mMetalBarDoubleChainTextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTextures(mWalkingEnemyTextureAtlas, mGroundGloor);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTextures(mShooterTextureAtlas, mGrenadeTextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTextures(mShotEnemyTextureAtlas, mShotEnemyTextureAtlas1);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTextures(mParticleTextureAtlas, mGunIconTextureAtlas, mGrenadeIconTextureAtlas);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTextures(mBombBlastTextureAtlas, mShooterWithGarnadeTextureAtlas);
		// The last group covers the eight single-image atlases for glass, platform, lever,
		// pointer, box and panels.
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTextures(
				mBreakableGlassAtlas, mBreakableGlassBreakingAtlas, mRotationPlatformTextureAtlas,
				mHandPointerAtlas, mLeverSignalAtlas, mMetalBoxTextureAtlas, mWoodenPanelTextureAtlas, mVerticalWoodenPanelTextureAtlas);
	}
	/**
	 * Unloads all 31 atlases through the texture manager reached by mCJActivity.getEngine(), then
	 * clears fifteen of the atlas fields. Region fields keep their values.
	 */
	public void destoryTextureManager()
	{
		// This list matches the atlases created in initializeAndLoadTextures. An atlas added there
		// must be added here too, or this call will not unload it.
		mCJActivity.getEngine().getTextureManager().unloadTextures(mMetalBarTextureAtlas, mConcreteSlabsTextureAtlas, mSecurityVaultTextureAtlas, mReflectingSecurityVaultTextureAtlas, mTireTextureAtlas, mBackground1TextureAtlas, mBackground2TextureAtlas, mChainTextureAtlas, mFireBallTextureAtlas, mBombTextureAtlas, mMetalBarDoubleChainTextureAtlas, mWalkingEnemyTextureAtlas, mShooterTextureAtlas, mGroundGloor, mShotEnemyTextureAtlas, mShotEnemyTextureAtlas1, mParticleTextureAtlas, mBombBlastTextureAtlas,
				texAtlas, mGunIconTextureAtlas, mGrenadeIconTextureAtlas, mGrenadeTextureAtlas, mShooterWithGarnadeTextureAtlas, mBreakableGlassAtlas, mBreakableGlassBreakingAtlas,
				mRotationPlatformTextureAtlas, mHandPointerAtlas, mLeverSignalAtlas, mMetalBoxTextureAtlas, mWoodenPanelTextureAtlas, mVerticalWoodenPanelTextureAtlas);
		// The fields are nulled only after the unload call, because that call needs the atlas
		// objects themselves.
		mBackground1TextureAtlas=null;
		mBackground2TextureAtlas=null;
		mTireTextureAtlas=null;
		mSecurityVaultTextureAtlas=null;
		mConcreteSlabsTextureAtlas=null;
		mMetalBarTextureAtlas=null;
		mChainTextureAtlas=null;
		mBombTextureAtlas=null;
		mMetalBarDoubleChainTextureAtlas=null;
		mWalkingEnemyTextureAtlas=null;
		mShooterTextureAtlas=null;
		mShotEnemyTextureAtlas=null;
		mParticleTextureAtlas=null;
		mGroundGloor=null;
		mBombBlastTextureAtlas=null;
	}

}

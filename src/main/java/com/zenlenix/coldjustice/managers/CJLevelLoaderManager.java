/*
 * Builds a level from an XML file by turning each parsed element into sprites, Box2D bodies and
 * joints in the activity's physics world and scene. initialize scales the shared chain-piece
 * sizes, creates a LevelLoader and registers two loaders: one for the level element, which
 * attaches a background, and one for entity elements, which scales their attributes and dispatches
 * on body_representation_type to a builder. Each builder makes a sprite, gives it a body and mass,
 * binds the two with a PhysicsConnector, attaches the sprite and stores it as the body's user
 * data. Lever and fan settings reach the builders through instance fields that are refilled for
 * every entity.
 */
package com.zenlenix.coldjustice.managers;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.FixtureDefTypes;
import com.zenlenix.coldjustice.constants.ObjectMassCatagories;
import com.zenlenix.coldjustice.constants.PhysicsBodyType;
import com.zenlenix.coldjustice.objects.BaseSpriteExtended;
import com.zenlenix.coldjustice.objects.Bomb;
import com.zenlenix.coldjustice.objects.BreakableGlass;
import com.zenlenix.coldjustice.objects.ChainAnchor;
import com.zenlenix.coldjustice.objects.ChainNarrowRing;
import com.zenlenix.coldjustice.objects.ChainWideRing;
import com.zenlenix.coldjustice.objects.ConcreteSlab;
import com.zenlenix.coldjustice.objects.LeverButton;
import com.zenlenix.coldjustice.objects.LeverButton.SlabBehavior;
import com.zenlenix.coldjustice.objects.MetalBar;
import com.zenlenix.coldjustice.objects.MetalBarAngled;
import com.zenlenix.coldjustice.objects.MetalBarDoubleChain;
import com.zenlenix.coldjustice.objects.ReflectingSecurityVault;
import com.zenlenix.coldjustice.objects.SecurityVault;
import com.zenlenix.coldjustice.objects.Shooter;
import com.zenlenix.coldjustice.objects.SpriteExtended;
import com.zenlenix.coldjustice.objects.Tire;
import com.zenlenix.coldjustice.objects.WalkingEnemy;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.level.LevelLoader;
import org.anddev.andengine.level.LevelLoader.IEntityLoader;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

/**
 * Owns one LevelLoader and its two entity loaders, built by initialize and dropped by
 * destroyLevelLoaderManager. All objects it creates go into mCJActivity's physics world and game
 * scene. The loaders reach the activity's texture, physics, entity and scene managers through that
 * single reference. Besides the static chain sizes, the instance fields below are scratch state
 * that onLoadEntity fills before it calls a builder. Call initialize first, then hand a level file
 * to mLevelLoader; any builder that reads the lever or fan fields only sees the entity currently
 * being parsed.
 */
public class CJLevelLoaderManager {

	/**
	 * Created anew by each initialize call and set to null by destroyLevelLoaderManager. Its base
	 * asset path is "levels/", and it routes "level" elements to mLevelTagLoader and "entity"
	 * elements to mEntityTagLoader. It stays null until initialize has run.
	 */
	public LevelLoader mLevelLoader;

	/**
	 * Handles the "level" element. It only chooses and attaches a full-screen background sprite
	 * and does not create any physics bodies.
	 */
	public IEntityLoader mLevelTagLoader;

	/**
	 * Handles every "entity" element. It reads and scales the shared attributes, stores lever and
	 * fan settings in the instance fields, then calls exactly one builder chosen by
	 * body_representation_type. Its private helper methods are the chain, bar, slab, bomb, enemy,
	 * tire, shooter and glass builders.
	 */
	public IEntityLoader mEntityTagLoader;

	/**
	 * Holds the WalkingEnemy most recently built by loadEnemy. Being static, it is shared by every
	 * instance of this class and overwritten on each enemy entity. The list in entitiesManager,
	 * not this field, keeps all enemies.
	 */
	static WalkingEnemy enemy;

	/**
	 * The six chain-piece sizes are static and are replaced in place by initialize, which resets
	 * them to raw values and then scales them by Y_FACTOR. The values written here only hold until
	 * initialize first runs; for instance, initialize starts the narrow ring at 4 by 16 rather
	 * than 9 by 8.
	 */
	static float chain_anchor_width = 9;
	static float chain_anchor_height = 8;
	static float wide_ring_width = 8;
	static float wide_ring_height = 15;
	static float narrow_ring_width = 9;
	static float narrow_ring_height = 8;
	
	/**
	 * Selects the next enemy texture, cycling 1, 2, 3. It is static, so the cycle carries across
	 * instances, but initialize sets it back to 1 so each level setup starts with the first look.
	 */
	static int enemyVariant = 1;

	/**
	 * Fan-button rectangle and flag for the current entity. onLoadEntity sets isFanStopable from
	 * the isFanStoppable attribute and zeroes the four numbers, filling them from FbtnHeight,
	 * FbtnWidth, FbtnX and FbtnY only when the flag is true. loadRotatingPanel reads all five
	 * during that same entity.
	 */
	float fanBtnHeight = 0;
	float fanBtnWidth = 0;
	float fanBtnX = 0;
	float fanBtnY = 0;
	boolean isFanStopable = false;
	/**
	 * Lever-button rectangle for the current entity, filled from Lheight, Lwidth, Lx and Ly when
	 * isLeverControlled is true and zeroed otherwise. Only loadConcreteSlabGrassTop reads these,
	 * together with isLeverControlled, sb and the vertical flip.
	 */
	float leverHeight = 0;
	float leverWidth = 0;
	float leverX = 0;
	float leverY = 0;
	/**
	 * Slab movement chosen from the slab_behaviour attribute and handed to the LeverButton built
	 * for a lever-controlled slab. It starts as SLIDE_UP_DOWN, and onLoadEntity assigns it for
	 * each entity before any builder runs.
	 */
	SlabBehavior sb = SlabBehavior.SLIDE_UP_DOWN;
	boolean isLeverControlled = false;

	/**
	 * The running activity, set once in the constructor. Every builder goes through it to the
	 * texture regions, the physics world, the game scene and the entity lists.
	 */
	CJActivity mCJActivity;

	// ===========================================================
	// Constructors
	// ===========================================================

	public CJLevelLoaderManager (BaseGameActivity mActivity) {
		// The activity is cast to CJActivity because the loaders need its managers. Passing any
		// other BaseGameActivity makes this line throw a ClassCastException.
		mCJActivity = (CJActivity) mActivity;
	}

	/**
	 * Sets up sizes and loaders; it must run before mLevelLoader is used. Calling it again
	 * rebuilds everything. The static sizes are reset first, so repeated calls give the same
	 * result instead of compounding the scaling.
	 */
	public void initialize () {

		// These raw sizes have to be restored on every call because the lines below multiply the
		// fields in place. Without the reset a second call would scale twice: with Y_FACTOR 2,
		// chain_anchor_height would go 8 to 16 on the first call and 16 to 32 on the next.
		chain_anchor_width = 9;
		chain_anchor_height = 8;
		wide_ring_width = 8;
		wide_ring_height = 15;
		narrow_ring_width = 4;
		narrow_ring_height = 16;
		
		// The enemy look cycle restarts at the first texture whenever a level is set up.
		enemyVariant = 1; 

		// Only Y_FACTOR is applied, and each width is then derived from its scaled height, so the
		// pieces keep their shape on any screen. With Y_FACTOR 1.5 the anchor becomes 12 by 12,
		// the wide ring 11.25 by 22.5 and the narrow ring 6 by 24.
		chain_anchor_height = chain_anchor_height * CJGameConstants.Y_FACTOR;
		// The anchor is made square by copying the scaled height, so the raw 9 assigned to the
		// width above never takes effect.
		chain_anchor_width = chain_anchor_height;
		wide_ring_height = wide_ring_height * CJGameConstants.Y_FACTOR;
		// The wide ring is always half as wide as it is tall; a scaled height of 22.5 gives a
		// width of 11.25.
		wide_ring_width = wide_ring_height / 2;
		narrow_ring_height = narrow_ring_height * CJGameConstants.Y_FACTOR;
		// The narrow ring is a quarter as wide as it is tall; a scaled height of 24 gives a width
		// of 6. Its box body is therefore a thin vertical bar.
		narrow_ring_width = narrow_ring_height / 4;

		// A fresh LevelLoader each time, so loaders registered by an earlier initialize call are
		// not carried over.
		mLevelLoader = new LevelLoader();

		// The level element carries the background file name and the level size. Only the
		// background choice has any effect.
		mLevelTagLoader = new IEntityLoader() {

			public void onLoadEntity ( String pEntityName, Attributes pAttributes ) {
				// getAttributeOrThrow makes background mandatory; if the level element lacks it
				// the call throws and level loading stops.
				final String background = SAXUtils.getAttributeOrThrow( pAttributes, "background" );
				/* Read the width and height tags; their values are not used. */
				SAXUtils.getIntAttributeOrThrow( pAttributes, "width" );
				SAXUtils.getIntAttributeOrThrow( pAttributes, "height" );

				// The name is matched exactly, with case, against the two known file names. Any
				// other value attaches no background, and the level still loads.
				if ( background.equals( "background1.png" ) ) {
					// The background spans the whole camera, from 0,0 to CAMERA_WIDTH by
					// CAMERA_HEIGHT, and gets no physics body. Scene children draw in attach
					// order, so anything attached after it appears on top.
					final SpriteExtended background1_sprite = new SpriteExtended(
							0,
							0,
							CJGameConstants.CAMERA_WIDTH,
							CJGameConstants.CAMERA_HEIGHT,
							mCJActivity.textureManager.mBackground1TextureRegion );
					mCJActivity.gameSceneConfig.mScene.attachChild( background1_sprite );
				} else if ( background.equals( "background2.png" ) ) {
					// Same full-camera sprite as the first case, taken from the second background
					// texture region.
					final SpriteExtended background2_sprite = new SpriteExtended(
							0,
							0,
							CJGameConstants.CAMERA_WIDTH,
							CJGameConstants.CAMERA_HEIGHT,
							mCJActivity.textureManager.mBackground2TextureRegion );
					mCJActivity.gameSceneConfig.mScene.attachChild( background2_sprite );
				}

			}
		};

		// Runs once per entity element, in document order. Each call builds one object or one
		// group of objects, such as a whole chain with the load at its end.
		mEntityTagLoader = new IEntityLoader() {

			// Reads every mandatory attribute first, so an entity lacking any of them throws
			// before anything is created. It then scales the coordinates, fills the lever and fan
			// scratch fields and finally dispatches. The builders read the scratch fields only
			// while this call is running.
			public void onLoadEntity ( String pEntityName, Attributes pAttributes ) {

				/* Read some common attributes from the entity-tag. */
				SAXUtils.getAttributeOrThrow( pAttributes, "name" );
				// x, y, width and height are in the level file's units and must be integers; they
				// are scaled to screen units just below.
				int x = SAXUtils.getIntAttributeOrThrow( pAttributes, "x" );
				int y = SAXUtils.getIntAttributeOrThrow( pAttributes, "y" );
				int width = SAXUtils.getIntAttributeOrThrow( pAttributes, "width" );
				int height = SAXUtils.getIntAttributeOrThrow( pAttributes, "height" );

				// Scaling casts to int, so fractions are dropped. With X_FACTOR 1.5, x 101 becomes
				// 151.5 and then 151; width 53 becomes 79. Every builder receives these truncated
				// values.
				x = (int) ( x * CJGameConstants.X_FACTOR );
				y = (int) ( y * CJGameConstants.Y_FACTOR );
				width = (int) ( width * CJGameConstants.X_FACTOR );
				height = (int) ( height * CJGameConstants.Y_FACTOR );

				// Optional, defaulting to 2 when absent. It is passed only to loadRotatingPanel,
				// which uses it as the panel's angular velocity.
				final float rotation_value = SAXUtils.getFloatAttribute( pAttributes, "rotation_value", 2 );

				// Chooses the builder in the dispatch chain below. The match is exact and
				// case-sensitive, so a type that matches nothing is skipped without error.
				final String body_representation_type = SAXUtils.getAttributeOrThrow( pAttributes, "body_representation_type" );

				// Mandatory for every entity, but only some builders use them: rotation and flip
				// pick the MetalBarAngled variant, and orientation separates horizontal from
				// vertical MetalBar.
				final int rotation = SAXUtils.getIntAttributeOrThrow( pAttributes, "rotation" );
				final String orientation = SAXUtils.getAttributeOrThrow( pAttributes, "orientation" );
				final String flip = SAXUtils.getAttributeOrThrow( pAttributes, "flip" );

				// These five physics attributes must be present and numeric (the float and int
				// readers throw otherwise), but their values are not kept. The fixture and mass
				// data used come from FixtureDefTypes and ObjectMassCatagories instead.
				SAXUtils.getAttributeOrThrow( pAttributes, "physics_collision_type" );
				SAXUtils.getFloatAttributeOrThrow( pAttributes, "physics_elasticity" );
				SAXUtils.getFloatAttributeOrThrow( pAttributes, "physics_friction" );
				SAXUtils.getFloatAttributeOrThrow( pAttributes, "physics_density" );
				SAXUtils.getIntAttributeOrThrow( pAttributes, "physics_mass" );
				// Walking range for enemies, scaled by X_FACTOR and truncated to int like x. Only
				// loadEnemy uses them, and a value of 0 on one side changes how the range is laid
				// out.
				final int physics_displacement_left = (int) ( SAXUtils.getIntAttributeOrThrow( pAttributes, "physics_displacement_left" ) * CJGameConstants.X_FACTOR );
				final int physics_displacement_right = (int) ( SAXUtils.getIntAttributeOrThrow( pAttributes, "physics_displacement_right" ) * CJGameConstants.X_FACTOR );
				SAXUtils.getAttributeOrThrow( pAttributes, "physics_motion_type" );
				// Compared with PhysicsBodyType's STATIC_BODY, DYNAMIC_BODY and KINEMATIC_BODY
				// constants by the builders that let the level choose the body type.
				final String physics_body_type = SAXUtils.getAttributeOrThrow( pAttributes, "physics_body_type" );

				// Read afresh for every entity and defaulting to false, so a lever setting never
				// leaks from one entity to the next.
				isLeverControlled = SAXUtils.getBooleanAttribute( pAttributes, "isLeverControlled", false );
				// Zeroed on every entity so that a slab without a lever never inherits the
				// rectangle of an earlier one.
				leverHeight = 0;
				leverWidth = 0;
				leverX = 0;
				leverY = 0;
				// Optional; an entity without slab_behaviour gets SLIDE_UP_DOWN.
				String slabBehavior = SAXUtils.getAttribute( pAttributes, "slab_behaviour", "SLIDE_UP_DOWN" );

				// Compared ignoring case, so "slide_left_right" and "SLIDE_LEFT_RIGHT" both select
				// SLIDE_LEFT_RIGHT.
				if ( slabBehavior.equalsIgnoreCase( "SLIDE_UP_DOWN" ) ) {
					sb = SlabBehavior.SLIDE_UP_DOWN;
				} else if ( slabBehavior.equalsIgnoreCase( "SLIDE_LEFT_RIGHT" ) ) {
					sb = SlabBehavior.SLIDE_LEFT_RIGHT;
				} else if ( slabBehavior.equalsIgnoreCase( "DISAPPEAR" ) ) {
					sb = SlabBehavior.DISAPPEAR;
				}

				// Optional, default false. loadConcreteSlabGrassTop passes it to the lever
				// button's setFlippedVertical.
				final boolean flipVertical = SAXUtils.getBooleanAttribute( pAttributes, "vertical_flip", false );

				// The four lever attributes are mandatory only for a lever-controlled entity; then
				// each must be a float or the load throws. Height and y are scaled by Y_FACTOR,
				// width and x by X_FACTOR, and kept as floats rather than truncated.
				if ( isLeverControlled ) {
					leverHeight = SAXUtils.getFloatAttributeOrThrow( pAttributes, "Lheight" ) * CJGameConstants.Y_FACTOR;
					leverWidth = SAXUtils.getFloatAttributeOrThrow( pAttributes, "Lwidth" ) * CJGameConstants.X_FACTOR;
					leverX = SAXUtils.getFloatAttributeOrThrow( pAttributes, "Lx" ) * CJGameConstants.X_FACTOR;
					leverY = SAXUtils.getFloatAttributeOrThrow( pAttributes, "Ly" ) * CJGameConstants.Y_FACTOR;
				}

				// The attribute name is isFanStoppable, with two p's, although the field is
				// spelled with one.
				isFanStopable = SAXUtils.getBooleanAttribute( pAttributes, "isFanStoppable", false );
				fanBtnHeight = 0;
				fanBtnWidth = 0;
				fanBtnX = 0;
				fanBtnY = 0;

				// Fan-button attributes are read only when isFanStoppable is true and are scaled
				// like the lever values: heights and y by Y_FACTOR, widths and x by X_FACTOR.
				if ( isFanStopable ) {
					fanBtnHeight = SAXUtils.getFloatAttributeOrThrow( pAttributes, "FbtnHeight" ) * CJGameConstants.Y_FACTOR;
					fanBtnWidth = SAXUtils.getFloatAttributeOrThrow( pAttributes, "FbtnWidth" ) * CJGameConstants.X_FACTOR;
					fanBtnX = SAXUtils.getFloatAttributeOrThrow( pAttributes, "FbtnX" ) * CJGameConstants.X_FACTOR;
					fanBtnY = SAXUtils.getFloatAttributeOrThrow( pAttributes, "FbtnY" ) * CJGameConstants.Y_FACTOR;
				}

				/* Resolve the type. */
				if ( body_representation_type.equals( "MetalBar" ) && orientation.equals( "horizontal" ) ) {
					// Tested top to bottom and only the first match runs. A MetalBar whose
					// orientation is neither "horizontal" nor "vertical" matches no branch and
					// builds nothing.
					loadMetalBarHorizontal( x, y, width, height, body_representation_type, physics_body_type );
				} else if ( body_representation_type.equals( "shooter" ) ) {
					// The shooter builder uses only the scaled rectangle; it replaces any shooter
					// built before.
					loadShooter( x, y, width, height );
				} else if ( body_representation_type.equals( "MetalBar" ) && orientation.equals( "vertical" ) ) {
					loadMetalBarVertical( x, y, width, height, body_representation_type, physics_body_type );
				} else if ( body_representation_type.equals( "rotatingPanel" ) ) {
					// The rotating panel also reads the fan fields filled above to decide whether
					// it gets a stop button.
					loadRotatingPanel( x, y, width, height, body_representation_type, physics_body_type, rotation_value );
				} else if ( body_representation_type.equals( "MetalBox" ) ) {
					// Metal boxes and wooden panels are always given dynamic bodies by their
					// builders.
					loadMetalBoxes( x, y, width, height, body_representation_type, physics_body_type );
				} else if ( body_representation_type.equals( "WoodenPanel" ) ) {
					loadWoodenPanel( x, y, width, height, body_representation_type, physics_body_type );
				} else if ( body_representation_type.equals( "BreakableGlass" ) ) {
					loadBreakableGlass( x, y, width, height, body_representation_type, physics_body_type );
				} else if ( body_representation_type.equals( "ConcreteSlabGrassTop" ) ) {
					// ConcreteSlabGrassTop and ConcreteSlabRoughTop (below) share one builder; the
					// type string only becomes the object's representation group.
					loadConcreteSlabGrassTop( x, y, width, height, body_representation_type, physics_body_type, flipVertical );
				} else if ( body_representation_type.equals( "Bomb" ) ) {
					// A free-standing bomb, built by loadBarrelBomb and added to the activity's
					// bomb list.
					loadBarrelBomb( x, y, width, height, body_representation_type, physics_body_type );
				} else if ( body_representation_type.equals( "ConcreteSlabRoughTop" ) ) {
					loadConcreteSlabGrassTop( x, y, width, height, body_representation_type, physics_body_type, flipVertical );
				} else if ( body_representation_type.equals( "Enemy" ) ) {
					// Only the enemy builder receives the displacement values.
					loadEnemy( x, y, width, height, physics_displacement_left, physics_displacement_right );
				} else if ( body_representation_type.equals( "Tire" ) ) {
					// Only the height is passed; loadTire makes the tire square with that height
					// as its width.
					loadTire( x, y, height, body_representation_type, physics_body_type );
				} else if ( body_representation_type.equals( "VaultChainAnchor" ) ) {
					// Chain builders take only the anchor point. All other sizes come from the
					// static chain fields and fixed constants.
					loadVaultChainAnchor( x, y );
				} else if ( body_representation_type.equals( "VaultShortChainAnchor" ) ) {
					loadVaultShortChainAnchor( x, y );
				} else if ( body_representation_type.equals( "VaultReflectingChainAnchor" ) ) {
					loadVaultReflectingChainAnchor( x, y );
				} else if ( body_representation_type.equals( "TireChainAnchor" ) ) {
					loadTireChainAnchor( x, y );
				} else if ( body_representation_type.equals( "TireDoubleChainAnchor" ) ) {
					// The double-chain builders place two anchors on either side of x and hang
					// their load from both chains.
					loadTireDoubleChainAnchor( x, y );
				} else if ( body_representation_type.equals( "VaultDoubleChainAnchor" ) ) {
					loadVaultDoubleChainAnchor( x, y );
				} else if ( body_representation_type.equals( "MetalBarDoubleChainAnchor" ) ) {
					loadMetalBarDoubleChainAnchor( x, y );
				} else if ( body_representation_type.equals( "VaultReflectingDoubleChainAnchor" ) ) {
					loadValutReflectingDoubleChainAnchor( x, y );
				} else if ( body_representation_type.equals( "MetalBarAngled" ) ) {
					// Passes the raw rotation and flip strings; the builder picks one of four
					// triangle shapes from them.
					loadMetalBarAngled( x, y, width, height, rotation, flip, physics_body_type );
				} else if ( body_representation_type.equals( "TireShortChainAnchor" ) ) {
					loadTireShortChainAnchor( x, y );
				} else if ( body_representation_type.equals( "BombShortChainAnchor" ) ) {
					// The only chain builder that also takes width, height and the physics body
					// type; the last one decides whether the bomb at the chain's end is static or
					// dynamic.
					loadBombShortChainAnchor( x, y, width, height, body_representation_type, physics_body_type );
				}else if ( body_representation_type.equals( "TireExtraShortChainAnchor" ) ) {
					loadTireExtraShortChainAnchor( x, y );
				}else if ( body_representation_type.equals( "VaultExtraShortChainAnchor" ) ) {
					loadVaultExtraShortChainAnchor( x, y );
				}
			}

			// Shortest tire chain: static anchor, one wide ring, one narrow ring, then the tire,
			// stacked downward from x,y. Every distance joint takes its length from the gap
			// between the two centres at creation time, so the order of placement sets the chain's
			// rest shape. The tire gets a small sideways push so it starts swinging.
			private void loadTireExtraShortChainAnchor ( int x, int y ) {
				ChainAnchor anchor;
				// The anchor's top-left corner is the entity's scaled x,y and its size is the
				// shared square chain_anchor size.
				anchor = new ChainAnchor( x, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor.setObjectRepresentationGroup( "ChainAnchor" );
				// A static circle, so the anchor never moves and holds up the rest of the chain. A
				// circle body takes its radius from the sprite's size.
				anchor.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				// Box2D only stores mass data for dynamic bodies, so on this static anchor the
				// call has no effect on the simulation.
				anchor.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				// The connector copies the body's position and angle onto the sprite every physics
				// step; the two true flags turn on both updates.
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor,
						anchor.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor );
				// Storing the sprite as user data lets code that holds only the Body, such as a
				// contact callback, get the game object back through getUserData.
				anchor.getPhysicsBody().setUserData( anchor );

				// Each piece starts directly under the previous one: y is the anchor's top plus
				// its height, so there is no gap or overlap when the joint is measured.
				ChainWideRing wideRing3 = new ChainWideRing( x, anchor.getHeight() + anchor.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing3.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3,
						wideRing3.getPhysicsBody(),
						true,
						true ) );
				// initialize records both bodies, their local anchor points and a length equal to
				// the current distance between the two world centres. No length is set afterwards
				// here, so that distance is the link length.
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize(
						anchor.getPhysicsBody(),
						wideRing3.getPhysicsBody(),
						anchor.getPhysicsBody().getWorldCenter(),
						wideRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3 );
				// createJoint returns a generic Joint; the cast is valid because the definition is
				// a DistanceJointDef. The ring keeps the joint so it can be reached later through
				// the ring.
				wideRing3.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );
				wideRing3.getPhysicsBody().setUserData( wideRing3 );

				// Narrow rings are moved 2 pixels right of x, lining up the thin ring inside the
				// wider ring above it.
				ChainNarrowRing narrowRing3 = new ChainNarrowRing( x + 2, wideRing3.getY() + wideRing3.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3.setObjectRepresentationGroup( "ChainNarrowRing" );
				// Narrow rings get box bodies and wide rings circle bodies, matching their tall,
				// thin and rounder shapes.
				narrowRing3.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3,
						narrowRing3.getPhysicsBody(),
						true,
						true ) );
				// Links the wide ring to the narrow ring below it, again using their current
				// centre distance as the length.
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize(
						wideRing3.getPhysicsBody(),
						narrowRing3.getPhysicsBody(),
						wideRing3.getPhysicsBody().getWorldCenter(),
						narrowRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3 );
				narrowRing3.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );
				narrowRing3.getPhysicsBody().setUserData( narrowRing3 );

				// Centres the tire under x by moving it half its scaled width to the left. With
				// X_FACTOR 1 and x 200, the left edge is 200 - 26.5 = 173.5. Its top sits at the
				// bottom of the last narrow ring.
				Tire tire = new Tire( x - ( 53 * CJGameConstants.X_FACTOR ) / 2, narrowRing3.getY()+narrowRing3.getHeight(), 53 * CJGameConstants.Y_FACTOR, 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mTireTextureRegion, mCJActivity );
				tire.setObjectRepresentationGroup( "Tire" );
				// A box body with the security-vault fixture, although the chained tire's sprite
				// uses the tire texture.
				tire.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						tire,
						BodyType.DynamicBody,
						FixtureDefTypes.SECURITY_VAULT_FIXTURE ) );
				// Mass comes from the TIRE category. Setting it after the body is built overrides
				// the mass Box2D worked out from the fixture density.
				tire.getPhysicsBody().setMassData( ObjectMassCatagories.TIRE );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						tire,
						tire.getPhysicsBody(),
						true,
						true ) );

				// The tire's joint hangs from the last narrow ring's centre and ends at the tire's
				// centre, so the tire swings about that point.
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize(
						narrowRing3.getPhysicsBody(),
						tire.getPhysicsBody(),
						narrowRing3.getPhysicsBody().getWorldCenter(),
						tire.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( tire );
				tire.setTireJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				tire.getPhysicsBody().setUserData( tire );
				// A sideways velocity of 1 unit per second to the right gives the chain an initial
				// swing; the joints turn it into a pendulum motion.
				tire.getPhysicsBody().setLinearVelocity( new Vector2( 1, 0 ) );

			}

			// Two wide and narrow ring pairs between the anchor and the tire, one pair more than
			// the extra-short version. Each piece is placed under the previous one before its
			// joint is made, because the joint length is measured from the placed centres.
			private void loadTireShortChainAnchor ( int x, int y ) {
				ChainAnchor anchor;
				anchor = new ChainAnchor( x, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor.setObjectRepresentationGroup( "ChainAnchor" );
				anchor.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor,
						anchor.getPhysicsBody(),
						true,
						true ) );
				// The anchor is attached to the scene right away; in the single chains each piece
				// is attached before its joint is created.
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor );
				anchor.getPhysicsBody().setUserData( anchor );
				// set first chain

				ChainWideRing wideRing2 = new ChainWideRing( x, anchor.getHeight() + anchor.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing2.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2,
						wideRing2.getPhysicsBody(),
						true,
						true ) );
				// Anchor to first wide ring. As in every single-chain builder, no length override
				// follows, so the link length is the distance between the two centres right now.
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize(
						anchor.getPhysicsBody(),
						wideRing2.getPhysicsBody(),
						anchor.getPhysicsBody().getWorldCenter(),
						wideRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2 );
				wideRing2.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );

				wideRing2.getPhysicsBody().setUserData( wideRing2 );

				// Narrow ring 2 pixels right of the chain's x and directly under the wide ring
				// above it.
				ChainNarrowRing narrowRing2 = new ChainNarrowRing( x + 2, wideRing2.getY() + wideRing2.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2,
						narrowRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize(
						wideRing2.getPhysicsBody(),
						narrowRing2.getPhysicsBody(),
						wideRing2.getPhysicsBody().getWorldCenter(),
						narrowRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2 );
				narrowRing2.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );

				narrowRing2.getPhysicsBody().setUserData( narrowRing2 );

				// Second pair: this wide ring starts at the bottom of narrowRing2, so each step of
				// the stack uses the actual size of the piece above it.
				ChainWideRing wideRing3 = new ChainWideRing( x, narrowRing2.getHeight() + narrowRing2.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing3.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3,
						wideRing3.getPhysicsBody(),
						true,
						true ) );
				// Joins narrowRing2 to wideRing3. Creating the joints in top-to-bottom order means
				// each body already exists when its link is made.
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize(
						narrowRing2.getPhysicsBody(),
						wideRing3.getPhysicsBody(),
						narrowRing2.getPhysicsBody().getWorldCenter(),
						wideRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3 );
				wideRing3.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				wideRing3.getPhysicsBody().setUserData( wideRing3 );

				// set third chain
				ChainNarrowRing narrowRing3 = new ChainNarrowRing( x + 2, wideRing3.getY() + wideRing3.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3,
						narrowRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize(
						wideRing3.getPhysicsBody(),
						narrowRing3.getPhysicsBody(),
						wideRing3.getPhysicsBody().getWorldCenter(),
						narrowRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3 );
				narrowRing3.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );
				narrowRing3.getPhysicsBody().setUserData( narrowRing3 );

				// Centred on x like the shorter tire chain; its top is the last narrow ring's
				// bottom edge.
				Tire tire = new Tire( x - ( 53 * CJGameConstants.X_FACTOR ) / 2, narrowRing3.getY() + narrowRing3.getHeight(), 53 * CJGameConstants.Y_FACTOR, 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mTireTextureRegion, mCJActivity );
				tire.setObjectRepresentationGroup( "Tire" );
				tire.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						tire,
						BodyType.DynamicBody,
						FixtureDefTypes.SECURITY_VAULT_FIXTURE ) );
				// Mass from the TIRE category replaces the density-based mass of the box body.
				tire.getPhysicsBody().setMassData( ObjectMassCatagories.TIRE );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						tire,
						tire.getPhysicsBody(),
						true,
						true ) );

				// The final link, from the last narrow ring's centre to the tire's centre.
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize(
						narrowRing3.getPhysicsBody(),
						tire.getPhysicsBody(),
						narrowRing3.getPhysicsBody().getWorldCenter(),
						tire.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( tire );
				tire.setTireJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				tire.getPhysicsBody().setUserData( tire );
				// Same rightward start velocity of 1 as the extra-short tire chain.
				tire.getPhysicsBody().setLinearVelocity( new Vector2( 1, 0 ) );

			}

			// Two ring pairs with a bomb at the end, otherwise built like the short tire chain.
			// The width and height arguments are not used for the bomb, which gets its own fixed
			// size scaled by the factors. The bomb is also added to the activity's bomb list like
			// a free-standing bomb.
			private void loadBombShortChainAnchor ( int x, int y, int width, int height, String body_representation_type, String physics_body_type ) {
				ChainAnchor anchor;
				// Anchor at the scaled entity position, with the shared square anchor size.
				anchor = new ChainAnchor( x, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor.setObjectRepresentationGroup( "ChainAnchor" );
				anchor.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor,
						anchor.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor );
				anchor.getPhysicsBody().setUserData( anchor );
				// set first chain

				ChainWideRing wideRing2 = new ChainWideRing( x, anchor.getHeight() + anchor.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing2.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2,
						wideRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize(
						anchor.getPhysicsBody(),
						wideRing2.getPhysicsBody(),
						anchor.getPhysicsBody().getWorldCenter(),
						wideRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2 );
				wideRing2.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );

				wideRing2.getPhysicsBody().setUserData( wideRing2 );

				// Each narrow ring sits 2 pixels right of x, directly under its wide ring.
				ChainNarrowRing narrowRing2 = new ChainNarrowRing( x + 2, wideRing2.getY() + wideRing2.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2,
						narrowRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize(
						wideRing2.getPhysicsBody(),
						narrowRing2.getPhysicsBody(),
						wideRing2.getPhysicsBody().getWorldCenter(),
						narrowRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2 );
				narrowRing2.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );

				narrowRing2.getPhysicsBody().setUserData( narrowRing2 );

				// Start of the second pair, measured from the bottom of narrowRing2.
				ChainWideRing wideRing3 = new ChainWideRing( x, narrowRing2.getHeight() + narrowRing2.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing3.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3,
						wideRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize(
						narrowRing2.getPhysicsBody(),
						wideRing3.getPhysicsBody(),
						narrowRing2.getPhysicsBody().getWorldCenter(),
						wideRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3 );
				wideRing3.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				wideRing3.getPhysicsBody().setUserData( wideRing3 );

				// set third chain
				ChainNarrowRing narrowRing3 = new ChainNarrowRing( x + 2, wideRing3.getY() + wideRing3.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3,
						narrowRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize( 
						wideRing3.getPhysicsBody(),
						narrowRing3.getPhysicsBody(),
						wideRing3.getPhysicsBody().getWorldCenter(),
						narrowRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3 );
				narrowRing3.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );
				narrowRing3.getPhysicsBody().setUserData( narrowRing3 );

				// The bomb's size is fixed at 36 by 55 level units, scaled and truncated. With
				// both factors 1.5 this gives 54 by 82; newWidth / 2 is then integer division, so
				// an odd width puts the centre half a pixel off.
				int newWidth = (int) ( 36 * ( CJGameConstants.X_FACTOR ) );
				int newHeight = (int) ( 55 * CJGameConstants.Y_FACTOR );

				// The bomb hangs below the last ring, centred on x like the chained tires.
				Bomb bomb = new Bomb( x - newWidth / 2, narrowRing3.getY() + narrowRing3.getHeight(), newWidth, newHeight, mCJActivity.textureManager.mBombTextureRegion, mCJActivity );
				bomb.setObjectRepresentationGroup( "Bomb" );
				// The level's physics_body_type decides whether the hanging bomb is static or
				// dynamic; a static bomb stays where it was placed and only the rings above it
				// move.
				if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
					bomb.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							bomb,
							BodyType.StaticBody,
							FixtureDefTypes.BOMB_FIXTURE ) );
				} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
					bomb.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							bomb,
							BodyType.DynamicBody,
							FixtureDefTypes.BOMB_FIXTURE ) );
				}
				// The mass from BOMB_MASS only counts when the body is dynamic.
				bomb.getPhysicsBody().setMassData( ObjectMassCatagories.BOMB_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						bomb,
						bomb.getPhysicsBody(),
						true,
						true ) );
				// User data is set before the joint is made; the order between the two does not
				// matter to Box2D.
				bomb.getPhysicsBody().setUserData( bomb );

				// Links the last narrow ring's centre to the bomb's centre, using their current
				// distance as the length.
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize(
						narrowRing3.getPhysicsBody(),
						bomb.getPhysicsBody(),
						narrowRing3.getPhysicsBody().getWorldCenter(),
						bomb.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( bomb );
				// The joint is kept on the bomb so that it can be reached later from the bomb.
				bomb.setBombJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				// The same rightward start velocity of 1 as the chained tires; a static bomb does
				// not move.
				bomb.getPhysicsBody().setLinearVelocity( new Vector2( 1, 0 ) );

				// Registers the bomb in the activity's bomb list, as loadBarrelBomb does for
				// free-standing bombs.
				mCJActivity.entitiesManager.bombs.add( bomb );

			}

			// Builds one right-triangle piece on a square of side height inside the entity's width
			// by height box. flip picks the corner: "n" left-bottom, "h" right-bottom, "v"
			// left-top when rotation is 0 and right-top otherwise. Any other flip value builds
			// nothing. The triangle body uses one of the four vertex helpers at the end of this
			// class.
			private void loadMetalBarAngled ( int x, int y, int width, int height, int rotation, String flip, String physics_body_type ) {
				// xt is the spare width when the square is aligned right. With width 100 and
				// height 40, xt is 60, so the right-hand variants start at x + 60 and fill x + 60
				// to x + 100.
				int xt = width - height;
				// The comparison is exact and case-sensitive: "N" falls through to no branch.
				if ( flip.equals( "n" ) ) {
					// The sprite is height by height, so the triangle's legs are equal and its
					// slope is 45 degrees whatever width was given.
					MetalBarAngled metalBarAngledLeftBottom = new MetalBarAngled( x, y, height, height, mCJActivity.textureManager.mMetalBarAngledLeftBottomTextureRegion );
					metalBarAngledLeftBottom.setObjectRepresentationGroup( "MetalBarAngled" );
					if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
						// A static triangle holds its place as a ramp; a dynamic one falls and
						// tumbles. Both use the metal bar fixture.
						metalBarAngledLeftBottom.setPhysicsBody( createLeftBottomTriangledBody(
								mCJActivity.physicsManager.mPhysicsWorld,
								metalBarAngledLeftBottom,
								BodyType.StaticBody,
								FixtureDefTypes.METAL_BAR_FIXTURE ) );
					} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
						metalBarAngledLeftBottom.setPhysicsBody( createLeftBottomTriangledBody(
								mCJActivity.physicsManager.mPhysicsWorld,
								metalBarAngledLeftBottom,
								BodyType.DynamicBody,
								FixtureDefTypes.METAL_BAR_FIXTURE ) );
					}
					// METAL_BAR mass data; it only affects the simulation when the triangle is
					// dynamic.
					metalBarAngledLeftBottom.getPhysicsBody().setMassData( ObjectMassCatagories.METAL_BAR );
					mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector( metalBarAngledLeftBottom, metalBarAngledLeftBottom.getPhysicsBody(), true, true ) );
					mCJActivity.gameSceneConfig.mScene.attachChild( metalBarAngledLeftBottom );
					metalBarAngledLeftBottom.getPhysicsBody().setUserData( metalBarAngledLeftBottom );

				} else if ( flip.equals( "h" ) ) {
					// Right-aligned within the entity's box by the xt shift worked out above.
					MetalBarAngled metalBarAngledRightBottom = new MetalBarAngled( x + xt, y, height, height, mCJActivity.textureManager.mMetalBarAngledRightBottomTextureRegion );
					metalBarAngledRightBottom.setObjectRepresentationGroup( "MetalBarAngled" );
					if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
						metalBarAngledRightBottom.setPhysicsBody( createRightBottomTriangledBody(
								mCJActivity.physicsManager.mPhysicsWorld,
								metalBarAngledRightBottom,
								BodyType.StaticBody,
								FixtureDefTypes.METAL_BAR_FIXTURE ) );
					} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
						metalBarAngledRightBottom.setPhysicsBody( createRightBottomTriangledBody(
								mCJActivity.physicsManager.mPhysicsWorld,
								metalBarAngledRightBottom,
								BodyType.DynamicBody,
								FixtureDefTypes.METAL_BAR_FIXTURE ) );
					}
					metalBarAngledRightBottom.getPhysicsBody().setMassData( ObjectMassCatagories.METAL_BAR );
					mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector( metalBarAngledRightBottom, metalBarAngledRightBottom.getPhysicsBody(), true, true ) );
					mCJActivity.gameSceneConfig.mScene.attachChild( metalBarAngledRightBottom );
					metalBarAngledRightBottom.getPhysicsBody().setUserData( metalBarAngledRightBottom );

				} else if ( flip.equals( "v" ) ) {
					// Only flip "v" reads rotation: 0 picks the left-top variant and any other
					// value, negative included, picks right-top.
					if ( rotation == 0 ) {
						MetalBarAngled metalBarAngledLeftTop = new MetalBarAngled( x, y, height, height, mCJActivity.textureManager.mMetalBarAngledLeftTopTextureRegion );
						metalBarAngledLeftTop.setObjectRepresentationGroup( "MetalBarAngled" );
						if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
							metalBarAngledLeftTop.setPhysicsBody( createLeftTopTriangledBody(
									mCJActivity.physicsManager.mPhysicsWorld,
									metalBarAngledLeftTop,
									BodyType.StaticBody,
									FixtureDefTypes.METAL_BAR_FIXTURE ) );
						} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
							metalBarAngledLeftTop.setPhysicsBody( createLeftTopTriangledBody(
									mCJActivity.physicsManager.mPhysicsWorld,
									metalBarAngledLeftTop,
									BodyType.DynamicBody,
									FixtureDefTypes.METAL_BAR_FIXTURE ) );
						}
						metalBarAngledLeftTop.getPhysicsBody().setMassData( ObjectMassCatagories.METAL_BAR );
						mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector( metalBarAngledLeftTop, metalBarAngledLeftTop.getPhysicsBody(), true, true ) );
						mCJActivity.gameSceneConfig.mScene.attachChild( metalBarAngledLeftTop );
						metalBarAngledLeftTop.getPhysicsBody().setUserData( metalBarAngledLeftTop );

					} else {

						// Right-top shares the xt shift with right-bottom, so both right variants
						// hug the entity box's right edge.
						MetalBarAngled metalBarAngledRightTop = new MetalBarAngled( x + xt, y, height, height, mCJActivity.textureManager.mMetalBarAngledRightTopTextureRegion );
						metalBarAngledRightTop.setObjectRepresentationGroup( "MetalBarAngled" );
						if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
							metalBarAngledRightTop.setPhysicsBody( createRightTopTriangledBody(
									mCJActivity.physicsManager.mPhysicsWorld,
									metalBarAngledRightTop,
									BodyType.StaticBody,
									FixtureDefTypes.METAL_BAR_FIXTURE ) );
						} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {

							metalBarAngledRightTop.setPhysicsBody( createRightTopTriangledBody(
									mCJActivity.physicsManager.mPhysicsWorld,
									metalBarAngledRightTop,
									BodyType.DynamicBody,
									FixtureDefTypes.METAL_BAR_FIXTURE ) );
						}
						metalBarAngledRightTop.getPhysicsBody().setMassData( ObjectMassCatagories.METAL_BAR );
						mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector( metalBarAngledRightTop, metalBarAngledRightTop.getPhysicsBody(), true, true ) );
						mCJActivity.gameSceneConfig.mScene.attachChild( metalBarAngledRightTop );
						metalBarAngledRightTop.getPhysicsBody().setUserData( metalBarAngledRightTop );

					}
				}

			}

			// A reflecting vault hung from two three-pair chains whose anchors are 55 pixels left
			// and right of x. All ring positions here are fixed offsets from y that are not
			// scaled, while the ring sizes come from the scaled static fields. Every joint is set
			// to a length of 0.35 physics units, which at 32 pixels per unit is 11.2 pixels. The
			// vault is joined to both bottom rings, and all pieces are attached to the scene only
			// at the end.
			private void loadValutReflectingDoubleChainAnchor ( int x, int y ) {
				ChainAnchor anchor_left;// left side
				// The two anchors are 110 pixels apart and this spacing does not follow X_FACTOR;
				// the vault and tire double chains below scale it.
				int x_left = x - 55;// automatically determine x for left anchor
				int x_right = x + 55;// automatically determine x for Right anchor
				// The left chain's top at x - 55. With x 200 it sits at 145, and the right chain
				// at 255.
				anchor_left = new ChainAnchor( x_left, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor_left.setObjectRepresentationGroup( "ChainAnchor" );
				anchor_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor_left,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor_left,
						anchor_left.getPhysicsBody(),
						true,
						true ) );
				anchor_left.getPhysicsBody().setUserData( anchor_left );
				// set first chain
				ChainWideRing wideRing1_left = new ChainWideRing( x_left, y + 8, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing1_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1_left,
						wideRing1_left.getPhysicsBody(),
						true,
						true ) );
				// Anchor to first wide ring. initialize measures the distance between the centres,
				// and then the lines below replace that with a fixed length.
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize( anchor_left.getPhysicsBody(), wideRing1_left.getPhysicsBody(), anchor_left.getPhysicsBody().getWorldCenter(), wideRing1_left.getPhysicsBody().getWorldCenter() );
				// 0.35 units is 11.2 pixels at 32 pixels per unit, whatever gap the fixed offsets
				// produced; the solver pulls the centres to that distance during the first steps.
				joint.length = 0.35f;
				joint.frequencyHz = 0f;// set to zero to create rigid joint
				joint.dampingRatio = 0f;
				// The wide ring keeps its link to the anchor, as in the single chains.
				wideRing1_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );
				wideRing1_left.getPhysicsBody().setUserData( wideRing1_left );
				// set second chain
				ChainNarrowRing narrowRing1_left = new ChainNarrowRing( x_left + 2, y + 23, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1_left,
						narrowRing1_left.getPhysicsBody(),
						true,
						true ) );
				// Every joint in this method gets the same fixed length, so each of the six links
				// on a side is 11.2 pixels long.
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize( wideRing1_left.getPhysicsBody(), narrowRing1_left.getPhysicsBody(), wideRing1_left.getPhysicsBody().getWorldCenter(), narrowRing1_left.getPhysicsBody().getWorldCenter() );
				joint1.length = 0.35f;
				joint1.frequencyHz = 0f;// set to zero to create rigid joint
				joint1.dampingRatio = 0f;
				narrowRing1_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );
				narrowRing1_left.getPhysicsBody().setUserData( narrowRing1_left );
				// set Third chain
				ChainWideRing wideRing2_left = new ChainWideRing( x_left, y + 38, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing2_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2_left,
						wideRing2_left.getPhysicsBody(),
						true,
						true ) );
				// Links the first narrow ring to the second wide ring, again overriding the
				// measured length with 0.35.
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize(
						narrowRing1_left.getPhysicsBody(),
						wideRing2_left.getPhysicsBody(),
						narrowRing1_left.getPhysicsBody().getWorldCenter(),
						wideRing2_left.getPhysicsBody().getWorldCenter() );
				joint2.length = 0.35f;
				joint2.frequencyHz = 0f;// set to zero to create rigid joint
				joint2.dampingRatio = 0f;
				wideRing2_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				wideRing2_left.getPhysicsBody().setUserData( wideRing2_left );
				// set Fourth chain
				ChainNarrowRing narrowRing2_left = new ChainNarrowRing( x_left + 2, y + 53, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2_left,
						narrowRing2_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize( wideRing2_left.getPhysicsBody(), narrowRing2_left.getPhysicsBody(), wideRing2_left.getPhysicsBody().getWorldCenter(), narrowRing2_left.getPhysicsBody().getWorldCenter() );
				joint3.length = 0.35f;
				joint3.frequencyHz = 0f;// set to zero to create rigid joint
				joint3.dampingRatio = 0f;
				narrowRing2_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );
				narrowRing2_left.getPhysicsBody().setUserData( narrowRing2_left );
				// setting fifth chain
				ChainWideRing wideRing3_left = new ChainWideRing( x_left, y + 69, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing3_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3_left,
						wideRing3_left.getPhysicsBody(),
						true,
						true ) );
				// Joins the second narrow ring to the third wide ring, with the same fixed length.
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize(
						narrowRing2_left.getPhysicsBody(),
						wideRing3_left.getPhysicsBody(),
						narrowRing2_left.getPhysicsBody().getWorldCenter(),
						wideRing3_left.getPhysicsBody().getWorldCenter() );
				joint4.length = 0.35f;
				joint4.frequencyHz = 0f;// set to zero to create rigid joint
				joint4.dampingRatio = 0f;
				wideRing3_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				wideRing3_left.getPhysicsBody().setUserData( wideRing3_left );
				// set sixth chain
				ChainNarrowRing narrowRing3_left = new ChainNarrowRing( x_left + 2, y + 84, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3_left,
						narrowRing3_left.getPhysicsBody(),
						true,
						true ) );
				// Last link inside the left chain, from the third wide ring to the bottom narrow
				// ring.
				DistanceJointDef joint5 = new DistanceJointDef();
				joint5.initialize(
						wideRing3_left.getPhysicsBody(),
						narrowRing3_left.getPhysicsBody(),
						wideRing3_left.getPhysicsBody().getWorldCenter(),
						narrowRing3_left.getPhysicsBody().getWorldCenter() );
				joint5.length = 0.35f;
				joint5.frequencyHz = 0f;// set to zero to create rigid joint
				joint5.dampingRatio = 0f;
				narrowRing3_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint5 ) );
				narrowRing3_left.getPhysicsBody().setUserData( narrowRing3_left );
				// set seventh chain
				ChainAnchor anchor_right;// right side
				// The right chain mirrors the left one at x + 55, with the same fixed vertical
				// offsets.
				anchor_right = new ChainAnchor( x_right, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor_right.setObjectRepresentationGroup( "ChainAnchor" );
				anchor_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor_right,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor_right,
						anchor_right.getPhysicsBody(),
						true,
						true ) );
				anchor_right.getPhysicsBody().setUserData( anchor_right );
				// set eigth chain
				ChainWideRing wideRing1_right = new ChainWideRing( x_right, y + 8, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing1_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1_right,
						wideRing1_right.getPhysicsBody(),
						true,
						true ) );
				// The right chain's first link. Its joints are numbered on from the left chain's,
				// from joint6 to joint11.
				DistanceJointDef joint6 = new DistanceJointDef();
				joint6.initialize( anchor_right.getPhysicsBody(),
						wideRing1_right.getPhysicsBody(),
						anchor_right.getPhysicsBody().getWorldCenter(),
						wideRing1_right.getPhysicsBody().getWorldCenter() );
				joint6.length = 0.35f;
				joint6.frequencyHz = 0f;// set to zero to create rigid joint
				joint6.dampingRatio = 0f;
				wideRing1_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint6 ) );
				wideRing1_right.getPhysicsBody().setUserData( wideRing1_right );
				// set second chain
				ChainNarrowRing narrowRing1_right = new ChainNarrowRing( x_right + 2, y + 23, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1_right,
						narrowRing1_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint7 = new DistanceJointDef();
				joint7.initialize( wideRing1_right.getPhysicsBody(),
						narrowRing1_right.getPhysicsBody(),
						wideRing1_right.getPhysicsBody().getWorldCenter(),
						narrowRing1_right.getPhysicsBody().getWorldCenter() );
				joint7.length = 0.35f;
				joint7.frequencyHz = 0f;// set to zero to create rigid joint
				joint7.dampingRatio = 0f;
				narrowRing1_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint7 ) );
				narrowRing1_right.getPhysicsBody().setUserData( narrowRing1_right );
				// set Third chain
				ChainWideRing wideRing2_right = new ChainWideRing( x_right, y + 38, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing2_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2_right,
						wideRing2_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint8 = new DistanceJointDef();
				joint8.initialize( narrowRing1_right.getPhysicsBody(),
						wideRing2_right.getPhysicsBody(),
						narrowRing1_right.getPhysicsBody().getWorldCenter(),
						wideRing2_right.getPhysicsBody().getWorldCenter() );
				joint8.length = 0.35f;
				joint8.frequencyHz = 0f;// set to zero to create rigid joint
				joint8.dampingRatio = 0f;
				wideRing2_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint8 ) );
				wideRing2_right.getPhysicsBody().setUserData( wideRing2_right );
				// fourth chain
				ChainNarrowRing narrowRing2_right = new ChainNarrowRing( x_right + 2, y + 53, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2_right,
						narrowRing2_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint9 = new DistanceJointDef();
				joint9.initialize( wideRing2_right.getPhysicsBody(),
						narrowRing2_right.getPhysicsBody(),
						wideRing2_right.getPhysicsBody().getWorldCenter(),
						narrowRing2_right.getPhysicsBody().getWorldCenter() );
				joint9.length = 0.35f;
				joint9.frequencyHz = 0f;// set to zero to create rigid joint
				joint9.dampingRatio = 0f;
				narrowRing2_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint9 ) );
				narrowRing2_right.getPhysicsBody().setUserData( narrowRing2_right );
				// setting fifth chain
				ChainWideRing wideRing3_right = new ChainWideRing( x_right, y + 69, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing3_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3_right,
						wideRing3_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint10 = new DistanceJointDef();
				joint10.initialize( narrowRing2_right.getPhysicsBody(),
						wideRing3_right.getPhysicsBody(),
						narrowRing2_right.getPhysicsBody().getWorldCenter(),
						wideRing3_right.getPhysicsBody().getWorldCenter() );
				joint10.length = 0.35f;
				joint10.frequencyHz = 0f;// set to zero to create rigid joint
				joint10.dampingRatio = 0f;
				wideRing3_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint10 ) );
				wideRing3_right.getPhysicsBody().setUserData( wideRing3_right );
				// set sixth chain
				ChainNarrowRing narrowRing3_right = new ChainNarrowRing( x_right + 2, y + 84, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3_right,
						narrowRing3_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint11 = new DistanceJointDef();
				joint11.initialize( wideRing3_right.getPhysicsBody(),
						narrowRing3_right.getPhysicsBody(),
						wideRing3_right.getPhysicsBody().getWorldCenter(),
						narrowRing3_right.getPhysicsBody().getWorldCenter() );
				joint11.length = 0.35f;
				joint11.frequencyHz = 0f;// set to zero to create rigid joint
				joint11.dampingRatio = 0f;
				narrowRing3_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint11 ) );
				narrowRing3_right.getPhysicsBody().setUserData( narrowRing3_right );
				
				// The vault is placed from the right anchor at x_right - 22 and y + 95, not from
				// the chain's last ring. Its size is 53 by 51 scaled by X_FACTOR and Y_FACTOR.
				ReflectingSecurityVault securityVault = new ReflectingSecurityVault( x_right - 22, y + 95, 53 * CJGameConstants.X_FACTOR, 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mReflectingSecurityVaultTextureRegion );
				securityVault.setObjectRepresentationGroup( "ReflectingSecurityVault" );
				// A dynamic box with the reflecting-vault fixture. Mass comes from SECURITY_VAULT
				// below.
				securityVault.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						securityVault,
						BodyType.DynamicBody,FixtureDefTypes.REFLECTING_SECURITY_VAULT_FIXTURE ) );
				securityVault.getPhysicsBody().setMassData( ObjectMassCatagories.SECURITY_VAULT );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						securityVault,
						securityVault.getPhysicsBody(),
						true,
						true ) );
				// The right chain holds the vault at a point 0.5 units right of and 0.2 units
				// below its centre, that is 16 and 6.4 pixels at 32 pixels per unit. Two separated
				// hook points keep the vault from spinning freely.
				DistanceJointDef joint12 = new DistanceJointDef();
				joint12.initialize(
						narrowRing3_right.getPhysicsBody(),
						securityVault.getPhysicsBody(),
						narrowRing3_right.getPhysicsBody().getWorldCenter(),
						 new Vector2( securityVault.getPhysicsBody().getWorldCenter().x + 0.500f, securityVault.getPhysicsBody().getWorldCenter().y + 0.200f ) );
				// As with the rings, the fixed 0.35 replaces the length initialize measured
				// between the ring centre and the hook point.
				joint12.length = 0.35f;
				joint12.frequencyHz = 0f;// set to zero to create rigid joint
				joint12.dampingRatio = 0f;
				// The right-side joint is kept on the vault; the left-side joint below is created
				// but not stored on any object.
				securityVault.setReflectingSecurityVaultJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint12 ) );
				securityVault.getPhysicsBody().setUserData( securityVault );
				
				// create joint between left chain and vault
				DistanceJointDef joint13 = new DistanceJointDef();
				// The left chain holds the vault 0.5 units left of its centre and 0.2 below, the
				// mirror of the right hook.
				joint13.initialize( narrowRing3_left.getPhysicsBody(),
						securityVault.getPhysicsBody(),
						narrowRing3_left.getPhysicsBody().getWorldCenter(),
						new Vector2( securityVault.getPhysicsBody().getWorldCenter().x - 0.500f, securityVault.getPhysicsBody().getWorldCenter().y + 0.200f ) );
				joint13.length = 0.35f;
				joint13.frequencyHz = 0f;// set to zero to create rigid joint
				joint13.dampingRatio = 0f;
				// The world keeps the joint even though the returned reference is discarded.
				mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint13 );
				
				// Everything is attached in one block after the physics is built: left chain,
				// right chain, then the vault last, so the vault is drawn over the rings. Before
				// these lines the sprites already have bodies but are not in the scene.
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( securityVault );

			}

			// The same two-chain layout as the reflecting vault builder, with its unscaled
			// 55-pixel anchor offsets, fixed ring offsets and 0.35-unit joints. The load at the
			// bottom is a dynamic MetalBarDoubleChain with the metal bar fixture and
			// DOUBLE_CHAIN_METAL_BAR mass. All pieces are attached to the scene only after the
			// joints are made.
			private void loadMetalBarDoubleChainAnchor ( int x, int y ) {
				ChainAnchor anchor_left;// left side
				// x - 55 and x + 55 are not scaled, so the chains are 110 pixels apart on every
				// screen.
				int x_left = x - 55;// automatically determine x for left anchor
				int x_right = x + 55;// automatically determine x for Right anchor
				anchor_left = new ChainAnchor( x_left, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor_left.setObjectRepresentationGroup( "ChainAnchor" );
				anchor_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor_left,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor_left,
						anchor_left.getPhysicsBody(),
						true,
						true ) );
				anchor_left.getPhysicsBody().setUserData( anchor_left );
				// set first chain
				ChainWideRing wideRing1_left = new ChainWideRing( x_left, y + 8, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing1_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1_left,
						wideRing1_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize( anchor_left.getPhysicsBody(), wideRing1_left.getPhysicsBody(), anchor_left.getPhysicsBody().getWorldCenter(), wideRing1_left.getPhysicsBody().getWorldCenter() );
				// Fixed length of 0.35 units, 11.2 pixels, for each link in both chains.
				joint.length = 0.35f;
				joint.frequencyHz = 0f;// set to zero to create rigid joint
				joint.dampingRatio = 0f;
				wideRing1_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );
				wideRing1_left.getPhysicsBody().setUserData( wideRing1_left );
				// set second chain
				ChainNarrowRing narrowRing1_left = new ChainNarrowRing( x_left + 2, y + 23, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1_left,
						narrowRing1_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize( 
						wideRing1_left.getPhysicsBody(), 
						narrowRing1_left.getPhysicsBody(), 
						wideRing1_left.getPhysicsBody().getWorldCenter(), 
						narrowRing1_left.getPhysicsBody().getWorldCenter() );
				joint1.length = 0.35f;
				joint1.frequencyHz = 0f;// set to zero to create rigid joint
				joint1.dampingRatio = 0f;
				narrowRing1_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );
				narrowRing1_left.getPhysicsBody().setUserData( narrowRing1_left );
				// set Third chain
				ChainWideRing wideRing2_left = new ChainWideRing( x_left, y + 38, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing2_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2_left,
						wideRing2_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize( 
						narrowRing1_left.getPhysicsBody(),
						wideRing2_left.getPhysicsBody(),
						narrowRing1_left.getPhysicsBody().getWorldCenter(), 
						wideRing2_left.getPhysicsBody().getWorldCenter() );
				joint2.length = 0.35f;
				joint2.frequencyHz = 0f;// set to zero to create rigid joint
				joint2.dampingRatio = 0f;
				wideRing2_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				wideRing2_left.getPhysicsBody().setUserData( wideRing2_left );
				// set Fourth chain
				ChainNarrowRing narrowRing2_left = new ChainNarrowRing( x_left + 2, y + 53, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2_left,
						narrowRing2_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize( 
						wideRing2_left.getPhysicsBody(),
						narrowRing2_left.getPhysicsBody(), 
						wideRing2_left.getPhysicsBody().getWorldCenter(), 
						narrowRing2_left.getPhysicsBody().getWorldCenter() );
				joint3.length = 0.35f;
				joint3.frequencyHz = 0f;// set to zero to create rigid joint
				joint3.dampingRatio = 0f;
				narrowRing2_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );
				narrowRing2_left.getPhysicsBody().setUserData( narrowRing2_left );
				// setting fifth chain
				ChainWideRing wideRing3_left = new ChainWideRing( x_left, y + 69, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing3_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3_left,
						wideRing3_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize( 
						narrowRing2_left.getPhysicsBody(),
						wideRing3_left.getPhysicsBody(), 
						narrowRing2_left.getPhysicsBody().getWorldCenter(),
						wideRing3_left.getPhysicsBody().getWorldCenter() );
				joint4.length = 0.35f;
				joint4.frequencyHz = 0f;// set to zero to create rigid joint
				joint4.dampingRatio = 0f;
				wideRing3_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				wideRing3_left.getPhysicsBody().setUserData( wideRing3_left );
				// set sixth chain
				ChainNarrowRing narrowRing3_left = new ChainNarrowRing( x_left + 2, y + 84, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3_left,
						narrowRing3_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint5 = new DistanceJointDef();
				joint5.initialize( 
						wideRing3_left.getPhysicsBody(),
						narrowRing3_left.getPhysicsBody(), 
						wideRing3_left.getPhysicsBody().getWorldCenter(), 
						narrowRing3_left.getPhysicsBody().getWorldCenter() );
				joint5.length = 0.35f;
				joint5.frequencyHz = 0f;// set to zero to create rigid joint
				joint5.dampingRatio = 0f;
				narrowRing3_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint5 ) );
				narrowRing3_left.getPhysicsBody().setUserData( narrowRing3_left );
				// set seventh chain
				ChainAnchor anchor_right;// right side
				// Right anchor at x + 55, level with the left one at y.
				anchor_right = new ChainAnchor( x_right, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor_right.setObjectRepresentationGroup( "ChainAnchor" );
				anchor_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor_right,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor_right,
						anchor_right.getPhysicsBody(),
						true,
						true ) );
				anchor_right.getPhysicsBody().setUserData( anchor_right );
				// set eigth chain
				ChainWideRing wideRing1_right = new ChainWideRing( x_right, y + 8, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing1_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1_right,
						wideRing1_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint6 = new DistanceJointDef();
				joint6.initialize( 
						anchor_right.getPhysicsBody(),
						wideRing1_right.getPhysicsBody(),
						anchor_right.getPhysicsBody().getWorldCenter(),
						wideRing1_right.getPhysicsBody().getWorldCenter() );
				joint6.length = 0.35f;
				joint6.frequencyHz = 0f;// set to zero to create rigid joint
				joint6.dampingRatio = 0f;
				wideRing1_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint6 ) );
				wideRing1_right.getPhysicsBody().setUserData( wideRing1_right );
				// set second chain
				ChainNarrowRing narrowRing1_right = new ChainNarrowRing( x_right + 2, y + 23, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1_right,
						narrowRing1_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint7 = new DistanceJointDef();
				joint7.initialize( 
						wideRing1_right.getPhysicsBody(),
						narrowRing1_right.getPhysicsBody(), 
						wideRing1_right.getPhysicsBody().getWorldCenter(),
						narrowRing1_right.getPhysicsBody().getWorldCenter() );
				joint7.length = 0.35f;
				joint7.frequencyHz = 0f;// set to zero to create rigid joint
				joint7.dampingRatio = 0f;
				narrowRing1_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint7 ) );
				narrowRing1_right.getPhysicsBody().setUserData( narrowRing1_right );
				// set Third chain
				ChainWideRing wideRing2_right = new ChainWideRing( x_right, y + 38, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing2_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2_right,
						wideRing2_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint8 = new DistanceJointDef();
				joint8.initialize( 
						narrowRing1_right.getPhysicsBody(),
						wideRing2_right.getPhysicsBody(),
						narrowRing1_right.getPhysicsBody().getWorldCenter(), 
						wideRing2_right.getPhysicsBody().getWorldCenter() );
				joint8.length = 0.35f;
				joint8.frequencyHz = 0f;// set to zero to create rigid joint
				joint8.dampingRatio = 0f;
				wideRing2_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint8 ) );
				wideRing2_right.getPhysicsBody().setUserData( wideRing2_right );
				// set fourth chain
				ChainNarrowRing narrowRing2_right = new ChainNarrowRing( x_right + 2, y + 53, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2_right,
						narrowRing2_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint9 = new DistanceJointDef();
				joint9.initialize( 
						wideRing2_right.getPhysicsBody(),
						narrowRing2_right.getPhysicsBody(), 
						wideRing2_right.getPhysicsBody().getWorldCenter(), 
						narrowRing2_right.getPhysicsBody().getWorldCenter() );
				joint9.length = 0.35f;
				joint9.frequencyHz = 0f;// set to zero to create rigid joint
				joint9.dampingRatio = 0f;
				narrowRing2_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint9 ) );
				narrowRing2_right.getPhysicsBody().setUserData( narrowRing2_right );
				// setting fifth chain
				ChainWideRing wideRing3_right = new ChainWideRing( x_right, y + 69, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing3_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3_right,
						wideRing3_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint10 = new DistanceJointDef();
				joint10.initialize( 
						narrowRing2_right.getPhysicsBody(),
						wideRing3_right.getPhysicsBody(), 
						narrowRing2_right.getPhysicsBody().getWorldCenter(),
						wideRing3_right.getPhysicsBody().getWorldCenter() );
				joint10.length = 0.35f;
				joint10.frequencyHz = 0f;// set to zero to create rigid joint
				joint10.dampingRatio = 0f;
				wideRing3_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint10 ) );
				wideRing3_right.getPhysicsBody().setUserData( wideRing3_right );
				// set sixth chain
				ChainNarrowRing narrowRing3_right = new ChainNarrowRing( x_right + 2, y + 84, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3_right,
						narrowRing3_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint11 = new DistanceJointDef();
				joint11.initialize( 
						wideRing3_right.getPhysicsBody(),
						narrowRing3_right.getPhysicsBody(), 
						wideRing3_right.getPhysicsBody().getWorldCenter(), 
						narrowRing3_right.getPhysicsBody().getWorldCenter() );
				joint11.length = 0.35f;
				joint11.frequencyHz = 0f;// set to zero to create rigid joint
				joint11.dampingRatio = 0f;
				narrowRing3_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint11 ) );
				narrowRing3_right.getPhysicsBody().setUserData( narrowRing3_right );
				// set simple metal bar and fix it to narrow rings via distance
				// joint
				MetalBarDoubleChain metalBarDoubleChain = new MetalBarDoubleChain( x_right - 22, y + 95, 53 * CJGameConstants.X_FACTOR, 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mMetalBarDoubleChainTextureRegion );
				// The group name here is "MetalBarDoubleChainAnchor", the entity type string, not
				// the class name.
				metalBarDoubleChain.setObjectRepresentationGroup( "MetalBarDoubleChainAnchor" );
				metalBarDoubleChain.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						metalBarDoubleChain,
						BodyType.DynamicBody,
						FixtureDefTypes.METAL_BAR_FIXTURE ) );
				// Mass from DOUBLE_CHAIN_METAL_BAR; set after creation, it replaces the
				// density-based mass.
				metalBarDoubleChain.getPhysicsBody().setMassData( ObjectMassCatagories.DOUBLE_CHAIN_METAL_BAR );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						metalBarDoubleChain,
						metalBarDoubleChain.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint12 = new DistanceJointDef();
				// Right hook: 0.5 units right and 0.2 below the bar's centre, 16 and 6.4 pixels.
				joint12.initialize(
						narrowRing3_right.getPhysicsBody(),
						metalBarDoubleChain.getPhysicsBody(),
						narrowRing3_right.getPhysicsBody().getWorldCenter(),
						new Vector2( metalBarDoubleChain.getPhysicsBody().getWorldCenter().x + 0.500f, metalBarDoubleChain.getPhysicsBody().getWorldCenter().y + 0.200f ) );
				joint12.length = 0.35f;
				joint12.frequencyHz = 0f;// set to zero to create rigid joint
				joint12.dampingRatio = 0f;
				// Only the right-side joint is stored on the bar.
				metalBarDoubleChain.setMetalBarDoubleChainJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint12 ) );
				metalBarDoubleChain.getPhysicsBody().setUserData( metalBarDoubleChain );
				// create joint between left chain and metal bar
				DistanceJointDef joint13 = new DistanceJointDef();
				// Left hook: 0.5 units left and 0.2 below the centre; this joint is made but not
				// stored.
				joint13.initialize( 
						narrowRing3_left.getPhysicsBody(),
						metalBarDoubleChain.getPhysicsBody(),
						narrowRing3_left.getPhysicsBody().getWorldCenter(),
						new Vector2( metalBarDoubleChain.getPhysicsBody().getWorldCenter().x - 0.500f, metalBarDoubleChain.getPhysicsBody().getWorldCenter().y + 0.200f ) );
				joint13.length = 0.35f;
				joint13.frequencyHz = 0f;// set to zero to create rigid joint
				joint13.dampingRatio = 0f;
				mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint13 );
				// Attaching after all joints exist means no ring is drawn before its body is fully
				// linked; the bar goes last and is drawn on top.
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( metalBarDoubleChain );

			}

			// Security vault hung between two three-pair chains. Unlike the reflecting and metal
			// bar versions, the anchor offset and the joint length both scale with the screen
			// factors, and every piece is stacked under the real bottom edge of the one above. The
			// vault is centred between the anchors and hooked to both bottom rings.
			private void loadVaultDoubleChainAnchor ( int x, int y ) {

				ChainAnchor anchor_left;// left side
				// The 55-unit offset is scaled by X_FACTOR and truncated. With x 200 and X_FACTOR
				// 1.5 the anchors are at 117 and 282.
				int x_left = (int) ( x - 55 * CJGameConstants.X_FACTOR );// automatically determine x for left anchor
				int x_right = (int) ( x + 55 * CJGameConstants.X_FACTOR );// automatically determine x for Right anchor

				// The link length follows Y_FACTOR: 0.35 units at factor 1 (11.2 pixels) and 0.525
				// units at factor 1.5.
				float JOINT_LENGTH = 0.350f * CJGameConstants.Y_FACTOR;

				// Left anchor at x_left, level with the entity's y.
				anchor_left = new ChainAnchor( x_left, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor_left.setObjectRepresentationGroup( "ChainAnchor" );
				anchor_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor_left,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor_left,
						anchor_left.getPhysicsBody(),
						true,
						true ) );
				anchor_left.getPhysicsBody().setUserData( anchor_left );
				// set first chain

				ChainWideRing wideRing1_left = new ChainWideRing( x_left, anchor_left.getY() + anchor_left.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing1_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1_left,
						wideRing1_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize( anchor_left.getPhysicsBody(),
						wideRing1_left.getPhysicsBody(),
						anchor_left.getPhysicsBody().getWorldCenter(),
						wideRing1_left.getPhysicsBody().getWorldCenter() );
				// The measured length is replaced with the scaled JOINT_LENGTH for every link of
				// both chains and for the vault hooks.
				joint.length = JOINT_LENGTH;
				joint.frequencyHz = 0f;// set to zero to create rigid joint
				joint.dampingRatio = 0f;
				wideRing1_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );
				wideRing1_left.getPhysicsBody().setUserData( wideRing1_left );
				// set second chain

				ChainNarrowRing narrowRing1_left = new ChainNarrowRing( x_left + 2, wideRing1_left.getY() + wideRing1_left.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1_left,
						narrowRing1_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize( 
						wideRing1_left.getPhysicsBody(),
						narrowRing1_left.getPhysicsBody(),
						wideRing1_left.getPhysicsBody().getWorldCenter(),
						narrowRing1_left.getPhysicsBody().getWorldCenter() );
				joint1.length = JOINT_LENGTH;
				joint1.frequencyHz = 0f;// set to zero to create rigid joint
				joint1.dampingRatio = 0f;
				narrowRing1_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );
				narrowRing1_left.getPhysicsBody().setUserData( narrowRing1_left );
				// set Third chain
				
				ChainWideRing wideRing2_left = new ChainWideRing( x_left, narrowRing1_left.getY() + narrowRing1_left.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing2_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2_left,
						wideRing2_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize( 
						narrowRing1_left.getPhysicsBody(),
						wideRing2_left.getPhysicsBody(),  
						narrowRing1_left.getPhysicsBody().getWorldCenter(), 
						wideRing2_left.getPhysicsBody().getWorldCenter() );
				joint2.length = JOINT_LENGTH;
				joint2.frequencyHz = 0f;// set to zero to create rigid joint
				joint2.dampingRatio = 0f;
				// Here user data is set before the joint is made; the order between the two does
				// not matter.
				wideRing2_left.getPhysicsBody().setUserData( wideRing2_left );
				wideRing2_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				// set Fourth chain
				ChainNarrowRing narrowRing2_left = new ChainNarrowRing( x_left + 2, wideRing2_left.getY() + wideRing2_left.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2_left,
						narrowRing2_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize( 
						wideRing2_left.getPhysicsBody(),
						narrowRing2_left.getPhysicsBody(), 
						wideRing2_left.getPhysicsBody().getWorldCenter(), 
						narrowRing2_left.getPhysicsBody().getWorldCenter() );
				joint3.length = JOINT_LENGTH;
				joint3.frequencyHz = 0f;// set to zero to create rigid joint
				joint3.dampingRatio = 0f;
				narrowRing2_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );
				narrowRing2_left.getPhysicsBody().setUserData( narrowRing2_left );
				// setting fifth chain
				ChainWideRing wideRing3_left = new ChainWideRing( x_left, narrowRing2_left.getY() + narrowRing2_left.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing3_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3_left,
						wideRing3_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize( 
						narrowRing2_left.getPhysicsBody(),
						wideRing3_left.getPhysicsBody(), 
						narrowRing2_left.getPhysicsBody().getWorldCenter(), 
						wideRing3_left.getPhysicsBody().getWorldCenter() );
				joint4.length = JOINT_LENGTH;
				joint4.frequencyHz = 0f;// set to zero to create rigid joint
				joint4.dampingRatio = 0f;
				wideRing3_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				wideRing3_left.getPhysicsBody().setUserData( wideRing3_left );
				// set sixth chain
				ChainNarrowRing narrowRing3_left = new ChainNarrowRing( x_left + 2, wideRing3_left.getY() + wideRing3_left.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3_left,
						narrowRing3_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint5 = new DistanceJointDef();
				joint5.initialize( 
						wideRing3_left.getPhysicsBody(),
						narrowRing3_left.getPhysicsBody(),
						wideRing3_left.getPhysicsBody().getWorldCenter(),
						narrowRing3_left.getPhysicsBody().getWorldCenter() );
				joint5.length = JOINT_LENGTH;
				joint5.frequencyHz = 0f;// set to zero to create rigid joint
				joint5.dampingRatio = 0f;
				narrowRing3_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint5 ) );
				narrowRing3_left.getPhysicsBody().setUserData( narrowRing3_left );
				// set seventh chain
				ChainAnchor anchor_right;// right side
				// Right chain built the same way from x_right.
				anchor_right = new ChainAnchor( x_right, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor_right.setObjectRepresentationGroup( "ChainAnchor" );
				anchor_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor_right,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor_right,
						anchor_right.getPhysicsBody(),
						true,
						true ) );
				anchor_right.getPhysicsBody().setUserData( anchor_right );
				// set eigth chain
				ChainWideRing wideRing1_right = new ChainWideRing( x_right, anchor_right.getY() + anchor_right.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing1_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1_right,
						wideRing1_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint6 = new DistanceJointDef();
				joint6.initialize( 
						anchor_right.getPhysicsBody(),
						wideRing1_right.getPhysicsBody(),  
						anchor_right.getPhysicsBody().getWorldCenter(), 
						wideRing1_right.getPhysicsBody().getWorldCenter() );
				joint6.length = JOINT_LENGTH;
				joint6.frequencyHz = 0f;// set to zero to create rigid joint
				joint6.dampingRatio = 0f;
				wideRing1_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint6 ) );
				wideRing1_right.getPhysicsBody().setUserData( wideRing1_right );
				// set second chain
				
				ChainNarrowRing narrowRing1_right = new ChainNarrowRing( x_right + 2,wideRing1_right.getY() + wideRing1_right.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1_right,
						narrowRing1_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint7 = new DistanceJointDef();
				joint7.initialize( 
						wideRing1_right.getPhysicsBody(),
						narrowRing1_right.getPhysicsBody(), 
						wideRing1_right.getPhysicsBody().getWorldCenter(),
						narrowRing1_right.getPhysicsBody().getWorldCenter() );
				joint7.length = JOINT_LENGTH;
				joint7.frequencyHz = 0f;// set to zero to create rigid joint
				joint7.dampingRatio = 0f;
				narrowRing1_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint7 ) );
				narrowRing1_right.getPhysicsBody().setUserData( narrowRing1_right );
				// set third chain
				
				ChainWideRing wideRing2_right = new ChainWideRing( x_right, narrowRing1_right.getY() + narrowRing1_right.getHeight() , wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing2_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2_right,
						wideRing2_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint8 = new DistanceJointDef();
				joint8.initialize( 
						narrowRing1_right.getPhysicsBody(),
						wideRing2_right.getPhysicsBody(),
						narrowRing1_right.getPhysicsBody().getWorldCenter(), 
						wideRing2_right.getPhysicsBody().getWorldCenter() );
				joint8.length = JOINT_LENGTH;
				joint8.frequencyHz = 0f;// set to zero to create rigid joint
				joint8.dampingRatio = 0f;
				wideRing2_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint8 ) );
				wideRing2_right.getPhysicsBody().setUserData( wideRing2_right );
				// set fourth chain
				ChainNarrowRing narrowRing2_right = new ChainNarrowRing( x_right + 2, wideRing2_right.getY() + wideRing2_right.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2_right,
						narrowRing2_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint9 = new DistanceJointDef();
				joint9.initialize( 
						wideRing2_right.getPhysicsBody(),
						narrowRing2_right.getPhysicsBody(), 
						wideRing2_right.getPhysicsBody().getWorldCenter(), 
						narrowRing2_right.getPhysicsBody().getWorldCenter() );
				joint9.length = JOINT_LENGTH;
				joint9.frequencyHz = 0f;// set to zero to create rigid joint
				joint9.dampingRatio = 0f;
				narrowRing2_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint9 ) );
				narrowRing2_right.getPhysicsBody().setUserData( narrowRing2_right );
				// setting fifth chain
				ChainWideRing wideRing3_right = new ChainWideRing( x_right, narrowRing2_right.getY() + narrowRing2_right.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing3_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3_right,
						wideRing3_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint10 = new DistanceJointDef();
				joint10.initialize( 
						narrowRing2_right.getPhysicsBody(),
						wideRing3_right.getPhysicsBody(),
						narrowRing2_right.getPhysicsBody().getWorldCenter(), 
						wideRing3_right.getPhysicsBody().getWorldCenter() );
				joint10.length = JOINT_LENGTH;
				joint10.frequencyHz = 0f;// set to zero to create rigid joint
				joint10.dampingRatio = 0f;
				wideRing3_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint10 ) );
				wideRing3_right.getPhysicsBody().setUserData( wideRing3_right );
				// set sixth chain
				ChainNarrowRing narrowRing3_right = new ChainNarrowRing( x_right + 2, wideRing3_right.getY() + wideRing3_right.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3_right,
						narrowRing3_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint11 = new DistanceJointDef();
				joint11.initialize( 
						wideRing3_right.getPhysicsBody(),
						narrowRing3_right.getPhysicsBody(), 
						wideRing3_right.getPhysicsBody().getWorldCenter(), 
						narrowRing3_right.getPhysicsBody().getWorldCenter() );
				joint11.length = JOINT_LENGTH;
				joint11.frequencyHz = 0f;// set to zero to create rigid joint
				joint11.dampingRatio = 0f;
				narrowRing3_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint11 ) );
				narrowRing3_right.getPhysicsBody().setUserData( narrowRing3_right );

				// the vault is centred between the two anchors
				SecurityVault securityVault = new SecurityVault( anchor_left.getX() + ( anchor_right.getX() - anchor_left.getX() ) / 2 - ( 53 * CJGameConstants.X_FACTOR ) / 2, narrowRing3_right.getY() + narrowRing3_right.getHeight(), 53 * CJGameConstants.Y_FACTOR, 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mSecurityVaultTextureRegion, mCJActivity );

				// The vault's left edge is the midpoint of the two anchors' x minus half its
				// width. Anchors at 145 and 255 give a midpoint of 200 and a left edge of 173.5
				// with X_FACTOR 1. Its top is the bottom edge of the right chain's last ring.
				securityVault.setObjectRepresentationGroup( "SecurityVault" );
				securityVault.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						securityVault,
						BodyType.DynamicBody,
						FixtureDefTypes.SECURITY_VAULT_FIXTURE ) );
				// SECURITY_VAULT mass data replaces the mass worked out from density.
				securityVault.getPhysicsBody().setMassData( ObjectMassCatagories.SECURITY_VAULT );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						securityVault,
						securityVault.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint12 = new DistanceJointDef();
				// Right hook 0.5 units right and 0.2 below the vault's centre, at the scaled
				// JOINT_LENGTH from the ring.
				joint12.initialize(
						narrowRing3_right.getPhysicsBody(),
						securityVault.getPhysicsBody(),
						narrowRing3_right.getPhysicsBody().getWorldCenter(),
						new Vector2( securityVault.getPhysicsBody().getWorldCenter().x + 0.500f, securityVault.getPhysicsBody().getWorldCenter().y + 0.200f ) );
				joint12.length = JOINT_LENGTH;
				joint12.frequencyHz = 0f;// set to zero to create rigid joint
				joint12.dampingRatio = 0f;
				// The right joint is stored on the vault as its security-vault joint.
				securityVault.setSecurityVaultJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint12 ) );
				securityVault.getPhysicsBody().setUserData( securityVault );
				// create joint between left chain and vault
				DistanceJointDef joint13 = new DistanceJointDef();
				// Left hook mirrors the right one; the joint is created but not kept on any
				// object.
				joint13.initialize(
						narrowRing3_left.getPhysicsBody(),
						securityVault.getPhysicsBody(),
						narrowRing3_left.getPhysicsBody().getWorldCenter(),
						new Vector2( securityVault.getPhysicsBody().getWorldCenter().x - 0.500f, securityVault.getPhysicsBody().getWorldCenter().y + 0.200f ) );
				joint13.length = JOINT_LENGTH;
				joint13.frequencyHz = 0f;// set to zero to create rigid joint
				joint13.dampingRatio = 0f;
				mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint13 );

				// attach all chain anchor to scene
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( securityVault );

			}

			// A tire hung between two three-pair chains built like the vault double chain: the
			// anchor offset is scaled, pieces are stacked by real sizes and the joint length is
			// fixed at 0.35. The tire is centred between the anchors, given an explicit mass of
			// 2000 and pushed sideways before its left hook exists.
			private void loadTireDoubleChainAnchor ( int x, int y ) {

				ChainAnchor anchor_left;// left side
				// Scaled and truncated offsets, as in the vault double chain.
				int x_left = (int) ( x - 55 * CJGameConstants.X_FACTOR );// automatically determine x for left anchor
				int x_right = (int) ( x + 55 * CJGameConstants.X_FACTOR );// automatically determine x for Right anchor

				anchor_left = new ChainAnchor( x_left, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor_left.setObjectRepresentationGroup( "ChainAnchor" );
				anchor_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor_left,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor_left,
						anchor_left.getPhysicsBody(),
						true,
						true ) );
				anchor_left.getPhysicsBody().setUserData( anchor_left );
				// set first chain

				ChainWideRing wideRing1_left = new ChainWideRing( x_left, anchor_left.getY() + anchor_left.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing1_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1_left,
						wideRing1_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize( 
						anchor_left.getPhysicsBody(),
						wideRing1_left.getPhysicsBody(), 
						anchor_left.getPhysicsBody().getWorldCenter(), 
						wideRing1_left.getPhysicsBody().getWorldCenter() );
				// Here the length is the plain 0.350 units, 11.2 pixels, on every screen, not the
				// scaled JOINT_LENGTH of the vault version.
				joint.length = 0.350f;
				joint.frequencyHz = 0f;// set to zero to create rigid joint
				joint.dampingRatio = 0f;
				wideRing1_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );
				wideRing1_left.getPhysicsBody().setUserData( wideRing1_left );
				// set second chain

				ChainNarrowRing narrowRing1_left = new ChainNarrowRing( x_left + 2, wideRing1_left.getY() + wideRing1_left.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1_left,
						narrowRing1_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize( 
						wideRing1_left.getPhysicsBody(),
						narrowRing1_left.getPhysicsBody(), 
						wideRing1_left.getPhysicsBody().getWorldCenter(), 
						narrowRing1_left.getPhysicsBody().getWorldCenter() );
				joint1.length = 0.350f;
				joint1.frequencyHz = 0f;// set to zero to create rigid joint
				joint1.dampingRatio = 0f;
				narrowRing1_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );
				narrowRing1_left.getPhysicsBody().setUserData( narrowRing1_left );
				// set Third chain
				
				ChainWideRing wideRing2_left = new ChainWideRing( x_left, narrowRing1_left.getY() + narrowRing1_left.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing2_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2_left,
						wideRing2_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize( 
						narrowRing1_left.getPhysicsBody(), 
						wideRing2_left.getPhysicsBody(), 
						narrowRing1_left.getPhysicsBody().getWorldCenter(),
						wideRing2_left.getPhysicsBody().getWorldCenter()
						);
				joint2.length = 0.350f;
				joint2.frequencyHz = 0f;// set to zero to create rigid joint
				joint2.dampingRatio = 0f;
				// User data set before the joint here too; Box2D does not depend on that order.
				wideRing2_left.getPhysicsBody().setUserData( wideRing2_left );
				wideRing2_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				// set Fourth chain
				ChainNarrowRing narrowRing2_left = new ChainNarrowRing( x_left + 2, wideRing2_left.getY() + wideRing2_left.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2_left,
						narrowRing2_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize( 
						wideRing2_left.getPhysicsBody(),
						narrowRing2_left.getPhysicsBody(), 
						wideRing2_left.getPhysicsBody().getWorldCenter(), 
						narrowRing2_left.getPhysicsBody().getWorldCenter() );
				joint3.length = 0.350f;
				joint3.frequencyHz = 0f;// set to zero to create rigid joint
				joint3.dampingRatio = 0f;
				narrowRing2_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );
				narrowRing2_left.getPhysicsBody().setUserData( narrowRing2_left );
				// setting fifth chain
				ChainWideRing wideRing3_left = new ChainWideRing( x_left, narrowRing2_left.getY() + narrowRing2_left.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing3_left.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3_left.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3_left,
						wideRing3_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize( 
						narrowRing2_left.getPhysicsBody(),
						wideRing3_left.getPhysicsBody(), 
						narrowRing2_left.getPhysicsBody().getWorldCenter(), 
						wideRing3_left.getPhysicsBody().getWorldCenter() );
				joint4.length = 0.350f;
				joint4.frequencyHz = 0f;// set to zero to create rigid joint
				joint4.dampingRatio = 0f;
				wideRing3_left.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				wideRing3_left.getPhysicsBody().setUserData( wideRing3_left );
				// set sixth chain
				ChainNarrowRing narrowRing3_left = new ChainNarrowRing( x_left + 2, wideRing3_left.getY() + wideRing3_left.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3_left.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3_left.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3_left,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3_left.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3_left,
						narrowRing3_left.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint5 = new DistanceJointDef();
				joint5.initialize( 
						wideRing3_left.getPhysicsBody(),
						narrowRing3_left.getPhysicsBody(), 
						wideRing3_left.getPhysicsBody().getWorldCenter(), 
						narrowRing3_left.getPhysicsBody().getWorldCenter() );
				joint5.length = 0.350f;
				joint5.frequencyHz = 0f;// set to zero to create rigid joint
				joint5.dampingRatio = 0f;
				narrowRing3_left.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint5 ) );
				narrowRing3_left.getPhysicsBody().setUserData( narrowRing3_left );
				// set seventh chain
				
				ChainAnchor anchor_right;// right side
				// Right anchor at the scaled x + 55, level with the left one.
				anchor_right = new ChainAnchor( x_right, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor_right.setObjectRepresentationGroup( "ChainAnchor" );
				anchor_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor_right,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor_right,
						anchor_right.getPhysicsBody(),
						true,
						true ) );
				anchor_right.getPhysicsBody().setUserData( anchor_right );
				// set eigth chain
				ChainWideRing wideRing1_right = new ChainWideRing( x_right, anchor_right.getY() + anchor_right.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing1_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1_right,
						wideRing1_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint6 = new DistanceJointDef();
				joint6.initialize( 
						anchor_right.getPhysicsBody(),
						wideRing1_right.getPhysicsBody(), 
						anchor_right.getPhysicsBody().getWorldCenter(),
						wideRing1_right.getPhysicsBody().getWorldCenter() );
				joint6.length = 0.350f;
				joint6.frequencyHz = 0f;// set to zero to create rigid joint
				joint6.dampingRatio = 0f;
				wideRing1_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint6 ) );
				wideRing1_right.getPhysicsBody().setUserData( wideRing1_right );
				// set second chain
				ChainNarrowRing narrowRing1_right = new ChainNarrowRing( x_right + 2, wideRing1_right.getY() + wideRing1_right.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1_right,
						narrowRing1_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint7 = new DistanceJointDef();
				joint7.initialize( 
						wideRing1_right.getPhysicsBody(),
						narrowRing1_right.getPhysicsBody(), 
						wideRing1_right.getPhysicsBody().getWorldCenter(), 
						narrowRing1_right.getPhysicsBody().getWorldCenter() );
				joint7.length = 0.350f;
				joint7.frequencyHz = 0f;// set to zero to create rigid joint
				joint7.dampingRatio = 0f;
				narrowRing1_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint7 ) );
				narrowRing1_right.getPhysicsBody().setUserData( narrowRing1_right );
				// set Third chain
				
				ChainWideRing wideRing2_right = new ChainWideRing( x_right, narrowRing1_right.getY() + narrowRing1_right.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing2_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2_right,
						wideRing2_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint8 = new DistanceJointDef();
				joint8.initialize( 
						narrowRing1_right.getPhysicsBody(),
						wideRing2_right.getPhysicsBody(), 
						narrowRing1_right.getPhysicsBody().getWorldCenter(), 
						wideRing2_right.getPhysicsBody().getWorldCenter() );
				joint8.length = 0.350f;
				joint8.frequencyHz = 0f;// set to zero to create rigid joint
				joint8.dampingRatio = 0f;
				wideRing2_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint8 ) );
				wideRing2_right.getPhysicsBody().setUserData( wideRing2_right );
				// set fourth chain
				ChainNarrowRing narrowRing2_right = new ChainNarrowRing( x_right + 2, wideRing2_right.getY() + wideRing2_right.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2_right,
						narrowRing2_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint9 = new DistanceJointDef();
				joint9.initialize( 
						wideRing2_right.getPhysicsBody(),
						narrowRing2_right.getPhysicsBody(), 
						wideRing2_right.getPhysicsBody().getWorldCenter(), 
						narrowRing2_right.getPhysicsBody().getWorldCenter() );
				joint9.length = 0.350f;
				joint9.frequencyHz = 0f;// set to zero to create rigid joint
				joint9.dampingRatio = 0f;
				narrowRing2_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint9 ) );
				narrowRing2_right.getPhysicsBody().setUserData( narrowRing2_right );
				// setting fifth chain
				ChainWideRing wideRing3_right = new ChainWideRing( x_right, narrowRing2_right.getY() + narrowRing2_right.getHeight(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing3_right.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3_right.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3_right,
						wideRing3_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint10 = new DistanceJointDef();
				joint10.initialize( 
						narrowRing2_right.getPhysicsBody(), 
						wideRing3_right.getPhysicsBody(),
						narrowRing2_right.getPhysicsBody().getWorldCenter(), 
						wideRing3_right.getPhysicsBody().getWorldCenter() );
				joint10.length = 0.350f;
				joint10.frequencyHz = 0f;// set to zero to create rigid joint
				joint10.dampingRatio = 0f;
				wideRing3_right.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint10 ) );
				wideRing3_right.getPhysicsBody().setUserData( wideRing3_right );
				// set sixth chain
				ChainNarrowRing narrowRing3_right = new ChainNarrowRing( x_right + 2, wideRing3_right.getY() + wideRing3_right.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3_right.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3_right.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3_right,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3_right.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3_right,
						narrowRing3_right.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint11 = new DistanceJointDef();
				joint11.initialize( 
						wideRing3_right.getPhysicsBody(),
						narrowRing3_right.getPhysicsBody(), 
						wideRing3_right.getPhysicsBody().getWorldCenter(), 
						narrowRing3_right.getPhysicsBody().getWorldCenter() );
				joint11.length = 0.350f;
				joint11.frequencyHz = 0f;// set to zero to create rigid joint
				joint11.dampingRatio = 0f;
				narrowRing3_right.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint11 ) );
				narrowRing3_right.getPhysicsBody().setUserData( narrowRing3_right );

				// the tire is centred between the two anchors
				Tire tire = new Tire( anchor_left.getX() + ( anchor_right.getX() - anchor_left.getX() ) / 2 - ( 53 * CJGameConstants.X_FACTOR ) / 2, narrowRing3_right.getY() + narrowRing3_right.getHeight(), 53 * CJGameConstants.Y_FACTOR, 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mTireTextureRegion, mCJActivity );
				// The tire is centred between the anchors the same way as the double-chain vault,
				// with its top at the right chain's last ring.
				tire.setObjectRepresentationGroup( "Tire" );
				// A box body with TIRE_FIXTURE, not the circle body a free-standing tire gets from
				// loadTire.
				tire.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						tire,
						BodyType.DynamicBody,
						FixtureDefTypes.TIRE_FIXTURE ) );
				// A new MassData has its centre at 0,0 and zero rotational inertia, so the only
				// value set on purpose is the mass of 2000.
				MassData md = new MassData();
				md.mass = 2000;

				tire.getPhysicsBody().setMassData( md );// set mass for tire
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						tire,
						tire.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint12 = new DistanceJointDef();
				// Right hook 0.5 units right and 0.2 below the tire's centre.
				joint12.initialize(
						narrowRing3_right.getPhysicsBody(),
						tire.getPhysicsBody(),
						narrowRing3_right.getPhysicsBody().getWorldCenter(),
						new Vector2( tire.getPhysicsBody().getWorldCenter().x + 0.500f, tire.getPhysicsBody().getWorldCenter().y + 0.200f ) );
				joint12.length = 0.350f;
				joint12.frequencyHz = 0f;// set to zero to create rigid joint
				joint12.dampingRatio = 0f;
				// The right-side joint is stored on the tire; the left one below is not.
				tire.setTireJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint12 ) );
				tire.getPhysicsBody().setUserData( tire );
				// The 10 units per second to the right is set after the right joint exists but
				// before the left one, and both hooks were placed from the tire's starting centre.
				tire.getPhysicsBody().setLinearVelocity( new Vector2( 10, 0 ) );
				// create joint between left chain and tire
				DistanceJointDef joint13 = new DistanceJointDef();
				// Left hook 0.5 units left and 0.2 below the tire's centre, mirroring the right
				// hook.
				joint13.initialize(
						narrowRing3_left.getPhysicsBody(),
						tire.getPhysicsBody(),
						narrowRing3_left.getPhysicsBody().getWorldCenter(),
						new Vector2( tire.getPhysicsBody().getWorldCenter().x - 0.500f, tire.getPhysicsBody().getWorldCenter().y + 0.200f ) );
				joint13.length = 0.350f;
				joint13.frequencyHz = 0f;// set to zero to create rigid joint
				joint13.dampingRatio = 0f;
				mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint13 );

				/*** PHYSICS MANAGEMENT END **********/

				// attach all chain anchor to scene
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor_left );
				// As in the other double chains, the whole assembly is attached once the joints
				// exist, with the tire last so it draws above the rings.
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3_left );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3_right );
				mCJActivity.gameSceneConfig.mScene.attachChild( tire );

			}

			// Longest single tire chain: three wide and narrow ring pairs below a static anchor,
			// then the tire. Each piece is stacked under the bottom edge of the one before and
			// attached to the scene before its joint is made; joint lengths come from those
			// positions. The tire uses TIRE_FIXTURE_CHAIN and SECURITY_VAULT mass data and starts
			// at a speed of 5 to the right.
			private void loadTireChainAnchor ( int x, int y ) {

				ChainAnchor anchor;

				// Top-left of the anchor at the scaled entity position.
				anchor = new ChainAnchor( x, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor.setObjectRepresentationGroup( "ChainAnchor" );
				anchor.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor,
						anchor.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor );
				anchor.getPhysicsBody().setUserData( anchor );
				// set first chain

				ChainWideRing wideRing1 = new ChainWideRing( x, y + chain_anchor_height, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				// The first wide ring's y is worked out from chain_anchor_height instead of the
				// anchor sprite's height, but both have the same value here.
				wideRing1.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1,
						wideRing1.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint = new DistanceJointDef();
				// The link length is whatever distance initialize measures; no override follows in
				// the single chains.
				joint.initialize( anchor.getPhysicsBody(), wideRing1.getPhysicsBody(), anchor.getPhysicsBody().getWorldCenter(), wideRing1.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1 );

				wideRing1.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );

				wideRing1.getPhysicsBody().setUserData( wideRing1 );

				// set second chain

				ChainNarrowRing narrowRing1 = new ChainNarrowRing( x + 2, wideRing1.getY() + wideRing1.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				// pixel offset so that narrow-ring fits
				// exactly into wide ring
				narrowRing1.setObjectRepresentationGroup( "ChainNarrowRing" );
				// Narrow rings are box bodies. Where the 2-pixel x offset centres them under the
				// wide ring depends on the ring sizes.
				narrowRing1.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1,
						narrowRing1.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize( wideRing1.getPhysicsBody(), narrowRing1.getPhysicsBody(), wideRing1.getPhysicsBody().getWorldCenter(), narrowRing1.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1 );
				narrowRing1.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );

				narrowRing1.getPhysicsBody().setUserData( narrowRing1 );

				// Second wide ring, stacked under the first narrow ring using that ring's real
				// height.
				ChainWideRing wideRing2 = new ChainWideRing( x, narrowRing1.getHeight() + narrowRing1.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing2.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2,
						wideRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize( narrowRing1.getPhysicsBody(), wideRing2.getPhysicsBody(), narrowRing1.getPhysicsBody().getWorldCenter(), wideRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2 );
				wideRing2.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				wideRing2.getPhysicsBody().setUserData( wideRing2 );

				// set third chain

				ChainNarrowRing narrowRing2 = new ChainNarrowRing( x + 2, wideRing2.getY() + wideRing2.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2,
						narrowRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize( wideRing2.getPhysicsBody(), narrowRing2.getPhysicsBody(), wideRing2.getPhysicsBody().getWorldCenter(), narrowRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2 );
				narrowRing2.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );

				narrowRing2.getPhysicsBody().setUserData( narrowRing2 );

				// Third wide ring, measured from narrowRing2's bottom edge.
				ChainWideRing wideRing3 = new ChainWideRing( x, narrowRing2.getHeight() + narrowRing2.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing3.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3,
						wideRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize( narrowRing2.getPhysicsBody(), wideRing3.getPhysicsBody(), narrowRing2.getPhysicsBody().getWorldCenter(), wideRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3 );
				wideRing3.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				wideRing3.getPhysicsBody().setUserData( wideRing3 );

				// set fourth chain

				ChainNarrowRing narrowRing3 = new ChainNarrowRing( x + 2, wideRing3.getY() + wideRing3.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3,
						narrowRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint5 = new DistanceJointDef();
				joint5.initialize( wideRing3.getPhysicsBody(), narrowRing3.getPhysicsBody(), wideRing3.getPhysicsBody().getWorldCenter(), narrowRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3 );
				narrowRing3.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint5 ) );

				narrowRing3.getPhysicsBody().setUserData( narrowRing3 );

				// set tire body
				Tire tire = new Tire( x - ( 53 * CJGameConstants.X_FACTOR ) / 2, narrowRing3.getY() + narrowRing3.getHeight(), 53 * CJGameConstants.Y_FACTOR, 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mTireTextureRegion, mCJActivity );
				tire.setObjectRepresentationGroup( "Tire" );
				// TIRE_FIXTURE_CHAIN is used only by this builder; the shorter tire chains use
				// SECURITY_VAULT_FIXTURE and the double chain TIRE_FIXTURE.
				tire.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						tire,
						BodyType.DynamicBody,
						FixtureDefTypes.TIRE_FIXTURE_CHAIN ) );
				// Mass data from the SECURITY_VAULT category.
				tire.getPhysicsBody().setMassData( ObjectMassCatagories.SECURITY_VAULT );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						tire,
						tire.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint6 = new DistanceJointDef();
				// The tire's link goes from the last narrow ring's centre to the tire's centre.
				joint6.initialize( narrowRing3.getPhysicsBody(), tire.getPhysicsBody(), narrowRing3.getPhysicsBody().getWorldCenter(), tire.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( tire );
				tire.setTireJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint6 ) );
				tire.getPhysicsBody().setUserData( tire );
				// A start speed of 5 to the right, between the 1 of the shorter tire chains and
				// the 10 of the double chain.
				tire.getPhysicsBody().setLinearVelocity( new Vector2( 5, 0 ) );
			}

			// Shortest vault chain: anchor, one wide ring, one narrow ring and a SecurityVault,
			// stacked and linked like loadTireExtraShortChainAnchor. The vault is centred on x,
			// takes SECURITY_VAULT mass data and starts moving right at 1 unit per second.
			private void loadVaultExtraShortChainAnchor(int x, int y){
				ChainAnchor anchor;
				// Anchor at the scaled entity position with the shared square anchor size.
				anchor = new ChainAnchor( x, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor.setObjectRepresentationGroup( "ChainAnchor" );
				anchor.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor,
						anchor.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor );
				anchor.getPhysicsBody().setUserData( anchor );
				// set first chain

				ChainWideRing wideRing3 = new ChainWideRing( x, anchor.getHeight() + anchor.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing3.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3,
						wideRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize(
						anchor.getPhysicsBody(),
						wideRing3.getPhysicsBody(),
						anchor.getPhysicsBody().getWorldCenter(),
						wideRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3 );
				wideRing3.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );
				wideRing3.getPhysicsBody().setUserData( wideRing3 );

				// 2 pixels right of x, directly under the wide ring.
				ChainNarrowRing narrowRing3 = new ChainNarrowRing( x + 2, wideRing3.getY() + wideRing3.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3,
						narrowRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize(
						wideRing3.getPhysicsBody(),
						narrowRing3.getPhysicsBody(),
						wideRing3.getPhysicsBody().getWorldCenter(),
						narrowRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3 );
				narrowRing3.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );
				narrowRing3.getPhysicsBody().setUserData( narrowRing3 );
				// set Security Vault body
				SecurityVault securityVault = new SecurityVault( x - ( 53 * CJGameConstants.X_FACTOR ) / 2, narrowRing3.getY() + narrowRing3.getHeight(), ( 53 * CJGameConstants.Y_FACTOR ), 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mSecurityVaultTextureRegion, mCJActivity );
				// The vault was placed centred on x, 53 by 51 scaled by Y_FACTOR, with its top at
				// the narrow ring's bottom edge.
				securityVault.setObjectRepresentationGroup( "SecurityVault" );
				securityVault.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						securityVault,
						BodyType.DynamicBody,
						FixtureDefTypes.SECURITY_VAULT_FIXTURE ) );
				securityVault.getPhysicsBody().setMassData( ObjectMassCatagories.SECURITY_VAULT );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						securityVault,
						securityVault.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint2 = new DistanceJointDef();
				// The vault joint runs from the ring's centre to the vault's centre, unlike the
				// offset hooks of the double chains.
				joint2.initialize(
						narrowRing3.getPhysicsBody(),
						securityVault.getPhysicsBody(),
						narrowRing3.getPhysicsBody().getWorldCenter(),
						securityVault.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( securityVault );
				securityVault.setSecurityVaultJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				securityVault.getPhysicsBody().setUserData( securityVault );
				// A rightward start velocity of 1 sets the vault swinging.
				securityVault.getPhysicsBody().setLinearVelocity( new Vector2( 1, 0 ) );
			
			}
			// A reflecting vault on a three-pair single chain. Pieces are placed at the fixed,
			// unscaled offsets also used by the double chains (y + 8 up to y + 84), and the vault
			// at x - 22, y + 70. Joint lengths come from those positions, with no override. The
			// vault starts at 10 units per second to the right, the fastest start of the single
			// chains.
			private void loadVaultReflectingChainAnchor ( int x, int y ) {
				ChainAnchor anchor;
				anchor = new ChainAnchor( x, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				// The representation group is set after the body here; the other builders set it
				// first, and the order has no effect.
				anchor.setObjectRepresentationGroup( "ChainAnchor" );
				anchor.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor,
						anchor.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor );
				anchor.getPhysicsBody().setUserData( anchor );

				// The fixed offset of 8 does not follow chain_anchor_height, so on scaled screens
				// the ring may start inside or below the anchor; the joint keeps whatever distance
				// results.
				ChainWideRing wideRing1 = new ChainWideRing( x, y + 8, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing1.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1,
						wideRing1.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize( anchor.getPhysicsBody(), wideRing1.getPhysicsBody(), anchor.getPhysicsBody().getWorldCenter(), wideRing1.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1 );
				wideRing1.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );

				wideRing1.getPhysicsBody().setUserData( wideRing1 );

				// Fixed offset 23: the first narrow ring.
				ChainNarrowRing narrowRing1 = new ChainNarrowRing( x + 2, y + 23, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1,
						narrowRing1.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize( wideRing1.getPhysicsBody(), narrowRing1.getPhysicsBody(), wideRing1.getPhysicsBody().getWorldCenter(), narrowRing1.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1 );
				narrowRing1.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );

				narrowRing1.getPhysicsBody().setUserData( narrowRing1 );

				// The remaining pieces follow at 38, 53, 69 and 84 below y.
				ChainWideRing wideRing2 = new ChainWideRing( x, y + 38, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing2.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2,
						wideRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize( narrowRing1.getPhysicsBody(), wideRing2.getPhysicsBody(), narrowRing1.getPhysicsBody().getWorldCenter(), wideRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2 );
				wideRing2.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				wideRing2.getPhysicsBody().setUserData( wideRing2 );

				ChainNarrowRing narrowRing2 = new ChainNarrowRing( x + 2, y + 53, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2,
						narrowRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize( wideRing2.getPhysicsBody(), narrowRing2.getPhysicsBody(), wideRing2.getPhysicsBody().getWorldCenter(), narrowRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2 );
				narrowRing2.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );
				narrowRing2.getPhysicsBody().setUserData( narrowRing2 );

				ChainWideRing wideRing3 = new ChainWideRing( x, y + 69, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );
				wideRing3.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3,
						wideRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize( narrowRing2.getPhysicsBody(), wideRing3.getPhysicsBody(), narrowRing2.getPhysicsBody().getWorldCenter(), wideRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3 );
				wideRing3.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				wideRing3.getPhysicsBody().setUserData( wideRing3 );

				ChainNarrowRing narrowRing3 = new ChainNarrowRing( x + 2, y + 84, narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3,
						narrowRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint5 = new DistanceJointDef();
				joint5.initialize( wideRing3.getPhysicsBody(), narrowRing3.getPhysicsBody(), wideRing3.getPhysicsBody().getWorldCenter(), narrowRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3 );
				narrowRing3.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint5 ) );
				narrowRing3.getPhysicsBody().setUserData( narrowRing3 );

				// The vault is placed at a fixed offset from the entity point, not from the last
				// ring: 22 pixels left and 70 down. Its size is 53 by 51 scaled.
				ReflectingSecurityVault securityVault = new ReflectingSecurityVault( x - 22, y + 70, ( 53 * CJGameConstants.X_FACTOR ), 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mReflectingSecurityVaultTextureRegion );
				securityVault.setObjectRepresentationGroup( "ReflectingSecurityVault" );
				// A dynamic box with the reflecting-vault fixture, as in the double-chain
				// reflecting builder.
				securityVault.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						securityVault,
						BodyType.DynamicBody,
						FixtureDefTypes.REFLECTING_SECURITY_VAULT_FIXTURE ) );
				securityVault.getPhysicsBody().setMassData( ObjectMassCatagories.SECURITY_VAULT );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						securityVault,
						securityVault.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint6 = new DistanceJointDef();
				// The link goes from the last narrow ring's centre to the vault's centre, and its
				// length is the distance between them at this point.
				joint6.initialize(
						narrowRing3.getPhysicsBody(),
						securityVault.getPhysicsBody(),
						narrowRing3.getPhysicsBody().getWorldCenter(),
						securityVault.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( securityVault );
				securityVault.setReflectingSecurityVaultJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint6 ) );
				securityVault.getPhysicsBody().setUserData( securityVault );
				// Start velocity of 10 to the right.
				securityVault.getPhysicsBody().setLinearVelocity( new Vector2( 10, 0 ) );

			}

			// Vault on two wide and narrow ring pairs, stacked by real sizes and linked with
			// measured lengths. It matches loadTireShortChainAnchor except that a SecurityVault
			// with SECURITY_VAULT_FIXTURE hangs at the end.
			private void loadVaultShortChainAnchor ( int x, int y ) {
				ChainAnchor anchor;
				anchor = new ChainAnchor( x, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor.setObjectRepresentationGroup( "ChainAnchor" );
				anchor.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor,
						anchor.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor );
				anchor.getPhysicsBody().setUserData( anchor );
				// set first chain

				ChainWideRing wideRing2 = new ChainWideRing( x, anchor.getHeight() + anchor.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing2.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2,
						wideRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize(
						anchor.getPhysicsBody(),
						wideRing2.getPhysicsBody(),
						anchor.getPhysicsBody().getWorldCenter(),
						wideRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2 );
				wideRing2.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );

				wideRing2.getPhysicsBody().setUserData( wideRing2 );

				ChainNarrowRing narrowRing2 = new ChainNarrowRing( x + 2, wideRing2.getY() + wideRing2.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2,
						narrowRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize(
						wideRing2.getPhysicsBody(),
						narrowRing2.getPhysicsBody(),
						wideRing2.getPhysicsBody().getWorldCenter(),
						narrowRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2 );
				narrowRing2.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );

				narrowRing2.getPhysicsBody().setUserData( narrowRing2 );

				// The second wide ring starts at narrowRing2's bottom edge.
				ChainWideRing wideRing3 = new ChainWideRing( x, narrowRing2.getHeight() + narrowRing2.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing3.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3,
						wideRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize(
						narrowRing2.getPhysicsBody(),
						wideRing3.getPhysicsBody(),
						narrowRing2.getPhysicsBody().getWorldCenter(),
						wideRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3 );
				wideRing3.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				wideRing3.getPhysicsBody().setUserData( wideRing3 );

				// set third chain
				ChainNarrowRing narrowRing3 = new ChainNarrowRing( x + 2, wideRing3.getY() + wideRing3.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3,
						narrowRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize(
						wideRing3.getPhysicsBody(),
						narrowRing3.getPhysicsBody(),
						wideRing3.getPhysicsBody().getWorldCenter(),
						narrowRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3 );
				narrowRing3.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );
				narrowRing3.getPhysicsBody().setUserData( narrowRing3 );
				// set Security Vault body
				SecurityVault securityVault = new SecurityVault( x - ( 53 * CJGameConstants.X_FACTOR ) / 2, narrowRing3.getY() + narrowRing3.getHeight(), ( 53 * CJGameConstants.Y_FACTOR ), 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mSecurityVaultTextureRegion, mCJActivity );
				securityVault.setObjectRepresentationGroup( "SecurityVault" );
				securityVault.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						securityVault,
						BodyType.DynamicBody,
						FixtureDefTypes.SECURITY_VAULT_FIXTURE ) );
				securityVault.getPhysicsBody().setMassData( ObjectMassCatagories.SECURITY_VAULT );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						securityVault,
						securityVault.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize(
						narrowRing3.getPhysicsBody(),
						securityVault.getPhysicsBody(),
						narrowRing3.getPhysicsBody().getWorldCenter(),
						securityVault.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( securityVault );
				securityVault.setSecurityVaultJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				securityVault.getPhysicsBody().setUserData( securityVault );
				// Start velocity of 1 to the right.
				securityVault.getPhysicsBody().setLinearVelocity( new Vector2( 1, 0 ) );

			}

			// Vault on three wide and narrow ring pairs, the vault counterpart of
			// loadTireChainAnchor. The pieces are stacked by real sizes, each attached before its
			// joint is made, and the joint lengths come from placement. The vault uses
			// SECURITY_VAULT_FIXTURE and mass and starts at 1 unit per second to the right.
			private void loadVaultChainAnchor ( int x, int y ) {

				ChainAnchor anchor;

				anchor = new ChainAnchor( x, y, chain_anchor_width, chain_anchor_height, mCJActivity.textureManager.mChainAnchorTextureRegion );
				anchor.setObjectRepresentationGroup( "ChainAnchor" );
				anchor.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						anchor,
						BodyType.StaticBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				anchor.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						anchor,
						anchor.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( anchor );
				anchor.getPhysicsBody().setUserData( anchor );
				// set first chain

				ChainWideRing wideRing1 = new ChainWideRing( x, y + chain_anchor_height, wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing1.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing1.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing1,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing1.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing1,
						wideRing1.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint = new DistanceJointDef();
				joint.initialize(
						anchor.getPhysicsBody(),
						wideRing1.getPhysicsBody(),
						anchor.getPhysicsBody().getWorldCenter(),
						wideRing1.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing1 );
				wideRing1.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint ) );

				wideRing1.getPhysicsBody().setUserData( wideRing1 );

				// Each narrow ring is 2 pixels right of x and directly under its wide ring.
				ChainNarrowRing narrowRing1 = new ChainNarrowRing( x + 2, wideRing1.getY() + wideRing1.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing1.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing1.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing1,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing1.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing1,
						narrowRing1.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint1 = new DistanceJointDef();
				joint1.initialize(
						wideRing1.getPhysicsBody(),
						narrowRing1.getPhysicsBody(),
						wideRing1.getPhysicsBody().getWorldCenter(),
						narrowRing1.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing1 );
				narrowRing1.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint1 ) );

				narrowRing1.getPhysicsBody().setUserData( narrowRing1 );

				ChainWideRing wideRing2 = new ChainWideRing( x, narrowRing1.getHeight() + narrowRing1.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing2.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing2.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing2,
						wideRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint2 = new DistanceJointDef();
				joint2.initialize(
						narrowRing1.getPhysicsBody(),
						wideRing2.getPhysicsBody(),
						narrowRing1.getPhysicsBody().getWorldCenter(),
						wideRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing2 );
				wideRing2.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint2 ) );
				wideRing2.getPhysicsBody().setUserData( wideRing2 );

				// set third chain

				ChainNarrowRing narrowRing2 = new ChainNarrowRing( x + 2, wideRing2.getY() + wideRing2.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing2.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing2.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing2,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing2.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing2,
						narrowRing2.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint3 = new DistanceJointDef();
				joint3.initialize(
						wideRing2.getPhysicsBody(),
						narrowRing2.getPhysicsBody(),
						wideRing2.getPhysicsBody().getWorldCenter(),
						narrowRing2.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing2 );
				narrowRing2.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint3 ) );

				narrowRing2.getPhysicsBody().setUserData( narrowRing2 );

				ChainWideRing wideRing3 = new ChainWideRing( x, narrowRing2.getHeight() + narrowRing2.getY(), wide_ring_width, wide_ring_height, mCJActivity.textureManager.mChainWideRingTextureRegion );

				wideRing3.setObjectRepresentationGroup( "ChainWideRing" );
				wideRing3.setPhysicsBody( PhysicsFactory.createCircleBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						wideRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				wideRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						wideRing3,
						wideRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint4 = new DistanceJointDef();
				joint4.initialize(
						narrowRing2.getPhysicsBody(),
						wideRing3.getPhysicsBody(),
						narrowRing2.getPhysicsBody().getWorldCenter(),
						wideRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( wideRing3 );
				wideRing3.setWideRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint4 ) );
				wideRing3.getPhysicsBody().setUserData( wideRing3 );

				// set fourth chain

				ChainNarrowRing narrowRing3 = new ChainNarrowRing( x + 2, wideRing3.getY() + wideRing3.getHeight(), narrow_ring_width, narrow_ring_height, mCJActivity.textureManager.mChainNarrowRingTextureRegion );
				narrowRing3.setObjectRepresentationGroup( "ChainNarrowRing" );
				narrowRing3.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						narrowRing3,
						BodyType.DynamicBody,
						FixtureDefTypes.CHAIN_FIXTURE ) );
				narrowRing3.getPhysicsBody().setMassData( ObjectMassCatagories.CHAIN_PIECE_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						narrowRing3,
						narrowRing3.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint5 = new DistanceJointDef();
				joint5.initialize(
						wideRing3.getPhysicsBody(),
						narrowRing3.getPhysicsBody(),
						wideRing3.getPhysicsBody().getWorldCenter(),
						narrowRing3.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( narrowRing3 );
				narrowRing3.setNarrowRingJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint5 ) );

				narrowRing3.getPhysicsBody().setUserData( narrowRing3 );

				/**** PHYSICS MANAGEMENT ****/
				// set Security Vault body
				SecurityVault securityVault = new SecurityVault( x - ( 53 * CJGameConstants.X_FACTOR ) / 2, narrowRing3.getY() + narrowRing3.getHeight(), ( 53 * CJGameConstants.Y_FACTOR ), 51 * CJGameConstants.Y_FACTOR, mCJActivity.textureManager.mSecurityVaultTextureRegion, mCJActivity );
				// The vault was placed centred on x by subtracting half its scaled width.
				securityVault.setObjectRepresentationGroup( "SecurityVault" );
				securityVault.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						securityVault,
						BodyType.DynamicBody,
						FixtureDefTypes.SECURITY_VAULT_FIXTURE ) );
				securityVault.getPhysicsBody().setMassData( ObjectMassCatagories.SECURITY_VAULT );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						securityVault,
						securityVault.getPhysicsBody(),
						true,
						true ) );
				DistanceJointDef joint6 = new DistanceJointDef();
				// Centre-to-centre link, with a length equal to the gap between the last ring and
				// the vault at creation.
				joint6.initialize(
						narrowRing3.getPhysicsBody(),
						securityVault.getPhysicsBody(),
						narrowRing3.getPhysicsBody().getWorldCenter(),
						securityVault.getPhysicsBody().getWorldCenter() );
				mCJActivity.gameSceneConfig.mScene.attachChild( securityVault );
				securityVault.setSecurityVaultJoint( (DistanceJoint) mCJActivity.physicsManager.mPhysicsWorld.createJoint( joint6 ) );
				securityVault.getPhysicsBody().setUserData( securityVault );
				securityVault.getPhysicsBody().setLinearVelocity( new Vector2( 1, 0 ) );
			}

			// A vertical metal bar box at the entity's rectangle, with METAL_BAR mass and the
			// metal bar fixture. The level picks a static or dynamic body. The type string passed
			// in becomes the representation group.
			private void loadMetalBarVertical ( int x, int y, int width, int height, String body_representation_type, String physics_body_type ) {
				MetalBar metalBarVertical = new MetalBar( x, y, width, height, mCJActivity.textureManager.mMetalBarVerticalTextureRegion );
				metalBarVertical.setObjectRepresentationGroup( body_representation_type );
				// STATIC_BODY gives a bar that never moves; DYNAMIC_BODY one that falls and can be
				// pushed.
				if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
					metalBarVertical.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							metalBarVertical,
							BodyType.StaticBody,
							FixtureDefTypes.METAL_BAR_FIXTURE ) );
				} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
					metalBarVertical.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							metalBarVertical,
							BodyType.DynamicBody,
							FixtureDefTypes.METAL_BAR_FIXTURE ) );
				}

				// METAL_BAR mass data only acts on the dynamic variant.
				metalBarVertical.getPhysicsBody().setMassData( ObjectMassCatagories.METAL_BAR );

				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						metalBarVertical,
						metalBarVertical.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( metalBarVertical );
				metalBarVertical.getPhysicsBody().setUserData( metalBarVertical );
			}

			// Builds the slab for both concrete slab types, and optionally a lever button that
			// controls it. The texture depends on isLeverControlled. The level picks a static,
			// dynamic or kinematic body. When the entity set isLeverControlled, a static circular
			// LeverButton is built from the lever fields and tied to this slab with behaviour sb
			// and the vertical flip pFlip.
			private void loadConcreteSlabGrassTop ( int x, int y, int width, int height, String body_representation_type, String physics_body_type, boolean pFlip ) {
				ConcreteSlab concreteSlabGrassTop;
				// A lever-controlled slab uses the vertical wooden stick texture; any other slab
				// uses the rough-top concrete texture, whichever of the two slab types the entity
				// named.
				if ( isLeverControlled ) {
					concreteSlabGrassTop = new ConcreteSlab( x, y, width, height, mCJActivity.textureManager.mVerticalWoodenStickTextureRegion );
				} else {
					concreteSlabGrassTop = new ConcreteSlab( x, y, width, height, mCJActivity.textureManager.mConcreteSlabRoughTopTextureRegion );
				}
				concreteSlabGrassTop.setObjectRepresentationGroup( body_representation_type );
				// Three body types are accepted here, and kinematic is the only one that can be
				// moved by setting its velocity without gravity acting on it.
				if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
					concreteSlabGrassTop.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							concreteSlabGrassTop,
							BodyType.StaticBody,
							FixtureDefTypes.CONCRETE_SLAB_ROUGH_TOP_FIXTURE ) );
				} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
					concreteSlabGrassTop.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							concreteSlabGrassTop,
							BodyType.DynamicBody,
							FixtureDefTypes.CONCRETE_SLAB_ROUGH_TOP_FIXTURE ) );
				} else if ( physics_body_type.equals( PhysicsBodyType.KINEMATIC_BODY ) ) {
					// A kinematic slab is moved only by velocities set on it and is not pushed by
					// collisions.
					concreteSlabGrassTop.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							concreteSlabGrassTop,
							BodyType.KinematicBody,
							FixtureDefTypes.CONCRETE_SLAB_ROUGH_TOP_FIXTURE ) );
				}
				// CONCRETE_SLAB mass data is only used for a dynamic slab.
				concreteSlabGrassTop.getPhysicsBody().setMassData( ObjectMassCatagories.CONCRETE_SLAB );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						concreteSlabGrassTop,
						concreteSlabGrassTop.getPhysicsBody(),
						true,
						true ) );
				// The slab is attached before its lever so the button draws over it.
				mCJActivity.gameSceneConfig.mScene.attachChild( concreteSlabGrassTop );
				concreteSlabGrassTop.getPhysicsBody().setUserData( concreteSlabGrassTop );

				// check if lever-signal button has been requested to be added
				if ( isLeverControlled ) {
					// Placed at the lever rectangle read for this entity. clone gives each button
					// its own region object instead of sharing mLeverSignalRegion.
					LeverButton lb = new LeverButton(
							leverX, leverY, leverWidth, leverHeight,
							mCJActivity.textureManager.mLeverSignalRegion.clone(),
							mCJActivity );
					// The button is a static circle, so it stays put while the slab it controls
					// moves.
					lb.setPhysicsBody( PhysicsFactory.createCircleBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							lb,
							BodyType.StaticBody,
							FixtureDefTypes.LEVER_FIXTURE ) );
					// These three setters give the button the slab to move, how to move it (slide
					// up and down, slide left and right, or disappear) and whether to draw it
					// flipped.
					lb.setSlab( concreteSlabGrassTop );
					lb.setBehaviour( sb );
					lb.setFlippedVertical( pFlip );

					// LEVER_SIGNAL_BUTTON mass data; the body is static.
					lb.getPhysicsBody().setMassData( ObjectMassCatagories.LEVER_SIGNAL_BUTTON );
					lb.setObjectRepresentationGroup( "LeverSignalButton" );
					mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
							lb,
							lb.getPhysicsBody(),
							true,
							true ) );
					mCJActivity.gameSceneConfig.mScene.attachChild( lb );
					lb.getPhysicsBody().setUserData( lb );
				}
			}

			// A free-standing bomb at the entity's rectangle, static or dynamic as the level says,
			// with BOMB_MASS. It is added to the activity's bomb list so other code can find every
			// bomb, including the ones on chains.
			private void loadBarrelBomb ( int x, int y, int width, int height, String body_representation_type, String physics_body_type ) {
				Bomb bomb = new Bomb( x, y, width, height, mCJActivity.textureManager.mBombTextureRegion, mCJActivity );
				bomb.setObjectRepresentationGroup( body_representation_type );
				// A static bomb stays where placed; a dynamic one falls onto whatever is below it.
				if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
					bomb.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							bomb,
							BodyType.StaticBody,
							FixtureDefTypes.BOMB_FIXTURE ) );
				} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
					bomb.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							bomb,
							BodyType.DynamicBody,
							FixtureDefTypes.BOMB_FIXTURE ) );
				}
				bomb.getPhysicsBody().setMassData( ObjectMassCatagories.BOMB_MASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						bomb,
						bomb.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( bomb );
				bomb.getPhysicsBody().setUserData( bomb );
				// Added after it is attached, the same list loadBombShortChainAnchor uses.
				mCJActivity.entitiesManager.bombs.add( bomb );
			}

			// Builds one walking enemy, choosing its texture by enemyVariant. Its physics body is
			// built on a red Rectangle, and the body's movement drives that rectangle. The enemy's
			// walking range is set from the two displacements: when one is 0, the range lies
			// entirely on the other side of x and is split in half. The enemy is added to the
			// activity's enemy list and attached last.
			private void loadEnemy ( int x, int y, int width, int height, int physics_displacement_left, int physics_displacement_right ) {

				// enemyVariant picks the texture in the order 1, 2, 3 and then back to 1, so
				// consecutive enemies cycle through three looks.
				switch ( enemyVariant ) {
					// Each case picks a texture and steps the variant on, the third case wrapping
					// back to 1.
					case 1:
						enemyVariant++;// variations of character representations
						enemy = new WalkingEnemy(
								x, y, width, height, mCJActivity.textureManager.mWalkingEnemyTiledTextureRegion,
								mCJActivity );
						break;
					case 2:
						enemyVariant++;
						enemy = new WalkingEnemy(
								x, y, width, height, mCJActivity.textureManager.mWalkingEnemyTiledTextureRegion1,
								mCJActivity );
						break;
					case 3:
						enemyVariant = 1;
						enemy = new WalkingEnemy(
								x, y, width, height, mCJActivity.textureManager.mWalkingEnemyTiledTextureRegion2,
								mCJActivity );
						break;
					default:
						break;
				}

				// The rectangle takes the enemy's starting position and size. setColor(1, 0, 0)
				// makes it red.
				Rectangle shape = new Rectangle( enemy.getInitialX(), enemy.getInitialY(), enemy.getWidth(), enemy.getHeight() );
				shape.setColor( 1, 0, 0 );
				enemy.setShape( shape );

				// The body is sized from the rectangle, not the sprite, and uses the WALKING_ENEMY
				// fixture. It is stored on the enemy all the same.
				enemy.setPhysicsBody( PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						shape,
						BodyType.DynamicBody,
						FixtureDefTypes.WALKING_ENEMY ) );
				// The starting x is stored before any movement happens.
				enemy.setPrevious( x );// starting x position
				// This connector moves the rectangle, not the enemy sprite, with the body.
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						shape,
						enemy.getPhysicsBody(),
						true,
						true ) );

				// Listed before its walking range is set; the list only keeps the reference.
				mCJActivity.entitiesManager.walkingEnemies.add( enemy );

				// Right displacement 0: the range runs from x - left to x. With x 100 and left 40
				// the ends are 60 and 100, and the start is 100 - 20 = 80. The division is integer
				// division, so an odd left value rounds toward zero. If both are 0, this branch
				// makes all three points x.
				if ( physics_displacement_right == 0 ) {// right displacement is not
														// specified
					enemy.setStartingPoint( new Vector2( x - physics_displacement_left / 2, y ) );
					enemy.setLeftExtremePoint( new Vector2( x - physics_displacement_left, y ) );
					enemy.setRightExtremePoint( new Vector2( x, y ) );
				} else if ( physics_displacement_left == 0 ) {// left disp not given
					enemy.setStartingPoint( new Vector2( x + physics_displacement_right / 2, y ) );
					enemy.setRightExtremePoint( new Vector2( x + physics_displacement_right, y ) );
					enemy.setLeftExtremePoint( new Vector2( x, y ) );
				} else {
					enemy.setLeftExtremePoint( new Vector2( x - physics_displacement_left, y ) );
					enemy.setRightExtremePoint( new Vector2( x + physics_displacement_right, y ) );
					enemy.setStartingPoint( new Vector2( x, y ) );
				}
				// With one side 0, both displacements become half the other: left 40 and right 0
				// give 20 each, around the midpoint start of 80. With both given they are stored
				// as read.
				if ( physics_displacement_left == 0 || physics_displacement_right == 0 ) {
					enemy.setDisplacementLeft( ( physics_displacement_left + physics_displacement_right ) / 2 );
					enemy.setDisplacementRight( ( physics_displacement_left + physics_displacement_right ) / 2 );
				} else {
					enemy.setDisplacementLeft( physics_displacement_left );
					enemy.setDisplacementRight( physics_displacement_right );
				}
				enemy.setWalkingFrameDuration( 250 );// time required for
														// changing frame
														// (animation)
														// during
														// translation
				enemy.setObjectRepresentationGroup( "WalkingEnemy" );
				// The mass data is read back and only the mass changed, so the centre and
				// rotational inertia stay as the fixture made them. Box2D turns a mass of zero or
				// less on a dynamic body into 1.
				MassData enemyMass = enemy.getPhysicsBody().getMassData();
				enemyMass.mass = 0;
				enemy.getPhysicsBody().setMassData( enemyMass );
				
				// As elsewhere, the body's user data points back to the game object, here the
				// enemy.
				enemy.getPhysicsBody().setUserData( enemy );
				// enemyVariant has already been advanced by the switch above, so the modifier
				// receives the number of the next variant. The first enemy passes 2, the second
				// passes 3 and the third passes 1.
				enemy.registerCustomModifier( enemyVariant );
				mCJActivity.gameSceneConfig.mScene.attachChild( enemy );
			}

			// A free tire whose width is set to its height, so the circle body is round. The level
			// picks a static or dynamic body, with TIRE mass and TIRE_FIXTURE. Unlike the chained
			// tires it does not get a starting velocity.
			private void loadTire ( int x, int y, int height, String body_representation_type, String physics_body_type ) {
				int width = height;
				// x,y is the top-left of a height by height square; the entity's width is not
				// used.
				Tire tire = new Tire( x, y, width, height, mCJActivity.textureManager.mTireTextureRegion, mCJActivity );
				tire.setObjectRepresentationGroup( body_representation_type );
				// A circle body here, while the chained tires use box bodies.
				if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
					tire.setPhysicsBody( PhysicsFactory.createCircleBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							tire,
							BodyType.StaticBody,
							FixtureDefTypes.TIRE_FIXTURE ) );
				} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
					tire.setPhysicsBody( PhysicsFactory.createCircleBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							tire,
							BodyType.DynamicBody,
							FixtureDefTypes.TIRE_FIXTURE ) );
				}
				tire.getPhysicsBody().setMassData( ObjectMassCatagories.TIRE );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						tire,
						tire.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( tire );
				tire.getPhysicsBody().setUserData( tire );
			}

			// A horizontal metal bar box, built the same way as loadMetalBarVertical but with the
			// horizontal texture.
			private void loadMetalBarHorizontal ( int x, int y, int width, int height, String body_representation_type, String physics_body_type ) {
				MetalBar metalBarHorizontal = new MetalBar( x, y, width, height, mCJActivity.textureManager.mMetalBarHorizontalTextureRegion );
				metalBarHorizontal.setObjectRepresentationGroup( body_representation_type );
				// STATIC_BODY for a fixed ledge, DYNAMIC_BODY for a bar that falls and can be
				// knocked.
				if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
					metalBarHorizontal.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							metalBarHorizontal,
							BodyType.StaticBody,
							FixtureDefTypes.METAL_BAR_FIXTURE ) );
				} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
					metalBarHorizontal.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							metalBarHorizontal,
							BodyType.DynamicBody,
							FixtureDefTypes.METAL_BAR_FIXTURE ) );
				}
				metalBarHorizontal.getPhysicsBody().setMassData( ObjectMassCatagories.METAL_BAR );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						metalBarHorizontal,
						metalBarHorizontal.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( metalBarHorizontal );
				metalBarHorizontal.getPhysicsBody().setUserData( metalBarHorizontal );
			}

			// Replaces the activity's shooter with a new one using the entity rectangle for its
			// body and fixed arm dimensions. The Shooter builds and attaches its own parts when
			// createShooterAndAttachToScene is called, so all setters must come first.
			private void loadShooter ( int x, int y, int width, int height ) {
				// The old shooter reference is dropped before the new one is made, and the JVM is
				// asked to collect garbage.
				if ( mCJActivity.entitiesManager.shooter != null ) {
					mCJActivity.entitiesManager.shooter = null;
					// force garbage collection
					System.gc();
				}
				// The Shooter gets the activity and is then set up entirely through setters before
				// it creates its parts.
				mCJActivity.entitiesManager.shooter = new Shooter( mCJActivity );
				mCJActivity.entitiesManager.shooter.setpX( x );
				mCJActivity.entitiesManager.shooter.setpY( y );
				mCJActivity.entitiesManager.shooter.setBodyHeight( height );
				mCJActivity.entitiesManager.shooter.setBodyWidth( width );
				// The arm is 40 by 16 level units, scaled and truncated: with both factors 1.5 it
				// is 60 by 24.
				mCJActivity.entitiesManager.shooter.setArmHeight( (int) ( 16 * CJGameConstants.Y_FACTOR ) );
				mCJActivity.entitiesManager.shooter.setArmWidth( (int) ( 40 * CJGameConstants.X_FACTOR ) );

				// Must follow all the setters, because this call creates the shooter's parts from
				// the values set above and attaches them to the game scene.
				mCJActivity.entitiesManager.shooter.createShooterAndAttachToScene( mCJActivity.gameSceneConfig.mScene );

			}

			// A glass pane at the entity's rectangle, static or dynamic as the level says, with
			// the BREAKABLE_GLASS_FIXTURE and BREAKABLE_GLASS mass. The BreakableGlass object is
			// given the activity.
			private void loadBreakableGlass ( int x, int y, int width, int height, String body_representation_type, String physics_body_type ) {
				BreakableGlass breakableGlass = new BreakableGlass( x, y, width, height, mCJActivity.textureManager.mBreakableGlassTextureRegion, mCJActivity );
				breakableGlass.setObjectRepresentationGroup( body_representation_type );
				// A static pane stays put; a dynamic one falls.
				if ( physics_body_type.equals( PhysicsBodyType.STATIC_BODY ) ) {
					breakableGlass.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							breakableGlass,
							BodyType.StaticBody,
							FixtureDefTypes.BREAKABLE_GLASS_FIXTURE ) );
				} else if ( physics_body_type.equals( PhysicsBodyType.DYNAMIC_BODY ) ) {
					breakableGlass.setPhysicsBody( PhysicsFactory.createBoxBody(
							mCJActivity.physicsManager.mPhysicsWorld,
							breakableGlass,
							BodyType.DynamicBody,
							FixtureDefTypes.BREAKABLE_GLASS_FIXTURE ) );
				}
				breakableGlass.getPhysicsBody().setMassData( ObjectMassCatagories.BREAKABLE_GLASS );
				mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector( new PhysicsConnector(
						breakableGlass,
						breakableGlass.getPhysicsBody(),
						true,
						true ) );
				mCJActivity.gameSceneConfig.mScene.attachChild( breakableGlass );
				breakableGlass.getPhysicsBody().setUserData( breakableGlass );
			}

		};
		// Level files are looked up under the assets "levels/" folder, so callers name only the
		// file.
		mLevelLoader.setAssetBasePath( "levels/" );
		// Registration ties the XML element names to the handlers: each "level" element goes to
		// mLevelTagLoader and each "entity" element to mEntityTagLoader.
		mLevelLoader.registerEntityLoader( "level", mLevelTagLoader );
		mLevelLoader.registerEntityLoader( "entity", mEntityTagLoader );
	}

	/**
	 * A kinematic platform that turns at a constant rate from rotation_value, with an optional
	 * static fan-stop lever. It reads the outer fields isFanStopable and fanBtnX, fanBtnY,
	 * fanBtnWidth, fanBtnHeight, which onLoadEntity has just filled for this entity. The panel's
	 * body is not stored on its sprite; the lever button holds the sprite through setSprite.
	 */
	private void loadRotatingPanel(final int x, final int y, final int width,
			final int height, final String body_representation_type,
			final String physics_body_type, float pRoationValue) {
		// A plain Sprite, not one of the game's extended sprite classes, so it has no
		// representation group or stored body.
		Sprite rotatingPanel = new Sprite(x, y, width, height,
				mCJActivity.textureManager.mRotatingPlateformTextureRegion);
		// Kinematic, so gravity and collisions do not move it; it only turns at the set angular
		// velocity.
		final Body body = PhysicsFactory.createBoxBody(
				mCJActivity.physicsManager.mPhysicsWorld, rotatingPanel,
				BodyDef.BodyType.KinematicBody,
				FixtureDefTypes.ROTATING_PLATFORM_FIXTURE);
		// Box2D angular velocity is in radians per second, so the default of 2 is about 115
		// degrees per second; a negative value turns the other way.
		body.setAngularVelocity(pRoationValue);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				rotatingPanel, body, true, true));
		mCJActivity.gameSceneConfig.mScene.attachChild(rotatingPanel);
		// The fanBtn fields must be filled before this call.
		if (isFanStopable) {
			// attach lever button on platform and make fan stoppable
			LeverButton lb = new LeverButton(fanBtnX, fanBtnY, fanBtnWidth,
					fanBtnHeight, mCJActivity.textureManager.mLeverSignalRegion
							.clone(), mCJActivity);
			// A static circle button with the lever fixture, at the fan-button rectangle read from
			// the entity.
			lb.setPhysicsBody(PhysicsFactory.createCircleBody(
					mCJActivity.physicsManager.mPhysicsWorld, lb,
					BodyDef.BodyType.StaticBody, FixtureDefTypes.LEVER_FIXTURE));
			// Links the button to the panel sprite it controls.
			lb.setSprite(rotatingPanel);
			lb.getPhysicsBody().setMassData(
					ObjectMassCatagories.LEVER_SIGNAL_BUTTON);
			lb.setObjectRepresentationGroup("LeverSignalButton");
			mCJActivity.physicsManager.mPhysicsWorld
					.registerPhysicsConnector(new PhysicsConnector(lb, lb
							.getPhysicsBody(), true, true));
			mCJActivity.gameSceneConfig.mScene.attachChild(lb);
			lb.getPhysicsBody().setUserData(lb);
		}
	}

	/**
	 * A dynamic metal box at the entity's rectangle, with METAL_BOX_FIXTURE and METAL_BOX mass.
	 * Its group is always "MetalBox". User data is set before the sprite is attached here; the
	 * other builders attach first, and the order has no effect.
	 */
	private void loadMetalBoxes(final int x, final int y, final int width,
			final int height, final String body_representation_type,
			final String physics_body_type) {
		BaseSpriteExtended metalbox = new BaseSpriteExtended(x, y, width,
				height, mCJActivity.textureManager.mMetalBoxTextureRegion);
		metalbox.setObjectRepresentationGroup("MetalBox");
		metalbox.setPhysicsBody(PhysicsFactory.createBoxBody(
				mCJActivity.physicsManager.mPhysicsWorld, metalbox,
				BodyDef.BodyType.DynamicBody, FixtureDefTypes.METAL_BOX_FIXTURE));
		metalbox.getPhysicsBody().setMassData(ObjectMassCatagories.METAL_BOX);
		mCJActivity.physicsManager.mPhysicsWorld
				.registerPhysicsConnector(new PhysicsConnector(metalbox,
						metalbox.getPhysicsBody(), true, true));
		metalbox.getPhysicsBody().setUserData(metalbox);
		mCJActivity.gameSceneConfig.mScene.attachChild(metalbox);
	}

	/**
	 * A dynamic wooden panel at the entity's rectangle using the wooden stick texture,
	 * WOODEN_PANEL_FIXTURE and WOODEN_PANEL mass. Its group is always "WoodenPanel".
	 */
	private void loadWoodenPanel(final int x, final int y, final int width,
			final int height, final String body_representation_type,
			final String physics_body_type) {
		BaseSpriteExtended woodenPanel = new BaseSpriteExtended(x, y, width,
				height, mCJActivity.textureManager.mWoodenStickTextureRegion);
		woodenPanel.setObjectRepresentationGroup("WoodenPanel");
		woodenPanel
				.setPhysicsBody(PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						woodenPanel,
						BodyDef.BodyType.DynamicBody,
						FixtureDefTypes.WOODEN_PANEL_FIXTURE));
		woodenPanel.getPhysicsBody().setMassData(
				ObjectMassCatagories.WOODEN_PANEL);

		mCJActivity.physicsManager.mPhysicsWorld
				.registerPhysicsConnector(new PhysicsConnector(woodenPanel,
						woodenPanel.getPhysicsBody(), true, true));
		woodenPanel.getPhysicsBody().setUserData(woodenPanel);

		mCJActivity.gameSceneConfig.mScene.attachChild(woodenPanel);
	}

	/**
	 * Builds a right-triangle body filling the lower-left half of the shape's box, right angle at
	 * the bottom-left, with the hypotenuse from top-left to bottom-right. Vertices are relative to
	 * the body centre in physics units. The four triangle helpers differ only in which three box
	 * corners they use.
	 */
	private Body createLeftBottomTriangledBody(
			final PhysicsWorld pPhysicsWorld, final Shape pShape,
			final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		// Half the scaled width divided by 32, the pixels per physics unit, gives the half extent
		// in body units. A 64-pixel side gives 1.
		final float widthHalfScaled = pShape.getWidthScaled() * 0.5f
				/ 32.0f;
		final float heightHalfScaled = pShape.getHeightScaled() * 0.5f
				/ 32.0f;

		// Vertices are given relative to the body's centre, so the centre is the origin.
		final float centerX = 0;
		final float centerY = 0;

		// y grows downward on screen, so top is the negative half height and bottom the positive
		// one.
		final float top = centerY - heightHalfScaled;
		final float bottom = centerY + heightHalfScaled;
		final float left = centerX - widthHalfScaled;
		final float right = centerX + widthHalfScaled;

		// For a 64 by 64 shape: (-1,-1), (1,1), (-1,1). The first two edges, (2,2) then (-2,0),
		// have a positive cross product, the counter-clockwise winding Box2D polygons expect;
		// listing the same corners in reverse would flip it.
		final Vector2[] vertices = { new Vector2(left, top),
				new Vector2(right, bottom), new Vector2(left, bottom) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape,
				vertices, pBodyType, pFixtureDef);
	}

	/**
	 * Right-triangle filling the upper-left half, right angle at top-left, with the hypotenuse
	 * from top-right to bottom-left.
	 */
	private Body createLeftTopTriangledBody(final PhysicsWorld pPhysicsWorld,
			final Shape pShape, final BodyDef.BodyType pBodyType,
			final FixtureDef pFixtureDef) {
		final float widthHalfScaled = pShape.getWidthScaled() * 0.5f
				/ 32.0f;
		final float heightHalfScaled = pShape.getHeightScaled() * 0.5f
				/ 32.0f;

		final float centerX = 0;
		final float centerY = 0;

		final float top = centerY - heightHalfScaled;
		final float bottom = centerY + heightHalfScaled;
		final float left = centerX - widthHalfScaled;
		final float right = centerX + widthHalfScaled;

		// For a 64 by 64 shape: (-1,-1), (1,-1), (-1,1). Edges (2,0) then (-2,2) give a cross
		// product of 4, the same winding as the other helpers.
		final Vector2[] vertices = { new Vector2(left, top),
				new Vector2(right, top), new Vector2(left, bottom) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape,
				vertices, pBodyType, pFixtureDef);
	}

	/**
	 * Right-triangle filling the upper-right half, right angle at top-right.
	 */
	private Body createRightTopTriangledBody(final PhysicsWorld pPhysicsWorld,
			final Shape pShape, final BodyDef.BodyType pBodyType,
			final FixtureDef pFixtureDef) {
		final float widthHalfScaled = pShape.getWidthScaled() * 0.5f
				/ 32.0f;
		final float heightHalfScaled = pShape.getHeightScaled() * 0.5f
				/ 32.0f;

		final float centerX = 0;
		final float centerY = 0;

		final float top = centerY - heightHalfScaled;
		final float bottom = centerY + heightHalfScaled;
		final float left = centerX - widthHalfScaled;
		final float right = centerX + widthHalfScaled;

		// For a 64 by 64 shape: (-1,-1), (1,-1), (1,1). Edges (2,0) then (0,2) give a positive
		// cross product.
		final Vector2[] vertices = { new Vector2(left, top),
				new Vector2(right, top), new Vector2(right, bottom) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape,
				vertices, pBodyType, pFixtureDef);
	}

	/**
	 * Right-triangle filling the lower-right half, right angle at bottom-right, with the
	 * hypotenuse from top-right to bottom-left.
	 */
	private Body createRightBottomTriangledBody(
			final PhysicsWorld pPhysicsWorld, final Shape pShape,
			final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float widthHalfScaled = pShape.getWidthScaled() * 0.5f
				/ 32.0f;
		final float heightHalfScaled = pShape.getHeightScaled() * 0.5f
				/ 32.0f;

		final float centerX = 0;
		final float centerY = 0;

		final float top = centerY - heightHalfScaled;
		final float bottom = centerY + heightHalfScaled;
		final float left = centerX - widthHalfScaled;
		final float right = centerX + widthHalfScaled;

		// For a 64 by 64 shape: (1,-1), (1,1), (-1,1). Edges (0,2) then (-2,0) give a cross
		// product of 4, the same winding as the other three.
		final Vector2[] vertices = { new Vector2(right, top),
				new Vector2(right, bottom), new Vector2(left, bottom) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape,
				vertices, pBodyType, pFixtureDef);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void destroyLevelLoaderManager() {
		// Drops all three loader references; mLevelLoader cannot be used again until initialize
		// has rebuilt them. Bodies and sprites already created are left in the world and scene.
		mEntityTagLoader = null;
		mLevelLoader = null;
		mLevelTagLoader = null;
	}

	/**
	 * Returns the point half the sprite's scaled size up and to the left of the body position, in
	 * physics units. For a 64 by 32 sprite on a body at (10, 5): w = 1, h = 0.5, giving (9, 4.5).
	 */
	public static Vector2 getLeftPoint(SpriteExtended sprite, Body body) {
		float w = (sprite.getWidthScaled() * 0.5f / 32.0f);
		float h = (sprite.getHeightScaled() * 0.5f / 32.0f);
		// pnt is a copy of the body's position, since getPosition returns one vector that the
		// body reuses on every call. The offset ignores the body's angle, so it is only a true
		// corner while the body is unrotated. With y growing downward, this is the top-left corner.
		Vector2 pnt = body.getPosition().cpy();
		pnt.x -= w;
		pnt.y -= h;
		return pnt;
	}

	/**
	 * The opposite corner to getLeftPoint, found by adding the half extents. The same 64 by 32
	 * sprite at (10, 5) gives (11, 5.5), the bottom-right with y pointing down, again only while
	 * the body has no rotation.
	 */
	public static Vector2 getRightPoint(SpriteExtended sprite, Body body) {
		float w = (sprite.getWidthScaled() * 0.5f / 32.0f);
		float h = (sprite.getHeightScaled() * 0.5f / 32.0f);
		// Copied for the same reason as in getLeftPoint, so the caller can change the result
		// freely.
		Vector2 pnt = body.getPosition().cpy();
		pnt.x += w;
		pnt.y += h;
		return pnt;
	}

	/**
	 * Only the vertical half extent is used: the centre of the top edge. A 32-pixel-high sprite at
	 * (10, 5) gives (10, 4.5).
	 */
	public static Vector2 getTopPoint(SpriteExtended sprite, Body body) {
		float h = (sprite.getHeightScaled() * 0.5f / 32.0f);
		Vector2 pnt = body.getPosition().cpy();
		pnt.y -= h;
		return pnt;
	}

	/**
	 * Centre of the bottom edge, the half height added downward: the same sprite at (10, 5) gives
	 * (10, 5.5).
	 */
	public static Vector2 getBottomPoint(SpriteExtended sprite, Body body) {
		float h = (sprite.getHeightScaled() * 0.5f / 32.0f);
		Vector2 pnt = body.getPosition().cpy();
		pnt.y += h;

		return pnt;
	}
}

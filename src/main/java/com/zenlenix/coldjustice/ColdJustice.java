/*
 * Runs an AndEngine game activity whose base class calls onLoadEngine, onLoadResources,
 * onLoadScene and onLoadComplete in that order. The engine is sized to the display and kept with
 * the scene in public statics for other code to reach. Resources load sounds through the
 * sound-manager singleton and a bold font that the scene later draws. The scene starts the
 * background music and writes then reads fixed scores through the shared-preferences helper. On
 * window focus, a flag alternates so that PHManager content is shown on every second gain of
 * focus.
 */
package com.zenlenix.coldjustice;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;

import com.zenlenix.coldjustice.managers.PHManager;
import com.zenlenix.constants.CJSharedPreferences;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

public class ColdJustice extends BaseGameActivity {
    /**
     * Display size in pixels, shared statically; stays 0 if reading the display fails in
     * onLoadEngine.
     */
    public static int CAMERA_HEIGHT = 0;
    public static int CAMERA_WIDTH = 0;
    public static Engine mEngine;
    public static Scene mScene;
    CJSharedPreferences mCJSharedPreferences;
    private Camera mCamera;
    public Font mFont;
    private BitmapTextureAtlas mFontTexture;
    private boolean showOnResumeAd;

    @Override // org.anddev.andengine.ui.activity.BaseGameActivity
    public Engine onLoadEngine() {
        try {
            Display d = getWindowManager().getDefaultDisplay();
            CAMERA_WIDTH = d.getWidth();
            CAMERA_HEIGHT = d.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The camera covers the whole display, and RatioResolutionPolicy keeps that
        // width-to-height ratio when the surface is scaled; with 0 sizes from a failed display
        // read, the camera is empty.
        try {
            this.mCamera = new Camera(0.0f, 0.0f, CAMERA_WIDTH, CAMERA_HEIGHT);
            EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
            engineOptions.setNeedsMusic(true);
            engineOptions.setNeedsSound(true);
            // Touch events are delivered on the engine's update thread, so touch handlers can
            // change scene entities without extra locking against updates.
            engineOptions.getTouchOptions().enableRunOnUpdateThread();
            mEngine = new Engine(engineOptions);
            mEngine.enableVibrator(this);
        } catch (Exception e) {
        }
        // If building the engine threw, the exception is swallowed and mEngine is returned as it
        // stands, which is null unless an earlier activity set this static.
        return mEngine;
    }

    @Override // org.anddev.andengine.ui.activity.BaseGameActivity
    public void onLoadResources() {
        try {
            mEngine = getEngine();
            // Sounds must be loaded here, before onLoadScene calls playBGMusic, which does nothing
            // while the music is still null.
            ColdJusticeSoundManager.getInstance().initializeSounds(this, mEngine);
            // A 256 by 256 atlas holds the glyph bitmaps for the 20-pixel bold black font;
            // loadFont hands it to the engine's font manager.
            this.mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20.0f, false, Color.BLACK);
            mEngine.getFontManager().loadFont(this.mFont);
        } catch (Exception e) {
        }
    }

    @Override // org.anddev.andengine.ui.activity.BaseGameActivity
    public Scene onLoadScene() {
        mScene = new Scene();
        // Colour components run from 0 to 1; for example 0.09804, 0.6274 and 0.8784 times 255 give
        // about 25, 160 and 224, a light blue.
        mScene.setBackground(new ColorBackground(0.09804f, 0.6274f, 0.8784f));
        ColdJusticeSoundManager.getInstance().playBGMusic();
        this.mCJSharedPreferences = CJSharedPreferences.getInstance(this);
        // Each write is immediately read back: total 400, level "one" 200, level "two" 300.
        this.mCJSharedPreferences.setTotalScore(this, 400L);
        float score1 = this.mCJSharedPreferences.getTotalScore(this);
        // Drawn with mFont, so this relies on onLoadResources having created the font.
        Text textCenter = new Text(150.0f, 200.0f, this.mFont, "Helloloooooooooooooo!", HorizontalAlign.CENTER);
        mScene.attachChild(textCenter);
        this.mCJSharedPreferences.setLevelScore(this, 200L, "one");
        float score2 = this.mCJSharedPreferences.getLevelScore(this, "one");
        this.mCJSharedPreferences.setLevelScore(this, 300L, "two");
        float score3 = this.mCJSharedPreferences.getLevelScore(this, "two");
        return mScene;
    }

    @Override // org.anddev.andengine.ui.activity.BaseGameActivity
    public void onLoadComplete() {
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            // Exceptions from the content call are logged so that super.onWindowFocusChanged still
            // runs.
            showPlayHaven(PHManager.GAME_RESUME, hasFocus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Trace: first focus gain sets the flag, loss of focus changes nothing, the next gain shows
     * the placement and clears the flag, so content appears on every second gain.
     */
    private void showPlayHaven(String placement, boolean hasFocus) {
        if (hasFocus) {
            if (this.showOnResumeAd) {
                PHManager.getInstance(this).initPlayHeaven();
                PHManager.getInstance(this).displayContent(placement);
                this.showOnResumeAd = false;
                return;
            }
            this.showOnResumeAd = true;
        }
    }
}

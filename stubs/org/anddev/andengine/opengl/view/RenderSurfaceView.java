// Stand-in for AndEngine GLES1 (not rebuilt): the render view; nothing is drawn, it hands its MotionEvents to the engine.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.anddev.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(final Engine pEngine) {
		// Unlike AndEngine, no GL renderer is installed here; only the touch listener is set.
		this.setOnTouchListener(pEngine);
	}
}

// Stand-in for AndEngine GLES1 (not rebuilt): something updated once per engine tick.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}

// Stand-in for AndEngine GLES1 (not rebuilt): hears accelerometer changes.
package org.anddev.andengine.sensor.accelerometer;

public interface IAccelerometerListener {
	void onAccelerometerChanged(AccelerometerData pAccelerometerData);
}

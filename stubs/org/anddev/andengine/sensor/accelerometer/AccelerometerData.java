// Stand-in for AndEngine GLES1 (not rebuilt): accelerometer readings (type only; no sensor is read).
package org.anddev.andengine.sensor.accelerometer;

public class AccelerometerData {
}

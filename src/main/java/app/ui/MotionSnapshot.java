/*
 * Immutable record of one emitted motion reading that MotionListener builds: raw and linear
 * acceleration are stored as given, and gyroscope rates are multiplied by 100.
 */
package app.ui;

final class MotionSnapshot {

    final float accelX;
    final float accelY;
    final float accelZ;

    final float linearX;
    final float linearY;
    final float linearZ;

    final float gyroX;
    final float gyroY;
    final float gyroZ;

    final long timestamp;

    /**
     * MotionListener sets this to 2 when an update request was pending and to 1 for a periodic
     * emission.
     */
    final int mode;

    MotionSnapshot(float accelX, float accelY, float accelZ, float linearAccelX, float linearAccelY, float linearAccelZ, float gyroX, float gyroY, float gyroZ, long timestamp, int mode) {
        this.accelX = accelX;
        this.accelY = accelY;
        this.accelZ = accelZ;

        this.linearX = linearAccelX;
        this.linearY = linearAccelY;
        this.linearZ = linearAccelZ;

        // The scaling makes a gyroscope rate of 0.015 stored as 1.5.
        this.gyroX = 100f * gyroX;
        this.gyroY = 100f * gyroY;
        this.gyroZ = 100f * gyroZ;

        this.timestamp = timestamp;
        this.mode = mode;
    }
}

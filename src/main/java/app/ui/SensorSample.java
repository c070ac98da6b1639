/*
 * Holds one sensor reading with its bias, timestamp and mode; values and bias keep references to
 * the caller's arrays, not copies.
 */
package app.ui;

final class SensorSample {

    float[] values;

    float[] bias;

    final long timestamp;

    final int mode;

    SensorSample(float[] rawValues, float[] bias, long timestamp, int mode) {
        this.values = rawValues;
        this.bias = bias;
        this.timestamp = timestamp;
        this.mode = mode;
    }
}

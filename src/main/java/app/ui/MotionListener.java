/*
 * Listens to the default accelerometer and gyroscope, keeps their latest readings, and publishes
 * them to observers as MotionSnapshot objects. start() must run before events arrive; it registers
 * both sensors, and a sensor that fails to register counts as ready from the outset, so the other
 * one alone can drive output. Each accelerometer event updates a low-pass gravity estimate,
 * derives linear acceleration by subtracting that estimate, and negates both raw and linear
 * values. Once every registered sensor has reported since the last emission, a snapshot is sent,
 * at most once per 100 ms unless UploadState.requestState is 1, and readiness is then cleared
 * again.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.Observable;

final class MotionListener extends Observable implements SensorEventListener {

    private SensorManager sensorManager;

    private Sensor accelerometer;

    private Sensor gyroscope;

    /**
     * Time constant, in seconds, of the gravity low-pass filter; a larger value makes the gravity
     * estimate follow changes more slowly.
     */
    private static final float timeConstant = 0.18f;
    /**
     * Minimum gap between snapshots, compared against differences of SystemClock.uptimeMillis().
     */
    private static final int motionUpdatePeriod = 100; // ms

    private long lastEmitTime = 0L;

    private boolean accelRegistered = false;

    private boolean gyroRegistered = false;

    /**
     * True once the gyroscope has reported since the last emission, or set true by start() when
     * the gyroscope did not register.
     */
    private boolean gyroReady = false;

    private boolean accelReady = false;

    /**
     * Lets the unreliable-accuracy warning be logged only once until stop() clears this flag.
     */
    boolean unreliableReported = false;

    /**
     * Raw acceleration stays at -1 until the first accelerometer event, and is stored negated
     * after each one.
     */
    private float accelX = -1.0f;

    private float accelY = -1.0f;

    private float accelZ = -1.0f;

    private float linearX = -1.0f;

    private float linearY = -1.0f;

    private float linearZ = -1.0f;

    private float gyroX = -1.0f;

    private float gyroY = -1.0f;

    private float gyroZ = -1.0f;

    /**
     * startNanos and sampleCount together give the average sample rate since start(), which sets
     * the filter step dt.
     */
    private long startNanos = 0L;

    /**
     * Gravity estimate starts at zero, so the first linear values are close to the raw readings
     * until the filter settles.
     */
    private final float[] gravity = new float[] { 0f, 0f, 0f };

    private int sampleCount = 0;

    /**
     * A failure to get the sensor service is logged and reported rather than thrown, leaving
     * sensorManager unset.
     */
    public MotionListener(Application application) {
        try {
            sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        } catch (Exception exp) {
            Logger3.error("MotionListener", "Exception on getting sensor service", exp);
            ErrorLogger.report(exp);
        }
    }

    /**
     * Returns false, after calling stop(), when neither sensor registers; otherwise it resets
     * readiness, the emit clock and the sample-rate counters and returns true.
     */
    final boolean start() throws Exception {

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        accelRegistered = sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        gyroRegistered = sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);

        Logger3.debug("MotionListener", "GyroScope status " + gyroRegistered + " and Accelerometer status " + accelRegistered);

        // Failed to register any sensors
        if (!accelRegistered && !gyroRegistered) {
            Logger3.error("MotionListener", "Failed to register motion listener");
            stop();
            return false;
        }

        // A sensor that did not register is treated as ready, so emission waits only on the
        // registered ones; with no gyroscope, gyroReady is true and each accelerometer event can
        // trigger a snapshot.
        accelReady = !accelRegistered;
        gyroReady = !gyroRegistered;
        lastEmitTime = SystemClock.uptimeMillis();
        startNanos = System.nanoTime();
        sampleCount = 0;
        return true;
    }

    /**
     * Unregisters only the sensors still flagged as registered and clears their flags, so a second
     * call only resets unreliableReported.
     */
    public final void stop() throws Exception {

        if (gyroRegistered) {
            sensorManager.unregisterListener(this, gyroscope);
            gyroRegistered = false;
        }

        if (accelRegistered) {
            sensorManager.unregisterListener(this, accelerometer);
            accelRegistered = false;
        }
        unreliableReported = false;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Runs for every sensor callback; any exception is logged and reported, so one bad event does
     * not propagate to the sensor framework.
     */
    private void processEvent(SensorEvent sensorEvent) {
        float[] gravityDirection;
        try {
            long now = SystemClock.uptimeMillis();

            if (!unreliableReported && sensorEvent.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                Logger3.warn("MotionListener", "Unreliable motion sensors data...");
                unreliableReported = true;
            }

            int sensorType = sensorEvent.sensor.getType();
            if (sensorType == Sensor.TYPE_GYROSCOPE) {
                // Events from a sensor that is no longer registered are ignored.
                if (gyroRegistered) {
                    gyroX = sensorEvent.values[0];
                    gyroY = sensorEvent.values[1];
                    gyroZ = sensorEvent.values[2];
                    gyroReady = true;
                }
            } else if (sensorType == Sensor.TYPE_ACCELEROMETER && accelRegistered) {
                accelX = sensorEvent.values[0];
                accelY = sensorEvent.values[1];
                accelZ = sensorEvent.values[2];

                float[] accel = sensorEvent.values;
                // dt is the average sampling interval: 50 samples in 2.5 s give sampleRate 20 and
                // dt 0.05, so alpha = 0.18 / 0.23 ≈ 0.783.
                float elapsedSeconds = (System.nanoTime() - startNanos) / 1e9f;
                float sampleRate = (float) (++sampleCount) / elapsedSeconds;
                float dt = 1f / sampleRate;
                // A non-finite dt falls back to 0, which makes alpha 1 and leaves the gravity
                // estimate unchanged for this sample.
                if (Float.isNaN(dt) || Float.isInfinite(dt)) {
                    dt = 0f;
                }
                float rc = timeConstant;
                float alpha = rc / (rc + dt);

                // Exponential smoothing: each axis moves a fraction (1 - alpha) of the way from
                // the old estimate toward the new reading.
                gravity[0] = alpha * gravity[0] + (1 - alpha) * accel[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * accel[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * accel[2];

                float[] linear = new float[] { 0f, 0f, 0f };
                linear[0] = accel[0] - gravity[0];
                linear[1] = accel[1] - gravity[1];
                linear[2] = accel[2] - gravity[2];

                // Non-finite results are replaced with 0 so they never reach a published snapshot.
                if (Float.isNaN(linear[0]) || Float.isInfinite(linear[0])) {
                    linear[0] = 0f;
                }
                if (Float.isNaN(linear[1]) || Float.isInfinite(linear[1])) {
                    linear[1] = 0f;
                }
                if (Float.isNaN(linear[2]) || Float.isInfinite(linear[2])) {
                    linear[2] = 0f;
                }

                gravityDirection = linear;

                linearX = gravityDirection[0];
                linearY = gravityDirection[1];
                linearZ = gravityDirection[2];

                // Both raw and linear values are sign-flipped before publishing, while the gravity
                // estimate keeps the sensor's own sign.
                accelX *= -1f;
                accelY *= -1f;
                accelZ *= -1f;
                linearX *= -1f;
                linearY *= -1f;
                linearZ *= -1f;

                accelReady = true;
            }

            // A snapshot needs a fresh reading from every registered sensor since the last
            // emission.
            if (gyroReady && accelReady) {
                // Observers are only notified at a fixed interval, unless an immediate update is requested.
                if ((now - lastEmitTime) < motionUpdatePeriod && UploadState.requestState != 1) {
                    return;
                }

                lastEmitTime = now;
                // Any pending request makes the snapshot's mode 2, otherwise 1; resetting
                // requestState to 0 means one snapshot answers one request.
                boolean stateMismatch = UploadState.requestState != 0;
                UploadState.requestState = 0;
                // Observable delivers nothing from notifyObservers unless setChanged has been
                // called first.
                setChanged();
                MotionSnapshot motionSnapshot = new MotionSnapshot(accelX, accelY, accelZ, linearX, linearY, linearZ, gyroX, gyroY, gyroZ, lastEmitTime, stateMismatch ? 2 : 1);
                notifyObservers(motionSnapshot);

                // Clearing readiness makes the next snapshot wait for new readings from each
                // registered sensor.
                gyroReady = !gyroRegistered;
                accelReady = !accelRegistered;
            }
        } catch (Exception exp) {
            Logger3.warn("MotionListener", "Exception in processing motion event", exp);
            ErrorLogger.report(exp);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        processEvent(sensorEvent);
    }
}

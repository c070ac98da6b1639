/*
 * Holds a marker bounce animation and a reflective call bridge. BounceRunnable sets the marker
 * anchor from elapsed time and reposts itself until the bounce ends. invokeCachedMethod finds a
 * static method named v once per cache key, calls it with thirteen arguments and rethrows any
 * failure unwrapped.
 */
package app.ui;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import java.lang.reflect.Method;

public class ReflectionHelper {

    // Bounces the marker's anchor for the given duration, redrawing every 16 ms.
    public static class BounceRunnable implements Runnable {
        /**
         * Progress is the elapsed ms divided by this fixed 1500.
         */
        private final long duration = 1500;
        private final Interpolator interpolator;
        private final MarkerWrapper marker;
        private final Handler receiver;
        private final long startTime;

        public BounceRunnable(MarkerWrapper markerWrapper, Handler handler) {
            this.startTime = SystemClock.uptimeMillis();
            this.marker = markerWrapper;
            this.receiver = handler;
            this.interpolator = new BounceInterpolator();
        }

        @Override // java.lang.Runnable
        public void run() {
            long uptimeMillis = SystemClock.uptimeMillis();
            // At the start this is 1 - 0 = 1; near 1500 ms the curve reaches about 1, so the
            // clamped value falls to 0.
            double max = Math.max(1.0f - this.interpolator.getInterpolation((float) ((double) (uptimeMillis - this.startTime) / this.duration)), 0.0f);
            // y goes from 2.0 toward 1.0 while x stays at 0.5.
            this.marker.setAnchor(0.5f, (float) ((max * 1.0d) + 1.0d));
            // Reposting stops once the value hits 0.
            if (max > 0.0d) {
                this.receiver.postDelayed(this, 16L);
            }
        }
    }

    public static int invokeCachedMethod(Object obj, Object obj2, int i, Object obj3, Object obj4, int i2, Object obj5, Object obj6, int i3, Object obj7, Object obj8, int i4, Object obj9) {
        try {
            try {
                // Slot order matches the parameter order of v.
                Object[] args = new Object[13];
                args[12] = obj9;
                args[11] = i4;
                args[10] = obj8;
                args[9] = obj7;
                args[8] = i3;
                args[7] = obj6;
                args[6] = obj5;
                args[5] = i2;
                args[4] = obj4;
                args[3] = obj3;
                args[2] = i;
                args[1] = obj2;
                args[0] = obj;
                // Resolves the target method reflectively once and caches it.
                Object method = RuntimeLoader.methodCache.get(1667263827);
                // The first call for this key loads the class and finds v; later calls reuse the
                // cached Method.
                if (method == null) {
                    char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2498);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) RuntimeLoader.loadClass(c, 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            112 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("v", Object.class, Object.class, int.class, Object.class, Object.class,
                            int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class);
                    RuntimeLoader.methodCache.put(1667263827, method);
                }
                // A null receiver suits a static method; a null result would fail when unboxed to
                // int.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Reflection wraps the target's exception, so its cause is thrown in its place.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Never returns: the unchecked cast hides a checked exception's status, and the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}

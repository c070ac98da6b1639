/*
 * Has two entry points. invokeHidden() finds a static two-argument method named B on a class
 * resolved at run time, caches the Method under a fixed integer key and calls it. invoke(), as a
 * Function0, returns TransferScreenState.state().
 */
package app.ui;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the transfer screen state and invokes a reflectively resolved method.
 */
public final class ReflectionBridge implements Function0 {

    // Resolves the method "B" once, caches it and calls it with both arguments.
    public static void invokeHidden(Object param1, Object param2) {
        try {
            try {
                Object[] args = {param1, param2};
                // A cache hit skips the class lookup entirely; on a miss the method is resolved
                // below and stored under the same key.
                Object method = ReflectionCache.cache.get(Integer.valueOf(1582982284));
                if (method == null) {
                    char key = (char) (TextUtils.indexOf("", '0', 0) + 15847);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Each ViewConfiguration timeout is reduced to its sign (-1, 0 or 1) and
                    // subtracted from 6 and 49. Both results and the key go to
                    // ReflectionCache.jniEnv, whose return value is used as the Class.
                    method = ((Class<?>) ReflectionCache.jniEnv(key, 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            49 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("B", Object.class, Object.class);
                    ReflectionCache.cache.put(Integer.valueOf(1582982284), method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable th) {
                // A throwable that has a cause, such as the wrapper Method.invoke throws when B
                // itself fails, is replaced by that cause; otherwise it is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables leave this method without a throws clause; its
            // return value is never reached.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object invoke() {
        return TransferScreenState.state();
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

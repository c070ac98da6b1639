/*
 * Acts as a SuccessCallback that forwards each result to DataLoader2.deliver. It also offers a
 * static helper that calls an int-to-int static method found by reflection. The reflected Method
 * is resolved once and stored in ReflectionCache.methods under a fixed key, so later calls skip
 * class loading and name resolution. Any failure is rethrown unchecked, unwrapped to its cause
 * when it has one.
 */
package app.ui;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import core.ReflectionCache;

public final class ReflectiveInvoker implements SuccessCallback {

    public final DataLoader2 loader;

    private static final byte[] ENCODED_NAME = new byte[]{};
    private static final int SEED = 50;

    public ReflectiveInvoker(DataLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public final void onSuccess(Object result) {
        // The call goes through the static deliver because DataLoader2's onSuccess is private.
        DataLoader2.deliver(loader, result);
    }

    /**
     * Resolves a method by a decoded name on a runtime-loaded class, caches it and invokes it with the value.
     */
    public static int invokeIntMethod(int value) {
        try {
            try {
                Object result;
                Object[] args = new Object[]{value};
                // A cache hit skips both the class loading and the name resolution; only a miss
                // runs the block below.
                if ((result = ReflectionCache.methods.get(1955669441)) == null) {
                    final char charAt = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38847);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(charAt, Color.green(0) + 5,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2560);
                    Object[] invokeObject = new Object[1];
                    byte b = (byte) 0;
                    decodeString(b, b, b, invokeObject);
                    // The lookup asks for a public method that takes a primitive int. invoke with
                    // a null target below therefore needs that method to be static.
                    ReflectionCache.methods.put(1955669441,
                            (result = clazz.getMethod((String) invokeObject[0],
                                    new Class[]{Integer.TYPE})));
                }
                // The Integer result is unboxed here, so a null return would throw a
                // NullPointerException.
                return ((Integer) ((Method) result).invoke(null, args)).intValue();
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException.
                // Rethrowing its cause surfaces the original error; errors without a cause are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape without a throws clause. Its
            // RuntimeException return type exists only so this can be written as a throw
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string into out[0] from ENCODED_NAME. It produces length * 4 + 1 bytes, each one
     * the running value before the next source byte is added. The start value comes from seed, and
     * the read position comes from offset.
     */
    private static void decodeString(byte seed, int offset, short length, Object[] out) {
        int value = seed * 2 + 102;
        byte[] source = ENCODED_NAME;
        int lastIndex = length * 4;
        int sourceIndex = offset * 3 + 4;
        byte[] decoded = new byte[lastIndex + 1];
        int outIndex;
        if (source == null) {
            outIndex = 0;
            value = lastIndex + sourceIndex;
            sourceIndex++;
        } else {
            outIndex = 0;
        }
        while (true) {
            decoded[outIndex] = (byte) value;
            if (outIndex == lastIndex) {
                break;
            }
            value += source[sourceIndex];
            sourceIndex++;
            outIndex++;
        }
        // The two-argument String constructor sets each char to hibyte << 8 | byte. With hibyte 0,
        // each byte maps to a char in the range 0 to 255.
        out[0] = new String(decoded, 0);
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged while the compiler
     * treats it as unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

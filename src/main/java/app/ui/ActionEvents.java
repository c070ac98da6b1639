/*
 * Wraps an Action and a Page into an ActionOnPage. It also forwards two arguments to a static
 * two-parameter method that is found by reflection once and then taken from a shared cache.
 * Failures from that call are unwrapped to their cause and rethrown unchecked, so callers see the
 * target's own exception.
 */
package app.ui;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.teldelor.mobile.sdk.secure.events.Action;
import com.teldelor.mobile.sdk.secure.events.Page;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEvents {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;

    static {
        NAME_SEED = 248;
    }

    public static final ActionOnPage create(Action action, Page page) {
        // Both arguments must be non-null; a null fails here before ActionOnPage is built.
        Intrinsics.checkNotNullParameter(action, "");
        Intrinsics.checkNotNullParameter(page, "");
        return new ActionOnPage(action, page);
    }

    // Rebuilds a method name from NAME_BYTES and stores it in out[0].
    private static void decodeName(short halfLength, int start, short base, Object[] out) {
        // The output holds length + 1 bytes, because a byte is stored before position is compared
        // with length, so a halfLength of zero still yields a one-character string.
        int length = halfLength * 2;
        int value = base * 2 + 115;
        int index = start + 4;
        byte[] source = NAME_BYTES;
        byte[] decoded = new byte[length + 1];
        int position;
        if (source == null) {
            position = 0;
            value += -length;
        } else {
            position = 0;
        }
        while (true) {
            // After the first byte, each byte is the previous value minus the next source byte,
            // read from source[start + 5] onward.
            index++;
            decoded[position] = (byte) value;
            if (position == length) {
                // The hibyte form of the String constructor maps each byte to a char in 0 to 255,
                // with hibyte 0.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            value += -source[index];
        }
    }

    // Calls a static method resolved at runtime, caching the lookup; the original cause is rethrown.
    public static void invokeReflective(Object first, Object second) {
        try {
            try {
                Object[] args = {first, second};
                // The Method is cached under a fixed integer key, so class resolution and
                // getMethod run only when that key is absent.
                Object method = ClassResolver.methodCache.get(2124398270);
                if (method == null) {
                    Class type = (Class) ClassResolver.resolveClass((char) Color.blue(0),
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            2420 - MotionEvent.axisFromString(""));
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                    // The target must be a public method with two Object parameters, and the null
                    // receiver in invoke requires it to be static.
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ClassResolver.methodCache.put(2124398270, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception, so its cause is the real failure;
                // errors with no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The throw never completes normally because sneakyThrow always throws; it only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

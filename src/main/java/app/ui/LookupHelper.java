/*
 * Gets a byte by calling a static method that is found by reflection and cached in
 * ReflectionCache.methodCache under a fixed integer key. The same class is also a Function0 whose
 * invoke builds an InsightCardsColumn. The method's name comes from decodeString, which returns
 * its string through the first slot of an out array. A failure in the reflective call is unwrapped
 * to its cause and rethrown unchecked.
 */
package app.ui;

import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

public final class LookupHelper
implements Function0 {
    private static final byte[] payload = {};
    private static final int payloadKey;

    /**
     * Builds a string of length * 2 + 1 bytes: the first byte comes from start, and each later
     * byte adds the next payload byte to the previous value; new String(bytes, 0) turns each byte
     * into one char whose high byte is 0, and the result is written to out[0].
     */
    private static void decodeString(int length, short start, byte offset, Object[] out) {
        int last = length * 2;
        int value = 111 - start * 4;
        byte[] data = payload;
        int index = 4 - offset * 3;
        byte[] chars = new byte[last + 1];
        int position;
        if (data == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            value = data[index] + value;
            index++;
            position = next;
        }
    }

    static {
        payloadKey = 37;
    }

    // Looks the target method up reflectively once, caches it and invokes it with the given value.
    public static byte resolveByte(int value) {
        try {
            try {
                Object[] args = {value};
                Object methodObj = ReflectionCache.methodCache.get(-878943035);
                if (methodObj == null) {
                    Class cls = (Class) ReflectionCache.loadClass((char) (Process.getGidForName("") + 1),
                            4 - (byte) KeyEvent.getModifierMetaStateMask(),
                            2521 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte zero = (byte) 0;
                    byte zeroCopy = zero;
                    Object[] name = new Object[1];
                    decodeString(zero, zeroCopy, zeroCopy, name);
                    // The method is looked up with a single int parameter, matching the one boxed
                    // argument passed to invoke.
                    methodObj = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-878943035, methodObj);
                }
                // invoke gets a null receiver, so the looked-up method has to be static; its boxed
                // Byte result is unboxed on return.
                return (Byte) ((Method) methodObj).invoke(null, args);
            } catch (Throwable throwable) {
                // Rethrows the cause when there is one, such as the target exception wrapped by
                // Method.invoke, so callers see the called method's own failure instead of a
                // reflection wrapper.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke() {
        return InsightCardsColumn.create();
    }

    /**
     * Type erasure lets any Throwable, checked or not, leave without a throws clause; the
     * RuntimeException return type only exists so callers can write throw sneakyThrow(...), and
     * the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

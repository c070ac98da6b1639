/*
 * Combines two jobs. As a Function0, it captures an alert config, a context and a form state, and
 * when invoked runs InboxCreateScreen with them and returns the result cast to Unit. Separately,
 * callReflective gets a class from ReflectionCache, looks up a public method on it that takes two
 * ints, caches that Method under a fixed key, and invokes it statically. The method name comes
 * from decodeName, which expands a byte table into a string.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReflectiveFactory implements Function0<Unit> {
    public final AlertConfig alertConfig;
    public final Context context;
    public final AccountFormState formState;

    public ReflectiveFactory(AlertConfig alertConfig, Context context, AccountFormState formState) {
        this.alertConfig = alertConfig;
        this.context = context;
        this.formState = formState;
    }

    @Override
    public final Unit invoke() {
        // The cast throws ClassCastException if InboxCreateScreen returns anything but Unit.
        Unit unit = (Unit) InboxCreateScreenKt.InboxCreateScreen(this.alertConfig, this.context, this.formState);
        return unit;
    }

    // Builds a name from the encoded byte table.
    private static void decodeName(int count, int start, byte position, Object[] result) {
        // The first output byte comes from start. Each later byte adds the next table entry to the
        // previous one, and the output length is count * 2 + 1.
        int index = 3 - position * 2;
        int value = start * 3 + 108;
        int length = count * 2 + 1;
        byte[] table = encodedBytes;
        byte[] decoded = new byte[length];
        int current;
        if (table == null) {
            value += length;
            current = 0;
        } else {
            current = 0;
        }
        while (true) {
            int next = current + 1;
            index++;
            decoded[current] = (byte) value;
            if (next == length) {
                // The hibyte String constructor maps each byte to a char with a zero high byte, so
                // each char equals the byte's unsigned value.
                result[0] = new String(decoded, 0);
                return;
            }
            value += table[index];
            current = next;
        }
    }

    private static final byte[] encodedBytes = {};

    private static final int keySeed;

    // Resolves the target method once, caches it and calls it.
    public static int callReflective(int i, int i2) {
        try {
            Object[] objArr = {Integer.valueOf(i), Integer.valueOf(i2)};
            // A fixed cache key lets later calls skip class resolution and name decoding.
            Object method = ReflectionCache.cache.get(465516360);
            if (method == null) {
                char seed = (char) (android.os.Process.myTid() >> 22);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class<?> cls = (Class<?>) ReflectionCache.resolveClass(seed,
                        5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 2546);
                byte offset = (byte) 0;
                byte position = (byte) offset;
                Object[] name = new Object[1];
                decodeName(offset, position, (byte) position, name);
                // getMethod finds only public methods; if none matches, NoSuchMethodException is
                // caught below.
                method = cls.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.cache.put(465516360, method);
            }
            // A null target works only for a static method. The boxed result is unboxed, so a null
            // return would throw.
            return (Integer) ((Method) method).invoke(null, objArr);
        } catch (Throwable e) {
            // Method.invoke wraps the callee's exception in InvocationTargetException, and taking
            // the cause rethrows the original. Any Throwable with a cause is unwrapped this way,
            // not only that one.
            Throwable targetException = e.getCause();
            if (targetException != null) {
                throw sneakyThrow(targetException);
            }
            throw sneakyThrow(e);
        }
    }

    static {
        keySeed = 145;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

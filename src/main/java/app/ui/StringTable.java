/*
 * Supplies two strings through first() and second(), both fixed in the constructor. For each one,
 * a JVM system property wins when it is set; otherwise decode builds the string from its arguments
 * using two methods found by reflection and cached in ReflectionCache.methods. stateA and stateB
 * are stepped on each accessor call, and their parity guards branches that throw. The static
 * initializer runs initSeed before any instance exists, so seed is ready when the constructor
 * calls decode. Failures inside decode leave as unchecked throws through rethrow.
 */
package app.ui;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import javax.inject.Inject;

import core.ReflectionCache;

public class StringTable {
    /**
     * decodeBytes reads this array from index offset + 5 onward, and only when it emits more than
     * one byte.
     */
    private static final byte[] ENCODED_BYTES = new byte[]{};
    private static final int KEY = 237;

    /**
     * Holds the mobilebanking.chat.serviceUrl property or, when that is unset, the decoded
     * fallback, interned once in the constructor.
     */
    private final String first;
    /**
     * Holds the mobilebanking.chat.organizationId property or, when that is unset, the decoded
     * fallback, set the same way as first.
     */
    private final String second;

    /**
     * Passed as the second int to the per-char transform in decode; initSeed sets it to 376342905.
     */
    private static int seed;
    public static final int ZERO = 0;
    /**
     * Every update of these counters takes the value modulo 128, so they stay in the range 0 to
     * 127. slotA and slotB are stepped only inside decode.
     */
    private static int slotB = 1;
    private static int slotA = 0;
    private static int stateB = 1;
    private static int stateA = 0;

    // Sets the transform seed and advances the state counters.
    static {
        initSeed();
        // With stateB at its initial 1, next is 86, so stateA becomes 86 and the even sum skips
        // the division by zero. An odd sum would make class initialization fail with
        // ArithmeticException.
        int next = stateB + 85;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 77 / 0;
        }
    }

    @Inject
    public StringTable() {
        int firstRotation = 14 - TextUtils.indexOf("", '0');
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of the uptime is subtracted, so a positive elapsedRealtimeNanos gives a base of
        // 257.
        int firstBase = 258 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        // Any pid below 4194304 shifts down to 0, which leaves the length at 15.
        int firstLength = 15 - (android.os.Process.myPid() >> 22);
        char[] firstChars = {};
        Object[] firstResult = new Object[1];
        // decode runs only when the property is unset. When the property is set, it is read again
        // below and used as is, and no fallback is decoded.
        if (System.getProperty("mobilebanking.chat.serviceUrl") == null) decode(firstRotation, firstBase, false, firstLength, firstChars, firstResult);
        // intern returns the pooled instance, so equal results from different StringTable
        // instances share one String.
        this.first = (System.getProperty("mobilebanking.chat.serviceUrl") != null ? System.getProperty("mobilebanking.chat.serviceUrl") : (String) firstResult[0]).intern();
        int secondRotation = TextUtils.indexOf("", "", 0, 0) + 25;
        // Both timeouts shifted right by 16 give 0 for any value below 65536, which leaves the
        // base at 292 and the length at 34.
        int secondBase = 292 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int secondLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34;
        char[] secondChars = {};
        Object[] secondResult = new Object[1];
        // Uses the same override rule as the first string, this time with the organization id
        // property.
        if (System.getProperty("mobilebanking.chat.organizationId") == null) decode(secondRotation, secondBase, false, secondLength, secondChars, secondResult);
        this.second = (System.getProperty("mobilebanking.chat.organizationId") != null ? System.getProperty("mobilebanking.chat.organizationId") : (String) secondResult[0]).intern();
    }

    public String first() {
        int l = 2;
        int k = l % 2;
        // These steps keep stateB odd. From an odd stateB, m is even, so throw null (a
        // NullPointerException) is skipped; q = even + 85 is odd, so the division is skipped too.
        // Starting from 1, stateA becomes 12 and stateB becomes 97.
        int m = stateB + 11;
        stateA = m % 128;
        int n = m % 2;
        if (n != 0) {
            throw null;
        }
        String s = this.first;
        int q = stateA + 85;
        stateB = q % 128;
        if (q % 2 == 0) {
            int i = 41 / 0;
        }
        return s;
    }

    public String second() {
        int l = 2;
        int k = l % 2;
        // stateB is odd under every update shown, so m is even and the division by zero is not
        // reached. For example, 97 gives m = 120. Unlike first(), this accessor does not step
        // stateB.
        int m = stateB + 23;
        stateA = m % 128;
        int n = m % 2;
        String s = this.second;
        if (n != 0) {
            int i = 61 / 0;
        }
        return s;
    }

    // Maps each encoded char through a reflectively resolved transform, then optionally rotates
    // and reverses the result; the decoded string is stored in result[0].
    private static void decode(int rotation, int base, boolean reverse, int length, char[] encoded, Object[] result) {
        // encoded is read at each index below length, and a rotation larger than length makes the
        // copy lengths negative so arraycopy throws. Any Throwable, including the unwrapped causes
        // below, leaves through rethrow.
        try {
            int l = 2;
            int k = l % 2;
            // CipherState carries the loop index, the current encoded char and the rotation
            // offset. It is passed to the reflective step method, so that call can see and change
            // the loop state.
            CipherState dataWrapper = new CipherState();
            char[] decoded = new char[length];
            dataWrapper.index = 0;
            int i3 = slotB + 83;
            slotA = i3 % 128;
            int i4 = i3 % 2;
            Throwable failure;
            decodeLoop:
            while (true) {
                // This is the only normal exit. The main loop never advances dataWrapper.index
                // itself, so progress depends on the reflective step call at the end of each pass.
                if (dataWrapper.index >= length) {
                    if (rotation > 0) {
                        int i8 = slotB + 23;
                        slotA = i8 % 128;
                        int i9 = i8 % 2;
                        // Rotates left by offset: the first offset chars move to the end and the
                        // rest shift forward, so "abcde" with rotation 2 becomes "cdeab". A copy
                        // is taken first because source and destination are the same array.
                        dataWrapper.offset = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - dataWrapper.offset, dataWrapper.offset);
                        System.arraycopy(copy, dataWrapper.offset, decoded, 0, length - dataWrapper.offset);
                    }
                    if (reverse) {
                        int i10 = slotA + 83;
                        slotB = i10 % 128;
                        int i11 = i10 % 2;
                        // Fills a new array from the end of decoded, so "cdeab" becomes "baedc".
                        // As in the main loop, the index moves only through the step call.
                        char[] reversed = new char[length];
                        dataWrapper.index = 0;
                        while (dataWrapper.index < length) {
                            reversed[dataWrapper.index] = decoded[length - dataWrapper.index - 1];
                            try {
                                Object[] args = {dataWrapper, dataWrapper};
                                // The step method is cached under the same key as in the main
                                // loop, so whichever path resolves it first fills the cache for
                                // both.
                                Object method = ReflectionCache.methods.get(2124398270);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class cls = (Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            View.MeasureSpec.getSize(0) + 2421);
                                    byte b5 = (byte) -1;
                                    byte b6 = (byte) (b5 + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(b5, b6, (byte) b6, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(2124398270, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure while reversing also breaks out of the outer loop,
                                // skipping the result store and going to the rethrow path.
                                failure = e;
                                break decodeLoop;
                            }
                        }
                        int i12 = slotA + 105;
                        slotB = i12 % 128;
                        int i13 = i12 % 2;
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Each pass adds base to the encoded char and then replaces the sum with the
                // transform's result for that char and seed.
                dataWrapper.current = encoded[dataWrapper.index];
                decoded[dataWrapper.index] = (char) (base + dataWrapper.current);
                int position = dataWrapper.index;
                char c = decoded[position];
                int key = seed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The transform is resolved and cached on first use; lookup errors and
                    // exceptions thrown by the transform both land in the catch below.
                    Object method = ReflectionCache.methods.get(-644361364);
                    if (method == null) {
                        char first = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int second = (android.os.Process.myTid() >> 22) + 7;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4002))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-644361364, method);
                    }
                    // The result is unboxed from Character inside the try, so a null or a
                    // non-Character return is caught and treated as a failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {dataWrapper, dataWrapper};
                    Object method = ReflectionCache.methods.get(2124398270);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")),
                                Gravity.getAbsoluteGravity(0, 0) + 5,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 2421);
                        byte b2 = (byte) -1;
                        byte b3 = (byte) (b2 + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b2, b3, (byte) b3, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(2124398270, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The next pass starts only when the step call succeeds; a failure falls
                    // through to the break.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps a callee's exception in InvocationTargetException, so the cause
            // is thrown when there is one, which surfaces the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions escape without a throws clause; this catch also
            // receives the cause thrown just above.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs from the static initializer before any instance is built; calling it again resets seed
     * to the same value.
     */
    static void initSeed() {
        seed = 376342904 + 1;
    }

    /**
     * Builds a string of 1 - 3 * lengthFactor bytes. The first byte is start * 4 + 115, plus
     * offset + 4 when source is null, and each later byte adds the next source byte to the running
     * value. With lengthFactor 0, as decode passes it, only one byte is produced and source is not
     * read.
     */
    private static void decodeBytes(byte offset, byte lengthFactor, int start, Object[] result) {
        byte[] source = ENCODED_BYTES;
        int position = offset + 4;
        int value = start * 4 + 115;
        int scaled = lengthFactor * 3;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            // last is the final index of out, so exactly out.length bytes are stored. A
            // lengthFactor above 0 makes the array size negative and throws before this point.
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            position++;
            index++;
            value = source[position] + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged and no
        // RuntimeException is ever returned; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

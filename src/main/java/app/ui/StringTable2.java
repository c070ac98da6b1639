/*
 * Provides three texts and three limits as static constants, all set once in the static
 * initializer. Each text is read from a system property and, only when that property is unset,
 * built by decodeChars from a char array, three parameters computed from platform calls, and the
 * key set by initKeys; the result is interned. decodeChars offsets each char, maps it through a
 * method found by reflection and cached in ClassResolver.methodCache, then may rotate and reverse
 * the array. decodeBytes builds the name of a second reflective method that moves the loop index,
 * and sneakyThrow rethrows failures unchecked.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public class StringTable2 {
    /**
     * Passed as the second int argument to the per-character mapping method, so it must be set
     * before any decoding.
     */
    private static int keyHash;
    private static final byte[] methodNameBytes = {};
    private static final int keyMask;
    /**
     * stateA and stateB are counters, each set to a value modulo 128 as decoding proceeds; in the
     * reverse loop, the parity of stateB + 47 decides which element is copied.
     */
    private static int stateA;
    private static int stateB;
    private static int seedA;
    private static int seedB;
    public static final String reversedText;
    public static final String forwardText;
    public static final String secondReversedText;
    public static final Integer lengthLimit;
    public static final BigDecimal amountLimit;
    public static final BigDecimal amountStep;

    static {
        keyMask = 183;
        stateA = 0;
        stateB = 1;
        seedA = 0;
        seedB = 1;
        // initKeys runs before the first decodeChars call, because decodeChars reads keyHash for
        // every character.
        initKeys();

        float minVolume = AudioTrack.getMinVolume();
        // Each decode parameter adds a fixed number to the sign (-1, 0 or 1) of a platform value,
        // or to a platform constant, so the parameters depend on what those calls return when the
        // class loads.
        int shift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 76 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int length = 6 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        // When the system property is set, its value is used as it is and decodeChars is skipped;
        // the other two texts follow the same pattern.
        decoded[0] = System.getProperty("mobilebanking.limits.reversedText");
        if (decoded[0] == null) decodeChars(shift, offset, true, length, new char[]{}, decoded);
        // intern returns the pooled instance, so equal texts from other code compare identical
        // with ==.
        reversedText = ((String) decoded[0]).intern();

        int shift2 = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int offset2 = 66 - TextUtils.indexOf("", "", 0, 0);
        int length2 = View.getDefaultSize(0, 0) + 19;
        Object[] decoded2 = new Object[1];
        decoded2[0] = System.getProperty("mobilebanking.limits.forwardText");
        if (decoded2[0] == null) decodeChars(shift2, offset2, false, length2, new char[]{}, decoded2);
        forwardText = ((String) decoded2[0]).intern();

        int shift3 = Drawable.resolveOpacity(0, 0) + 10;
        int offset3 = TextUtils.lastIndexOf("", '0', 0) + 91;
        int length3 = 34 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoded3 = new Object[1];
        decoded3[0] = System.getProperty("mobilebanking.limits.secondReversedText");
        if (decoded3[0] == null) decodeChars(shift3, offset3, true, length3, new char[]{}, decoded3);
        secondReversedText = ((String) decoded3[0]).intern();

        lengthLimit = 40;

        // BigDecimal.valueOf goes through Double.toString, so amountLimit is exactly 3000.0 with
        // scale 1 and amountStep is exactly 0.01, not the binary approximation that new
        // BigDecimal(double) would give.
        amountLimit = BigDecimal.valueOf(3000.0d);

        amountStep = BigDecimal.valueOf(0.01d);

        int counter = seedB + 117;
        // When initialization ends, seedA is left as (seedB + 117) % 128.
        seedA = counter % 128;
        int parity = counter % 2;
    }

    private StringTable2() {
        // Throwing here stops instantiation even through reflection, so only the static members
        // can be used.
        throw new AssertionError();
    }

    /**
     * The result is written to output[0] and not returned; the caller passes a one-element array
     * and reads it back.
     */
    private static void decodeChars(
            int shift,
            int offset,
            boolean reverse,
            int length,
            char[] input,
            Object[] output) {
        try {
            int remainder = 2 % 2;
            StringDecryptor decryptor = new StringDecryptor();
            // input needs at least length elements, because input[index] is read for each index up
            // to length.
            char[] tempArray = new char[length];

            // The reflectively invoked method advances decryptor.index
            decryptor.index = 0;
            while (decryptor.index < length) {
                int counter = stateB + 95;
                stateA = counter % 128;
                int parity = counter % 2;

                decryptor.ch = input[decryptor.index];
                // Each char is first shifted by offset and then replaced straight away by the
                // mapping of that shifted value together with keyHash.
                tempArray[decryptor.index] = (char) (offset + decryptor.ch);

                int keyIndex = decryptor.index;
                char current = tempArray[keyIndex];
                int key = keyHash;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The mapping method is looked up once, on a class found by
                    // ClassResolver.resolveClass with three platform-derived arguments. It is
                    // cached under a fixed integer key, so later characters and later calls reuse
                    // it.
                    Object method = ClassResolver.methodCache.get(-644361364);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7,
                                4002 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(-644361364, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                tempArray[keyIndex] = charValue;

                try {
                    // The decryptor is passed in both slots; the loop only ends because this call
                    // changes decryptor.index.
                    Object[] args = {decryptor, decryptor};
                    Object method = ClassResolver.methodCache.get(2124398270);
                    if (method == null) {
                        Class loaded = (Class) ClassResolver.resolveClass((char) View.MeasureSpec.getMode(0),
                                4 - TextUtils.indexOf("", '0', 0, 0), 2421 - (KeyEvent.getMaxKeyCode() >> 16));
                        Object[] methodName = new Object[1];
                        // The method name comes from decodeBytes, and the lookup uses two Object
                        // parameters.
                        decodeBytes((byte) 0, (byte) 0, (byte) -1, methodName);
                        method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(2124398270, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }

            if (shift > 0) {
                int counter = stateB + 57;
                stateA = counter % 128;
                int parity = counter % 2;

                decryptor.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(tempArray, 0, copy, 0, length);
                // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". shift
                // must not exceed length, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(copy, 0, tempArray, length - decryptor.shift, decryptor.shift);
                System.arraycopy(copy, decryptor.shift, tempArray, 0, length - decryptor.shift);

                int counter2 = stateA + 119;
                stateB = counter2 % 128;
                int parity2 = counter2 % 2;
            }

            // With reverse set, the chars go into a new array one per pass, and in both branches
            // the index moves only through the reflective call.
            if (reverse) {
                char[] reversedArray = new char[length];
                decryptor.index = 0;
                while (decryptor.index < length) {
                    int counter = stateB + 47;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        reversedArray[decryptor.index] = tempArray[decryptor.index * length];
                        try {
                            Object[] args = {decryptor, decryptor};
                            Object method = ClassResolver.methodCache.get(2124398270);
                            if (method == null) {
                                Class loaded = (Class) ClassResolver.resolveClass((char) View.resolveSize(0, 0),
                                        5 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.red(0) + 2421);
                                Object[] methodName = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) -1, methodName);
                                method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(2124398270, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    } else {
                        // Copies from the mirrored position, so index 0 takes the last char; in
                        // this branch the array comes out reversed.
                        reversedArray[decryptor.index] = tempArray[length - decryptor.index - 1];
                        try {
                            Object[] args = {decryptor, decryptor};
                            Object method = ClassResolver.methodCache.get(2124398270);
                            if (method == null) {
                                char firstArg = (char) Color.argb(0, 0, 0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class loaded = (Class) ClassResolver.resolveClass(firstArg,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                        (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 2421);
                                Object[] methodName = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) -1, methodName);
                                method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(2124398270, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                }
                tempArray = reversedArray;
            }

            // new String copies the array, so later writes to tempArray do not change output[0].
            output[0] = new String(tempArray);
        } catch (Throwable error) {
            // Any failure, checked or not, leaves through sneakyThrow; during class initialization
            // a throwable that is not an Error becomes ExceptionInInitializerError and the class
            // cannot be used.
            throw sneakyThrow(error);
        }
    }

    static void initKeys() {
        keyHash = 376342974;
    }

    private static void decodeBytes(
            short lengthFactor,
            short seedFactor,
            byte startIndex,
            Object[] output) {
        // Builds f = 1 - 3 * lengthFactor bytes: the first is a, and each next one is the previous
        // value minus the table byte at the moving index e. String(byte[], int) with a high byte
        // of 0 turns each byte into one char.
        byte[] bytes = methodNameBytes;
        int a = seedFactor * 4 + 115;
        int e = startIndex + 4;
        int f = 1 - lengthFactor * 3;
        byte[] newResult = new byte[f];
        int n = 0;

        if (bytes == null) {
            // Only a null table changes the start value, to f - a; any non-null table keeps a.
            a = -a + f;
            n = 0;
        }

        while (true) {
            e++;
            int next = n + 1;
            newResult[n] = (byte) a;
            if (next == f) {
                output[0] = new String(newResult, 0);
                return;
            }
            a = -bytes[e] + a;
            n = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

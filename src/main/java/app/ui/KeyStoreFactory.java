/*
 * Chooses which KeyProvider and CipherEngine KeyManager receives, using static counters that each
 * helper call advances modulo 128 and whose parity selects the branch. createKeyProvider first
 * opens a preference file whose name comes from decode, then asks isCertificateMode and
 * useBaseManager in turn, and otherwise returns the PreferenceKeyStore itself. decode rebuilds a
 * string from pairs of characters using a grid alphabet, and the lookups it needs go through
 * reflective methods cached in ReflectionCache. Because the counters are static, each result
 * depends on every earlier call in the process, not only on the arguments.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

class KeyStoreFactory {
    private static final byte[] methodNameData = {};
    // State counters; every call updates them and some checks below depend on their parity.
    private static int decodeCounter = 0;
    /**
     * Like the other counters, this starts at a fixed value and afterwards holds a sum modulo 128,
     * so it stays between 0 and 127.
     */
    private static int decodeState = 1;
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Grid alphabet read by decode. Each character is mapped through a reflective method before it
     * is used.
     */
    private static char[] table = new char[]{};
    /**
     * Passed through the same mapping as the alphabet to give decode its grid width.
     */
    private static char seed = '\u3aa4';

    KeyProvider createKeyProvider(Context context, KeyStoreSource keyStoreSource) {
        // Opening preferences also moves branchCounter, which isCertificateMode reads next. From
        // the starting values it is set to (1 + 101) % 128 = 102 and then to (1 + 81) % 128 = 82.
        SharedPreferences prefs = getPreferences(context);
        PreferenceKeyStore keyStore = new PreferenceKeyStore(context, prefs, keyStoreSource);

        // With branchCounter at 82, isCertificateMode computes 82 + 39 = 121, which is odd, so a
        // CertificateKeyManager is returned.
        if (isCertificateMode()) {
            return new CertificateKeyManager(keyStoreSource, keyStore);
        }
        // Reached only when the parity test above gives an even sum.
        if (useBaseManager()) {
            return new BaseKeyManager(keyStoreSource, keyStore);
        }

        // Only branchState changes here. The returned provider is the preference-backed store
        // built above.
        branchState = (branchCounter + 35) % 128;
        return keyStore;
    }

    CipherEngine createCipherEngine(KeyProvider keyProvider) {
        AesCipherEngine engine = new AesCipherEngine(keyProvider);
        // With branchCounter at 82, next is 197 and branchState becomes 197 % 128 = 69. An odd
        // next returns the engine.
        int next = branchCounter + 115;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return engine;
    }

    private SharedPreferences getPreferences(Context context) {
        branchCounter = (branchState + 101) % 128;
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of the elapsed-realtime clock is subtracted from 120, so a positive reading
        // gives an offset of 119.
        byte offset = (byte) (120 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
        // An empty string trims to length 0, which makes this 33.
        int length = 33 - TextUtils.getTrimmedLength("");
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(offset, length, encoded, result);
        // The decoded name is read back from result. intern returns the canonical String instance,
        // and MODE_PRIVATE keeps the file private to this app.
        SharedPreferences preferences = context.getSharedPreferences(((String) result[0]).intern(),
                Context.MODE_PRIVATE);
        branchCounter = (branchState + 81) % 128;
        return preferences;
    }

    // Decodes a pair-substitution encoded string through a grid of characters.
    private static void decode(byte offset, int length, char[] encoded, Object[] result) {
        try {
            try {
                // Cursor2 carries the current pair index, both characters, and the row and column
                // fields that the grid rules below read.
                Cursor2 cursor = new Cursor2();
                char[] alphabet = table;
                // Every alphabet character goes through the cached reflective method first, so
                // only the mapped form of the grid is used.
                if (alphabet != null) {
                    decodeState = (decodeCounter + 41) % 128;
                    int size = alphabet.length;
                    char[] decodedAlphabet = new char[size];
                    decodeState = (decodeCounter + 71) % 128;
                    int position = 0;
                    while (position < size) {
                        int step = decodeCounter + 71;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            // The Method is looked up once under this key and reused from
                            // ReflectionCache on later calls.
                            Object method = ReflectionCache.methods.get(-1496255148);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(
                                        (char) (View.MeasureSpec.getSize(0) + 21379),
                                        8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        2807 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-1496255148, method);
                            }
                            decodedAlphabet[position] = (Character) ((Method) method).invoke(null,
                                    (int) alphabet[position]);
                            continue;
                        }
                        // This is the same cached method as in the even branch. Only the arguments
                        // used to find its class differ.
                        Object method = ReflectionCache.methods.get(-1496255148);
                        if (method == null) {
                            char classKey = (char) (21379 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.loadClass(classKey,
                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 7,
                                    2807 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(-1496255148, method);
                        }
                        decodedAlphabet[position] = (Character) ((Method) method).invoke(null,
                                (int) alphabet[position]);
                        position++;
                    }
                    alphabet = decodedAlphabet;
                }

                Object seedMethod = ReflectionCache.methods.get(-1496255148);
                if (seedMethod == null) {
                    seedMethod = ((Class<?>) ReflectionCache.loadClass(
                            (char) (21378 - android.os.Process.getGidForName("")),
                            8 - View.combineMeasuredStates(0, 0), View.resolveSizeAndState(0, 0, 0) + 2807))
                            .getMethod("", int.class);
                    ReflectionCache.methods.put(-1496255148, seedMethod);
                }
                // The seed character, mapped by the same method, serves as the grid width. A flat
                // alphabet index i is row i / gridWidth and column i % gridWidth.
                char gridWidth = (Character) ((Method) seedMethod).invoke(null, (int) seed);

                char[] output = new char[length];
                int pairedLength;
                // An odd length leaves a last character with no partner, so it is decoded alone by
                // subtracting offset. For length 33 the pairs cover indexes 0 to 31, and index 32
                // is handled here.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    cursor.index = 0;
                    while (cursor.index < pairedLength) {
                        cursor.first = encoded[cursor.index];
                        cursor.second = encoded[cursor.index + 1];
                        // A pair of identical characters is not looked up in the grid; each
                        // character just has offset subtracted.
                        if (cursor.first == cursor.second) {
                            output[cursor.index] = (char) (cursor.first - offset);
                            output[cursor.index + 1] = (char) (cursor.second - offset);
                        } else {
                            Object locateMethod = ReflectionCache.methods.get(1667263827);
                            if (locateMethod == null) {
                                char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 2498);
                                int classLength = 5 - Color.blue(0);
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                locateMethod = ((Class<?>) ReflectionCache.loadClass(classKey, classLength,
                                        112 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(1667263827, locateMethod);
                            }
                            // The result is compared with the second character's column to choose
                            // among the three grid rules below.
                            int located = (Integer) ((Method) locateMethod).invoke(null, cursor, cursor,
                                    (int) gridWidth, cursor, cursor, (int) gridWidth, cursor, cursor,
                                    (int) gridWidth, cursor, cursor, (int) gridWidth, cursor);
                            if (located == cursor.secondColumn) {
                                Object pairMethod = ReflectionCache.methods.get(-717369110);
                                if (pairMethod == null) {
                                    char classKey = (char) (MotionEvent.axisFromString("") + 1);
                                    long uptime = SystemClock.uptimeMillis();
                                    Class<?> pairClass = (Class<?>) ReflectionCache.loadClass(classKey,
                                            6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                            1741 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    Object[] nameHolder = new Object[1];
                                    // Produces the method name used to find the pair method. With
                                    // these zero seeds, decodeName returns after writing a single
                                    // byte.
                                    decodeName((byte) 0, (short) 0, (short) 0, nameHolder);
                                    pairMethod = pairClass.getMethod((String) nameHolder[0], Object.class,
                                            Object.class, int.class, int.class, Object.class, Object.class,
                                            int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-717369110, pairMethod);
                                }
                                int pairIndex = (Integer) ((Method) pairMethod).invoke(null, cursor, cursor,
                                        (int) gridWidth, (int) gridWidth, cursor, cursor, (int) gridWidth,
                                        (int) gridWidth, cursor, (int) gridWidth, cursor);
                                // Flat index from row and column. For example, row 2 and column 3
                                // in a grid of width 5 give 2 * 5 + 3 = 13.
                                int secondIndex = cursor.secondRow * gridWidth + cursor.secondColumn;
                                output[cursor.index] = alphabet[pairIndex];
                                output[cursor.index + 1] = alphabet[secondIndex];
                            } else if (cursor.firstRow == cursor.secondRow) {
                                // In the same row, each column moves one step left and wraps
                                // around. Adding gridWidth - 1 before the modulo avoids a negative
                                // value, so column 0 in width 5 becomes (0 + 4) % 5 = 4.
                                cursor.firstColumn = (cursor.firstColumn + gridWidth - 1) % gridWidth;
                                cursor.secondColumn = (cursor.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = cursor.firstRow * gridWidth + cursor.firstColumn;
                                int secondIndex = cursor.secondRow * gridWidth + cursor.secondColumn;
                                output[cursor.index] = alphabet[firstIndex];
                                output[cursor.index + 1] = alphabet[secondIndex];
                            } else {
                                // In all other cases each character keeps its own row but takes
                                // the other character's column, which picks the opposite corners
                                // of their rectangle.
                                int firstIndex = cursor.firstRow * gridWidth + cursor.secondColumn;
                                int secondIndex = cursor.secondRow * gridWidth + cursor.firstColumn;
                                output[cursor.index] = alphabet[firstIndex];
                                output[cursor.index + 1] = alphabet[secondIndex];
                                decodeState = (decodeCounter + 61) % 128;
                            }
                        }
                        // Pairs advance two at a time, so pairedLength must be even for
                        // encoded[index + 1] to stay in range.
                        cursor.index += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    // As the last step, every output character, including a lone final one, is
                    // XORed with the same constant.
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
            } catch (Throwable e) {
                // Reflective invoke wraps a method's own exception in InvocationTargetException,
                // so the cause is rethrown when present to surface the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the Throwable unchanged, so decode does not have to declare
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true when branchCounter + 39 is odd, which means when branchCounter is even.
     * branchState is left at (branchCounter + 109) % 128; for example, 82 gives 121 (true) and
     * then 63.
     */
    private boolean isCertificateMode() {
        int current = branchCounter;
        int next = current + 39;
        branchState = next % 128;
        boolean result = next % 2 != 0;
        branchState = (current + 109) % 128;
        return result;
    }

    /**
     * Updates both counters: branchState becomes (branchCounter + 93) % 128, then branchCounter
     * becomes (branchState + 33) % 128. It returns true when that last sum is even.
     */
    private boolean useBaseManager() {
        int next = branchCounter + 93;
        branchState = next % 128;
        int following = branchState + 33;
        branchCounter = following % 128;
        if (following % 2 != 0) {
            throw null;
        }
        return true;
    }

    private static void decodeName(byte indexSeed, short valueSeed, short lengthSeed, Object[] result) {
        byte[] data = methodNameData;
        // The seeds scale the start index, the length and the first value. With all-zero seeds the
        // index is 4, the length 1 and the value 120.
        int index = 4 - indexSeed * 2;
        int length = 1 - lengthSeed * 3;
        int value = 120 - valueSeed * 3;
        byte[] out = new byte[length];
        int position;
        if (data == null) {
            int step = index;
            position = 0;
            index++;
            value += -step;
        } else {
            position = 0;
        }
        // Each pass writes the current value, then subtracts the next data byte from it. The loop
        // ends right after the length-th byte is written, so only length - 1 data bytes are read.
        while (true) {
            out[position] = (byte) value;
            if (++position == length) {
                // This constructor uses 0 as the high byte of every char, so each byte becomes one
                // char in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            byte next = data[index];
            index++;
            value += -next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

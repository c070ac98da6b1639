package com.adobe.marketing.mobile;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.ui.Bounds;
import core.ReflectionCache;

/**
 * Holds strings that are decoded once when the class is initialized.
 */
public final class BuildConfig {
    public static final boolean enabled = false;
    private static final byte[] encodedBytes = {};
    private static char[] encodedChars;
    private static int mediaKey;
    private static boolean reverseMode;
    private static boolean mirrorMode;
    private static final int xorKey = 225;
    private static int stateIndex;
    private static int counter;
    private static int initCounter;
    private static int initStateIndex;
    public static final String decodedFirst;
    public static final String decodedSecond;
    public static final String decodedThird;

    // Builds the name of the reflected key method into out[0].
    private static void decodeBytes(byte seed, short lengthParam, int offsetParam, Object[] out) {
        int source = 4 - (offsetParam * 2);
        int doubledLength = lengthParam * 2;
        byte[] bytes = encodedBytes;
        int value = seed * 3 + 106;
        byte[] output = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int position = 0;
        int sourceIndex;
        if (bytes == null) {
            sourceIndex = source + 1;
            value = last + -value;
        } else {
            sourceIndex = source;
        }
        while (true) {
            output[position] = (byte) value;
            if (position == last) {
                out[0] = new String(output, 0);
                return;
            }

            value += -bytes[sourceIndex];
            ++position;
            ++sourceIndex;
        }
    }

    // Decodes one of the inputs in reverse order through the character table; the text is stored in result[0].
    private static void decodeChars(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            Bounds cursor = new Bounds();
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int step = counter + 7;
                    stateIndex = step % 128;
                    int length;
                    char[] mapped;
                    int position;
                    if (step % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                        position = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        position = 0;
                    }
                    for (; position < length; position++) {
                        char original = table[position];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(1468854710);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (2498 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        5 - View.getDefaultSize(0, 0), 112 - TextUtils.indexOf("", "", 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(1468854710, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[position] = converted;
                    }
                    table = mapped;
                }

                int keyInput = mediaKey;
                int key;
                try {
                    Object[] args = {keyInput};
                    Object method = ReflectionCache.methodCache.get(-1165383500);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass((char) Color.red(0), 4 - android.os.Process.getGidForName(""),
                                2034 - View.combineMeasuredStates(0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methodCache.put(-1165383500, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (mirrorMode) {
                    int step = stateIndex + 95;
                    counter = step % 128;
                    char[] decoded;
                    if (step % 2 == 0) {
                        cursor.length = byteInput.length;
                        decoded = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = byteInput.length;
                        decoded = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[byteInput[cursor.length - 1
                                - cursor.index] + offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-571928881);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16), 5 - Color.red(0),
                                        3931 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-571928881, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    String text = new String(decoded);
                    int exit = counter + 53;
                    stateIndex = exit % 128;
                    if (exit % 2 != 0) {
                        int trap = 76 / 0;
                        result[0] = text;
                        return;
                    }
                    result[0] = text;
                    return;
                }

                if (reverseMode) {
                    cursor.length = charInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = stateIndex + 101;
                        counter = step % 128;
                        int parity = step % 2;
                        decoded[cursor.index] = (char) (table[charInput[cursor.length - 1
                                - cursor.index] - offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-571928881);
                            if (method == null) {
                                char classSeed = (char) TextUtils.getTrimmedLength("");
                                int classGroup = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.resolveClass(classSeed, classGroup,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3930))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-571928881, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }

                cursor.length = intInput.length;
                char[] decoded = new char[cursor.length];
                restart: while (true) {
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = counter + 87;
                        stateIndex = step % 128;
                        if (step % 2 != 0) {
                            decoded[cursor.index] = (char) (table[intInput[(cursor.length << 1)
                                    / cursor.index] * offset] + key);
                            int current = cursor.index;
                            continue restart;
                        }
                        decoded[cursor.index] = (char) (table[intInput[cursor.length - 1
                                - cursor.index] - offset] - key);
                        cursor.index++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initDecoder() {
        encodedChars = new char[]{};
        mediaKey = 464061194;
        reverseMode = true;
        mirrorMode = true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static
    {
        stateIndex = 0;
        counter = 1;
        initCounter = 0;
        initStateIndex = 1;
        initDecoder();
        byte[] firstInput = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int firstOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
        Object[] firstResult = new Object[1];
        decodeChars(null, firstInput, null, firstOffset, firstResult);
        decodedFirst = ((String) firstResult[0]).intern();
        byte[] secondInput = {};
        int secondOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
        Object[] secondResult = new Object[1];
        decodeChars(null, secondInput, null, secondOffset, secondResult);
        decodedSecond = ((String) secondResult[0]).intern();
        byte[] thirdInput = {};
        int thirdOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] thirdResult = new Object[1];
        decodeChars(null, thirdInput, null, thirdOffset, thirdResult);
        decodedThird = ((String) thirdResult[0]).intern();
        int step = initCounter + 93;
        initStateIndex = step % 128;
        int parity = step % 2;
    }
}

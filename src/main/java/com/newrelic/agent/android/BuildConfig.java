package com.newrelic.agent.android;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.ui.Dimensions3;
import core.ReflectionCache;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    private static int stateA;
    private static final byte[] ENCODED_DATA = {
    };
    private static final int ENCODED_SIZE = 130;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateC = 0;
    private static int stateB = 1;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        resetState();
        int libraryShift = TextUtils.getCapsMode("", 0, 0) + 9;
        int libraryOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 280;
        int libraryLength = 25 - TextUtils.indexOf("", '0', 0);
        char[] libraryChars = {};
        Object[] libraryResult = new Object[1];
        decryptString(libraryShift, libraryOffset, false, libraryLength, libraryChars, libraryResult);
        LIBRARY_PACKAGE_NAME = ((String) libraryResult[0]).intern();
        int buildShift = android.os.Process.getGidForName("") + 8;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int buildOffset = 286 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int buildLength = 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] buildChars = {};
        Object[] buildResult = new Object[1];
        decryptString(buildShift, buildOffset, false, buildLength, buildChars, buildResult);
        BUILD_TYPE = ((String) buildResult[0]).intern();
        int i = stateC + 119;
        stateB = i % 128;
        int j = i % 2;
    }

    // Decodes the given chars through reflectively loaded helpers, then optionally rotates and reverses them.
    private static void decryptString(int shift, int offset, boolean reverse, int length, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            Dimensions3 state = new Dimensions3();
            char[] chars = new char[length];
            state.position = 0;
            Throwable error;
            decode:
            while (true) {
                if (state.position >= length) {
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        int k = counterB + 61;
                        counterA = k % 128;
                        int m = k % 2;
                        while (state.position < length) {
                            int n = counterA + 83;
                            counterB = n % 128;
                            int parity = n % 2;
                            reversed[state.position] = chars[length - state.position - 1];
                            try {
                                Object[] advanceArgs = {state, state};
                                Object advanceMethod = ReflectionCache.cache.get(2124398270);
                                if (advanceMethod == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass((char) (1 + (byte) KeyEvent.getModifierMetaStateMask()), 5 - TextUtils.getCapsMode("", 0, 0), 2421 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte zero = 0;
                                    byte zeroCopy = zero;
                                    Object[] nameResult = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), nameResult);
                                    advanceMethod = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(2124398270, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                state.current = encoded[state.position];
                chars[state.position] = (char) (offset + state.current);
                int index = state.position;
                char current = chars[index];
                int key = stateA;
                char decoded;
                try {
                    Object[] decodeArgs = new Object[2];
                    decodeArgs[1] = key;
                    decodeArgs[0] = (int) current;
                    Object decodeMethod = ReflectionCache.cache.get(-644361364);
                    if (decodeMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        decodeMethod = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4001))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-644361364, decodeMethod);
                    }
                    decoded = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                chars[index] = decoded;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ReflectionCache.cache.get(2124398270);
                    if (advanceMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class helperClass = (Class) ReflectionCache.loadClass((char) (-1 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), TextUtils.getOffsetBefore("", 0) + 5, 2421 - Color.blue(0));
                        byte zero = 0;
                        byte zeroCopy = zero;
                        Object[] nameResult = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), nameResult);
                        advanceMethod = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                        ReflectionCache.cache.put(2124398270, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Unwrap reflection failures to their underlying cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void resetState() {
        stateA = 376342792;
    }

    // Builds a string from ENCODED_DATA, one byte per step, starting at the given values.
    private static void decodeBytes(byte lengthSeed, short valueSeed, short indexSeed, Object[] result) {
        int index = indexSeed + 4;
        byte[] data = ENCODED_DATA;
        int length = 1 - lengthSeed * 3;
        int value = valueSeed * 4 + 115;
        byte[] bytes = new byte[length];
        int count;
        if (data == null) {
            value = index + -length;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -data[index];
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.lanlazo.misnaphybridcontroller;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import core.ReflectionCache;
import app.ui.StringDecodeState;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String FLAVOR;
    @Deprecated
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME;
    private static final int keyBase = 0x51;
    private static final byte[] encodedData = new byte[]{};
    private static int counter = 0;
    private static int counterNext = 1;
    private static int readIndex = 0;
    private static long seed = 0L;
    private static int sequence = 1;

    static {
        initSeed();
        VERSION_NAME = "";
        char[] packageChars = new char[]{};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int packageKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64270;
        Object[] packageOut = new Object[1];
        BuildConfig.decodeString(packageChars, packageKey, packageOut);
        LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();
        FLAVOR = "";
        char[] buildTypeChars = new char[]{};
        int buildTypeKey = 18077 - Gravity.getAbsoluteGravity(0, 0);
        Object[] buildTypeOut = new Object[1];
        BuildConfig.decodeString(buildTypeChars, buildTypeKey, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        char[] applicationIdChars = new char[]{};
        int applicationIdKey = Color.blue(0) + 64271;
        Object[] applicationIdOut = new Object[1];
        BuildConfig.decodeString(applicationIdChars, applicationIdKey, applicationIdOut);
        APPLICATION_ID = ((String) applicationIdOut[0]).intern();
        int nextSequence = BuildConfig.sequence + 1;
        BuildConfig.readIndex = nextSequence % 128;
        if (nextSequence % 2 != 0) {
            throw null;
        }
    }

    // Builds an ASCII string from the encoded byte table.
    private static void decodeAscii(short offsetSeed, short valueSeed, short halfLength, Object[] out) {
        int lastIndex = halfLength * 2;
        byte[] data = BuildConfig.encodedData;
        int dataIndex = 3 - offsetSeed * 4;
        int value = 109 - valueSeed * 4;
        byte[] bytes = new byte[lastIndex + 1];
        int position = -1;
        if (data == null) {
            value = dataIndex + value;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                out[0] = new String(bytes, 0);
                return;
            }
            dataIndex++;
            value += data[dataIndex];
        }
    }

    // Decodes an encoded string; the per-character helpers are resolved by reflection.
    private static void decodeString(char[] chars, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            StringDecodeState state = new StringDecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            int next = BuildConfig.counter + 7;
            BuildConfig.counterNext = next % 128;
            int parity = next % 2;
            Throwable error;
            while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = ReflectionCache.methodCache.get(-941328452);
                            if (advance == null) {
                                Class advanceClass = (Class) ReflectionCache.loadClass(
                                        (char) (45932 - View.getDefaultSize(0, 0)),
                                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        2531 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                BuildConfig.decodeAscii(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                advance = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-941328452, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                int step = BuildConfig.counter + 53;
                BuildConfig.counterNext = step % 128;
                int stepParity = step % 2;
                int position = state.index;
                char current = chars[state.index];
                long value;
                try {
                    Object[] transformArgs = new Object[3];
                    transformArgs[2] = state;
                    transformArgs[1] = state;
                    transformArgs[0] = (int) current;
                    Object transform = ReflectionCache.methodCache.get(-50128701);
                    if (transform == null) {
                        transform = ((Class) ReflectionCache.loadClass(
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 46389),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8,
                                4009 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-50128701, transform);
                    }
                    value = (Long) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                values[position] = value ^ (BuildConfig.seed ^ 0x7d1db6ecb6a811e3L);
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectionCache.methodCache.get(-941328452);
                    if (advance == null) {
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 45933);
                        int classLength = TextUtils.getOffsetBefore("", 0) + 5;
                        float minVolume = AudioTrack.getMinVolume();
                        Class advanceClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                2531 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        BuildConfig.decodeAscii(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        advance = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-941328452, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw BuildConfig.rethrow(thrown);
        }
    }

    static void initSeed() {
        BuildConfig.seed = 705184688963428877L;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

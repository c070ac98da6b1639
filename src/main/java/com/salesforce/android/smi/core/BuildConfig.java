package com.salesforce.android.smi.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import core.ReflectionCache;
import app.ui.SlotInfo;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String SDK_VERSION;
    public static final String SDK_SHA;
    public static final String SDK_CAPABILITIES_VERSION;
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE;
    private static byte[] dataBytes;
    private static short[] charTable;
    private static final int keyConstant = 204;
    private static int offsetA;
    private static final byte[] emptyBytes = new byte[0];
    private static int dataIndex;
    private static int offsetB;
    private static int toggleA;
    private static int toggleB;
    private static int counterA;
    private static int counterB;

    static {
        toggleA = 0;
        toggleB = 1;
        counterA = 0;
        counterB = 1;
        initData();

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float minVolume = AudioTrack.getMinVolume();
        float minVolume1 = AudioTrack.getMinVolume();
        Object[] versionOut = new Object[1];
        decodeConfigValue(
                (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                KeyEvent.keyCodeFromString("") - 7,
                1722645532 - android.os.Process.getGidForName(""),
                (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                -419439155 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                versionOut);
        SDK_VERSION = ((String) versionOut[0]).intern();

        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] shaOut = new Object[1];
        decodeConfigValue(
                (byte) TextUtils.indexOf("", "", 0, 0),
                -8 - ImageFormat.getBitsPerPixel(0),
                1722645583 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (short) (android.os.Process.myPid() >> 22),
                -419439150 - KeyEvent.normalizeMetaState(0),
                shaOut);
        SDK_SHA = ((String) shaOut[0]).intern();

        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        Object[] capabilitiesOut = new Object[1];
        decodeConfigValue(
                (byte) Color.alpha(0),
                -8 - android.os.Process.getGidForName(""),
                1722645533 - android.os.Process.getGidForName(""),
                (short) Gravity.getAbsoluteGravity(0, 0),
                -419439143 + (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                capabilitiesOut);
        SDK_CAPABILITIES_VERSION = ((String) capabilitiesOut[0]).intern();

        float minVolume2 = AudioTrack.getMinVolume();
        Object[] packageOut = new Object[1];
        decodeConfigValue(
                (byte) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) - 7,
                (android.os.Process.myTid() >> 22) + 1722645583,
                (short) Color.red(0),
                TextUtils.indexOf("", "", 0) - 419439139,
                packageOut);
        LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] buildTypeOut = new Object[1];
        decodeConfigValue(
                (byte) (KeyEvent.getMaxKeyCode() >> 16),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 8,
                (android.os.Process.myPid() >> 22) + 1722645598,
                (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                ImageFormat.getBitsPerPixel(0) - 419439107,
                buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();

        int next = counterA + 51;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeConfigValue(byte keyByte, int index, int constantA, short offset, int constantB, Object[] out) {
        try {
            int initialParity = 2 % 2;
            SlotInfo slot = new SlotInfo();
            StringBuilder builder = new StringBuilder();
            int startValue = BuildConfig.dataIndex;
            Throwable error;
            decode: {
                int offsetValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = startValue;
                    args[0] = index;
                    // Reflected methods are cached by id after the first lookup.
                    Object method = ReflectionCache.methodCache.get(465516360);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                53 - AndroidCharacter.getMirror('0'),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2546);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second - 3), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(465516360, method);
                    }
                    offsetValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int fallback;
                if (offsetValue == -1) {
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                if ((fallback ^ 1) == 0) {
                    byte[] data = BuildConfig.dataBytes;
                    if (data != null) {
                        int length = data.length;
                        byte[] decoded = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte value = data[i];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-878943035);
                                if (method == null) {
                                    char key = (char) (android.os.Process.myTid() >> 22);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class target = (Class) ReflectionCache.loadClass(key,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                            2521
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-878943035, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[i] = converted;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        int toggle = toggleA + 49;
                        toggleB = toggle % 128;
                        int computed;
                        if (toggle % 2 == 0) {
                            byte[] source = BuildConfig.dataBytes;
                            int shift = offsetA;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = shift;
                                args[0] = constantB;
                                Object method = ReflectionCache.methodCache.get(465516360);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                                            5 - KeyEvent.getDeadChar(0, 0), Color.alpha(0) + 2546);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 3), name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(465516360, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            computed = (byte) (int) (source[position] & 0x4c20e52e807d01e5L)
                                    >> (int) (BuildConfig.dataIndex % 5485636334024196581L);
                        } else {
                            byte[] source = BuildConfig.dataBytes;
                            int shift = offsetA;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = shift;
                                args[0] = constantB;
                                Object method = ReflectionCache.methodCache.get(465516360);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 5, 2546 - Color.blue(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 3), name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(465516360, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            computed = (byte) (int) (source[position] ^ 0x4c20e52e807d01e5L)
                                    + (int) (BuildConfig.dataIndex ^ 0x4c20e52e807d01e5L);
                        }
                        offsetValue = (byte) computed;
                    } else {
                        offsetValue = (short) ((short) (int) (charTable[constantB
                                + (int) (offsetA ^ 0x4c20e52e807d01e5L)] ^ 0x4c20e52e807d01e5L)
                                + (int) (BuildConfig.dataIndex ^ 0x4c20e52e807d01e5L));
                    }
                }
                if (offsetValue > 0) {
                    slot.position = constantB + offsetValue - 2 + (int) (offsetA ^ 0x4c20e52e807d01e5L) + fallback;
                    int shift = offsetB;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = shift;
                        args[1] = constantA;
                        args[0] = slot;
                        Object method = ReflectionCache.methodCache.get(-970572655);
                        if (method == null) {
                            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int nameLength = ImageFormat.getBitsPerPixel(0) + 8;
                            float length = PointF.length(0.0F, 0.0F);
                            Class target = (Class) ReflectionCache.loadClass(key, nameLength, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1301);
                            byte size = (byte) emptyBytes.length;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, size, (byte) (size - 4), name);
                            method = target.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-970572655, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(slot.current);
                    slot.previous = slot.current;
                    byte[] data = BuildConfig.dataBytes;
                    if (data != null) {
                        int toggle = toggleB + 69;
                        toggleA = toggle % 128;
                        int length;
                        byte[] decoded;
                        if (toggle % 2 != 0) {
                            length = data.length;
                            decoded = new byte[length];
                        } else {
                            length = data.length;
                            decoded = new byte[length];
                        }
                        for (int i = 0; i < length; i++) {
                            decoded[i] = (byte) (int) (data[i] ^ 0x4c20e52e807d01e5L);
                        }
                        data = decoded;
                    }
                    int hasData = data != null ? 1 : 0;
                    slot.count = 1;
                    while (slot.count < offsetValue) {
                        int toggle = toggleA + 89;
                        toggleB = toggle % 128;
                        int parity = toggle % 2;
                        if (hasData != 0) {
                            byte value = (byte) (int) (BuildConfig.dataBytes[slot.position--] ^ 0x4c20e52e807d01e5L);
                            slot.current = (char) (slot.previous + ((byte) (value + offset) ^ keyByte));
                        } else {
                            short value = (short) (int) (charTable[slot.position--] ^ 0x4c20e52e807d01e5L);
                            slot.current = (char) (slot.previous + ((short) (value + offset) ^ keyByte));
                        }
                        builder.append(slot.current);
                        slot.previous = slot.current;
                        slot.count++;
                        int loopToggle = toggleB + 79;
                        toggleA = loopToggle % 128;
                        int loopParity = loopToggle % 2;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initData() {
        offsetA = -1719852074;
        dataIndex = -2139291165;
        offsetB = 422544881;
        dataBytes = new byte[]{};
    }

    // Builds the name of a reflected method from emptyBytes into out[0].
    private static void decodeMethodName(int start, short step, int lengthSeed, Object[] out) {
        int value = 111 - step;
        int cursor = 4 - start * 4;
        byte[] source = emptyBytes;
        int length = 1 - lengthSeed * 2;
        byte[] result = new byte[length];
        build: {
            int index;
            int delta;
            int count;
            if (source == null) {
                index = cursor;
                delta = length;
                count = 0;
            } else {
                int first = 0;
                count = first + 1;
                result[first] = (byte) value;
                if (count == length) {
                    break build;
                }
                delta = source[cursor];
                index = cursor;
                cursor = value;
            }
            while (true) {
                index++;
                int current = count;
                cursor += -delta;
                count = current + 1;
                result[current] = (byte) cursor;
                if (count == length) {
                    break;
                }
                delta = source[index];
            }
        }
        out[0] = new String(result, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

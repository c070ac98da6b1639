/*
 * Registers a messaging component and a second component named by a string built at run time.
 * getComponents declares the messaging component's dependencies, and its factory fetches them from
 * the container in the same order to call the FirebaseMessaging constructor. decodeString turns
 * charTable into a working table through one reflective method and gets an integer key through
 * another, whose name buildString supplies. It then maps an index array through the table into
 * characters. Each reflective Method is looked up once and kept in ReflectionCache.methodCache
 * under a fixed integer key.
 */
package com.google.firebase.messaging;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.ui.Blocking;
import app.ui.TransportFactory;
import app.ui.Provider;
import app.ui.FirebaseInstallationsApi;
import app.ui.FirebaseMessaging;
import app.ui.Metadata;
import app.ui.Subscriber;
import app.ui.ComponentFactory;
import app.ReflectionCache;
import app.ui.Bounds;
import app.ui.Component;
import app.ui.Dependency;
import app.ui.Background;
import app.ui.ComponentBuilder;

/**
 * Supplies components to the Firebase component runtime; its static counters and flags are shared
 * by getComponents, its factory and decodeString.
 */
public class FirebaseMessagingRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        int i = 2 % 2;
        // The same qualifier object is used to declare the dependency and, in the factory, to
        // fetch its provider, so both refer to one qualified key.
        ComponentBuilder qualifier = ComponentBuilder.of(Background.class, Blocking.class);
        // Dependencies are added in the same order the factory reads them. alwaysEager asks the
        // runtime to build the instance when the container starts rather than on first request.
        Component<?> component = Component.builder(FirebaseMessaging.class).name(emptyString).add(Dependency.required(FirebaseApp.class)).add(Dependency.optional(FirebaseInstallationsApi.class)).add(Dependency.optionalProvider(Subscriber.class)).add(Dependency.optionalProvider(HeartBeatInfo.class)).add(Dependency.required(Metadata.class)).add(Dependency.optionalOf(qualifier)).add(Dependency.required(TransportFactory.class)).factory(container -> {
            int i4 = 2 % 2;
            FirebaseApp app = container.get(FirebaseApp.class);
            FirebaseInstallationsApi installations = container.get(FirebaseInstallationsApi.class);
            // Provider handles are passed on without being resolved, so FirebaseMessaging decides
            // when those dependencies are fetched.
            Provider subscriberProvider = container.getProvider(Subscriber.class);
            Provider heartBeatProvider = container.getProvider(HeartBeatInfo.class);
            Metadata metadata = container.get(Metadata.class);
            // getProviderOf must take the exact qualifier declared with optionalOf above, or the
            // lookup would not match the declared dependency.
            Provider qualifiedProvider = container.getProviderOf(qualifier);
            FirebaseMessaging messaging = new FirebaseMessaging(app, installations, subscriberProvider, heartBeatProvider, metadata, qualifiedProvider, container.get(TransportFactory.class));
            // Advances the shared counter pair; with itemReceiverState at 1, i5 is 88 and
            // mediaItemState becomes 88.
            int i5 = itemReceiverState + 87;
            mediaItemState = i5 % 128;
            int i6 = i5 % 2;
            return messaging;
        }).alwaysEager().build();
        byte[] bArr = {};
        // The index shift i1 is 127 minus the offset that TextUtils reports after position 0 of
        // emptyString.
        int i1 = 127 - TextUtils.getOffsetAfter(emptyString, 0);
        Object[] objArr = new Object[1];
        // Only bArr is supplied. Because useBytesBranch is set, decodeString reads only bArr, so
        // the null char and int arrays are not used on this path.
        decodeString(null, bArr, null, i1, objArr);
        // The decoded string is interned and passed with emptyString to ComponentFactory.create;
        // the list holds the messaging component first.
        List<Component<?>> asList = Arrays.asList(component, ComponentFactory.create(emptyString, ((String) objArr[0]).intern()));
        // If the factory has not run yet, mediaItemState is 0, so i2 is 117 and itemReceiverState
        // becomes 117.
        int i2 = mediaItemState + 117;
        itemReceiverState = i2 % 128;
        int i3 = i2 % 2;
        return asList;
    }

    // Builds a string from indices into charTable, shifted by the offset and a reflectively obtained key; the result is stored in objArr[0].
    private static void decodeString(char[] cArr, byte[] bArr, int[] iArr, int i, Object[] objArr) {
        // Every checked exception from the reflective calls is caught at the end and rethrown
        // unchecked through rethrow.
        try {
            int i2 = 2 % 2;
            Bounds bounds = new Bounds();
            char[] cArr2 = charTable;
            // When charTable is null, the null table is used as is and no transform runs.
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                // Each table entry is mapped into a fresh array, so charTable itself is never
                // overwritten.
                for (int i3 = 0; i3 < length; i3++) {
                    int i4 = stateIndex + 125;
                    stateCounter = i4 % 128;
                    int i5 = i4 % 2;
                    try {
                        Object[] objArr2 = {Integer.valueOf(cArr2[i3])};
                        Object obj = ReflectionCache.methodCache.get(1468854710);
                        if (obj == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The second argument adds the sign of SystemClock.uptimeMillis(),
                            // which is -1, 0 or 1, to 4.
                            obj = ((Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 2499), 4 + (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)), 112 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod(emptyString, Integer.TYPE);
                            ReflectionCache.methodCache.put(1468854710, obj);
                        }
                        cArr3[i3] = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                    } catch (Throwable th) {
                        // Reflection wraps the callee's exception, so its cause is thrown when
                        // present; otherwise the original Throwable is thrown.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                cArr2 = cArr3;
            }
            // The integer returned for magicSeed is the key that the bytes and reverse-order chars
            // formulas subtract from each looked-up char.
            int i6 = magicSeed;
            int intValue;
            try {
                Object[] objArr3 = {Integer.valueOf(i6)};
                Object obj2 = ReflectionCache.methodCache.get(-1165383500);
                if (obj2 == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class cls = (Class) ReflectionCache.resolveClass((char) Color.green(0), 6 - (elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1)), TextUtils.indexOf(emptyString, emptyString, 0, 0) + 2034);
                    byte b = (byte) 0;
                    Object[] objArr7 = new Object[1];
                    // buildString is called with all-zero arguments to produce the method name for
                    // the key lookup.
                    buildString(b, b, b, objArr7);
                    obj2 = cls.getMethod((String) objArr7[0], Integer.TYPE);
                    ReflectionCache.methodCache.put(-1165383500, obj2);
                }
                intValue = ((Integer) ((Method) obj2).invoke(null, objArr3)).intValue();
            } catch (Throwable th2) {
                Throwable cause6 = th2.getCause();
                if (cause6 == null) {
                    throw th2;
                }
                throw cause6;
            }
            // The branches are checked in a fixed order: bytes first, then chars, and the int
            // branch only when both flags are clear.
            if (useBytesBranch) {
                int i7 = stateCounter + 63;
                stateIndex = i7 % 128;
                int i8 = i7 % 2;
                // bArr is read backwards: with a length of 3, position 0 takes bArr[2]. The byte
                // plus i indexes the table.
                bounds.length = bArr.length;
                char[] cArr4 = new char[bounds.length];
                bounds.index = 0;
                while (bounds.index < bounds.length) {
                    cArr4[bounds.index] = (char) (cArr2[bArr[(bounds.length - 1) - bounds.index] + i] - intValue);
                    try {
                        // This loop never increments bounds.index itself. It ends only if the
                        // reflective call receiving bounds advances the index.
                        Object[] objArr4 = {bounds, bounds};
                        Object obj3 = ReflectionCache.methodCache.get(-571928881);
                        if (obj3 == null) {
                            obj3 = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0), 5 + KeyEvent.keyCodeFromString(emptyString), (ViewConfiguration.getTapTimeout() >> 16) + 3931)).getMethod(emptyString, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-571928881, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause2 = th3.getCause();
                        if (cause2 == null) {
                            throw th3;
                        }
                        throw cause2;
                    }
                }
                objArr[0] = new String(cArr4);
            } else if (useCharsBranch) {
                bounds.length = cArr.length;
                char[] cArr5 = new char[bounds.length];
                bounds.index = 0;
                while (bounds.index < bounds.length) {
                    int i9 = stateIndex + 51;
                    stateCounter = i9 % 128;
                    if (i9 % 2 != 0) {
                        // In the odd case the char is divided by i, so an i of 0 would throw
                        // ArithmeticException. The looked-up value is then shifted right,
                        // unsigned, by the key.
                        cArr5[bounds.index] = (char) (cArr2[cArr[bounds.index] / i] >>> intValue);
                        try {
                            Object[] objArr5 = {bounds, bounds};
                            Object obj4 = ReflectionCache.methodCache.get(-571928881);
                            if (obj4 == null) {
                                obj4 = ((Class) ReflectionCache.resolveClass((char) Gravity.getAbsoluteGravity(0, 0), 6 + TextUtils.indexOf(emptyString, '0', 0, 0), 3931 + (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod(emptyString, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-571928881, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr5);
                        } catch (Throwable th4) {
                            Throwable cause3 = th4.getCause();
                            if (cause3 == null) {
                                throw th4;
                            }
                            throw cause3;
                        }
                    } else {
                        cArr5[bounds.index] = (char) (cArr2[cArr[(bounds.length - 1) - bounds.index] - i] - intValue);
                        try {
                            Object[] objArr6 = {bounds, bounds};
                            Object obj5 = ReflectionCache.methodCache.get(-571928881);
                            if (obj5 == null) {
                                obj5 = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getSize(0), 5 - (ViewConfiguration.getJumpTapTimeout() >> 16), 3931 + KeyEvent.keyCodeFromString(emptyString))).getMethod(emptyString, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-571928881, obj5);
                            }
                            ((Method) obj5).invoke(null, objArr6);
                        } catch (Throwable th5) {
                            Throwable cause4 = th5.getCause();
                            if (cause4 == null) {
                                throw th5;
                            }
                            throw cause4;
                        }
                    }
                }
                objArr[0] = new String(cArr5);
            } else {
                // Unlike the other two branches, this one advances bounds.index directly, reading
                // iArr backwards with i subtracted.
                bounds.length = iArr.length;
                char[] cArr6 = new char[bounds.length];
                bounds.index = 0;
                while (bounds.index < bounds.length) {
                    int i10 = stateIndex + 93;
                    stateCounter = i10 % 128;
                    int i11 = i10 % 2;
                    cArr6[bounds.index] = (char) (cArr2[iArr[(bounds.length - 1) - bounds.index] - i] - intValue);
                    bounds.index++;
                }
                objArr[0] = new String(cArr6);
            }
        } catch (Throwable th7) {
            throw rethrow(th7);
        }
    }

    private static final String emptyString = "";
    /**
     * The parity of stateIndex + 51 selects the chars-branch formula, and each decodeString loop
     * pass rewrites stateCounter from stateIndex.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static final byte[] encryptedBytes = {};
    private static final int cipherKey = 136;
    private static int mediaItemState = 0;
    private static int itemReceiverState = 1;
    /**
     * The source table for decodeString. A transformed copy is built on each call.
     */
    private static char[] charTable = {};
    /**
     * Passed to the reflective key method; its result, not this value, is subtracted from each
     * char.
     */
    private static int magicSeed = 464061313;
    private static boolean useCharsBranch = true;
    private static boolean useBytesBranch = true;

    // Builds a string from the encryptedBytes table; the result is stored in objArr[0].
    private static void buildString(short s, int i, int i2, Object[] objArr) {
        // s shifts the starting read index, i sets the output length as 1 - 3i, and i2 shifts the
        // starting value. For example, i of -1 gives 4 output bytes.
        int i3 = 3 - (s * 4);
        int i4 = 1 - (i * 3);
        int i5 = 106 - (i2 * 3);
        byte[] bArr = encryptedBytes;
        byte[] bArr2 = new byte[i4];
        int i6 = 0;
        if (bArr == null) {
            i6 = 0;
            i5 = i3 + i5;
        }
        // Each pass stores the running value as one byte and then, unless the output is full, adds
        // the next table byte at the pre-incremented index i3.
        while (true) {
            int i7 = i6 + 1;
            i3++;
            bArr2[i6] = (byte) i5;
            if (i7 == i4) {
                // The hibyte-0 String constructor turns each byte into a char with a zero high
                // byte.
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i5 = bArr[i3] + i5;
                i6 = i7;
            }
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is thrown without being
     * declared. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

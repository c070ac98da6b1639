/*
 * Starts or stops the New Relic, Adobe and Medallia SDKs according to consent flags read from
 * ConsentManager. Consent "2" decides whether New Relic runs and whether Adobe gets OPT_IN or
 * OPT_OUT, and consent "3" turns the Medallia intercept on or off. init reaches startNewRelic by
 * way of dispatch and startAnalytics, which hand the context along in an Object array. The New
 * Relic token comes from a system property or, when that is absent, from decode. decode builds its
 * characters through reflectively resolved methods cached in ClassResolver.methodCache. All
 * methods share static counters that are advanced by adding a constant and reducing mod 128.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.edge.consent.Consent;
import com.medallia.digital.mobilesdk.MedalliaDigital;
import com.newrelic.agent.android.NewRelic;

import java.lang.reflect.Method;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Starts and syncs the analytics SDKs (New Relic, Adobe, Medallia) according to the stored consents.
 */
public final class AnalyticsBootstrap {

    // Byte table from which reflective method names are built
    private static final byte[] NAME_TABLE = new byte[]{};

    private static final int TABLE_SEED = 198;
    // Control-flow counters of the string decoder
    private static int decodeCounter = 0;
    private static int decodeCarry = 1;
    // Control-flow counters of the public entry points
    private static int callCounter = 0;
    private static int callCarry = 1;
    // Encoded character table read by the string decoder
    private static char[] cipherChars = new char[]{};

    /**
     * Starts New Relic when its consent is given; shuts it down otherwise.
     */
    public static final void init(Context ctx) {
        // The context is wrapped in a one-element array because dispatch and startAnalytics take
        // Object[]; startAnalytics casts args[0] back to Context. dispatch forwards only the
        // array, so the three int arguments do not influence what runs.
        dispatch(new Object[] { ctx }, -1290648773, 1290648773, (int) System.currentTimeMillis());
    }

    /**
     * Updates the Adobe privacy status and sends the consents.
     */
    public static final void applyConsent() {
        int i = 2 % 2;
        // Every counter update has the form (counter + k) % 128, so with non-negative starting
        // values the stored result stays within 0..127; for example callCounter 0 gives 63, stored
        // in callCarry, with parity 1.
        int i1 = callCounter + 63;
        callCarry = i1 % 128;
        int i2 = i1 % 2;
        // All of the Adobe work happens in pushConsents; this method only adds the counter step
        // around it.
        pushConsents();
        if (i2 == 0) {
            int trap = 75 / 0;
        }
    }

    /**
     * Enables or disables the Medallia intercept according to its consent.
     */
    public static final void applySurveyConsent() {
        int i = 2 % 2;
        // This works the same way as in applyConsent, but it reads callCarry and writes
        // callCounter; with callCarry at its initial 1, the value becomes 84 with parity 0.
        int i1 = callCarry + 83;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        // applyIntercept reads consent "3" each time it runs, so calling this again after the
        // consent changes switches Medallia to match.
        applyIntercept();
        int i3 = callCarry + 123;
        callCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int trap = 81 / 0;
        }
    }

    /**
     * Consent "2" gates New Relic. Without it the agent is shut down and the method returns before
     * any token is looked up; with it the agent is started. Both arms of the parity test perform
     * the same consent check.
     */
    private static final void startNewRelic(Context ctx) {
        int i = 2 % 2;
        int i1 = callCarry + 71;
        callCounter = i1 % 128;
        if (i1 % 2 != 0) {
            boolean granted = ConsentManager.INSTANCE.check("2");
            int trap = 84 / 0;
            if (!granted) {
                // The method calls shutdown instead of just skipping start, so an agent that is
                // already running also stops when init runs again after the consent has been
                // withdrawn.
                NewRelic.shutdown();
                int i2 = callCarry + 57;
                callCounter = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else if (!ConsentManager.INSTANCE.check("2")) {
            NewRelic.shutdown();
            int i2 = callCarry + 57;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // decode reads one mask entry per output character: a 1 sends that character through one
        // reflective transform and a 0 through another. The mask must therefore be at least as
        // long as the length given in params.
        byte[] mask = {0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1, 0, 1,
                1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0};
        int[] params = {};
        Object[] out = new Object[1];
        // The system property takes precedence, and decode runs only when the property is unset.
        out[0] = System.getProperty("mobilebanking.newrelic.token");
        if (out[0] == null) decode(true, mask, params, out);
        // The token is interned before use. The agent is started with the application context
        // rather than the caller's context, and its own logging is turned off.
        NewRelic.withApplicationToken(((String) out[0]).intern())
                .withLoggingEnabled(false)
                .start(ctx.getApplicationContext());
        int i2 = callCarry + 57;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Consent "3" alone decides the Medallia intercept: enableIntercept when it is granted,
     * disableIntercept otherwise.
     */
    private static final void applyIntercept() {
        int i = 2 % 2;
        int i1 = callCounter + 35;
        callCarry = i1 % 128;
        int i2 = i1 % 2;
        if (ConsentManager.INSTANCE.check("3")) {
            MedalliaDigital.enableIntercept();
        } else {
            MedalliaDigital.disableIntercept();
        }
        int i3 = callCounter + 43;
        callCarry = i3 % 128;
        if (i3 % 2 == 0) {
            int trap = 69 / 0;
        }
    }

    private static final void pushConsents() {
        int i = 2 % 2;
        MobilePrivacyStatus status = MobilePrivacyStatus.OPT_IN;
        // A missing consent sets status to null, and the next check turns that null into OPT_OUT,
        // so setPrivacyStatus never receives null.
        if (!ConsentManager.INSTANCE.check("2")) {
            status = null;
        }
        if (status == null) {
            status = MobilePrivacyStatus.OPT_OUT;
        }
        MobileCore.setPrivacyStatus(status);
        // Both branches assign val1, so it always holds a value before the consent update is
        // built.
        String val1 = "";
        if (!ConsentManager.INSTANCE.check("2")) {
            int i1 = callCarry + 27;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            val1 = "";
            int i3 = callCarry + 57;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            val1 = "";
        }
        // The consent payload is nested three levels deep, as {"consents": {"collect": {"val":
        // val1}}}, and is sent in a single Consent.update call.
        Consent.update(MapsKt.mapOf(TuplesKt.to("consents",
                MapsKt.mapOf(TuplesKt.to("collect",
                        MapsKt.mapOf(TuplesKt.to("val", val1)))))));
    }

    /**
     * Builds a reflective method name from the byte table into out[0].
     */
    private static void buildName(short start, byte lengthKey, byte indexKey, Object[] out) {
        // The three keys are turned into a starting byte, a result length and a table position.
        // For example, start 1 with both keys 0 gives value 99, length 1 and index 4.
        int value = 100 - start;
        // lengthKey 0 gives a single byte. Any lengthKey of 1 or more gives a negative length,
        // which new byte[] rejects with NegativeArraySizeException.
        int length = 1 - lengthKey * 3;
        int index = indexKey * 2 + 4;
        byte[] table = NAME_TABLE;
        byte[] data = new byte[length];
        int count;
        if (table == null) {
            value += index;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            // The first byte is always the starting value itself, so a length of 1 returns without
            // reading the table at all.
            data[count] = (byte) value;
            if (next == length) {
                // With a high byte of 0, this String constructor maps each byte to a character in
                // the range 0..255.
                out[0] = new String(data, 0);
                return;
            }
            // Each following byte is the running value plus the next table entry, so table entries
            // act as differences between consecutive bytes.
            value = table[index] + value;
            index++;
            count = next;
        }
    }

    private static Object startAnalytics(Object[] args) {
        // Cast incoming argument to the Context type that `startNewRelic` expects.
        Context ctx = (Context) args[0];

        int i = 2 % 2;
        int i1 = callCounter + 47;
        callCarry = i1 % 128;
        int i2 = i1 % 2;
        // Only the context is passed on, and startNewRelic carries out the consent check and the
        // start.
        startNewRelic(ctx);

        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return null;
    }

    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The int arguments are not read, and whatever startAnalytics returns, which is null on
        // normal completion, becomes the result.
        return startAnalytics(args);
    }

    /**
     * Because the cast to T is erased, any Throwable, checked or not, is thrown unchanged without
     * a throws clause. Declaring a RuntimeException return type lets callers write "throw
     * rethrow(t)", so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Decodes a string from the character table into out[0]. params holds offset, length,
     * shift and rotation; mask picks the transformation applied to each character.
     */
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            int num = 2 % 2;
            IntBox index = new IntBox();
            // params must hold at least four entries: offset, length, shift and rotation. A
            // shorter array throws ArrayIndexOutOfBoundsException, which the outer catch rethrows
            // as it is.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = cipherChars;
            // When the table is present, every character is first mapped through a one-argument
            // method. That method is resolved once and cached under a fixed key, so later calls
            // skip the reflective lookup.
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                for (int j = 0; j < count; j++) {
                    char ch = source[j];
                    char converted;
                    try {
                        Object[] callArgs = {(int) ch};
                        Object method = ClassResolver.methodCache.get(1554712372);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass(
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 46122),
                                    ImageFormat.getBitsPerPixel(0) + 6, Color.argb(0, 0, 0, 0) + 107))
                                    .getMethod("", int.class);
                            ClassResolver.methodCache.put(1554712372, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        // Reflective calls wrap the target's exception as the cause, so the cause
                        // is unwrapped and thrown to surface the target's own error; other
                        // failures are rethrown unchanged.
                        Throwable thr = t.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw t;
                    }
                    mapped[j] = converted;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // offset plus length must lie within the mapped table, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                int step = decodeCounter + 75;
                decodeCarry = step % 128;
                int parity = step % 2;
                char[] mixed = new char[length];
                index.value = 0;
                char previous = '\0';
                // The loop relies on the reflective call at its end to advance index.value. The
                // character produced at each step is fed into the next step as "previous", and the
                // first character sees '\0'.
                while (index.value < length) {
                    int loopStep = decodeCarry + 73;
                    decodeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Both transforms take the current and the previous character, but the mask
                    // chooses between two separately cached methods.
                    if (mask[index.value] == 1) {
                        int position = index.value;
                        char current = chars[index.value];
                        char converted;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) current;
                            Object method = ClassResolver.methodCache.get(-1237425035);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(
                                        (char) (46121 - ExpandableListView.getPackedPositionChild(0L)),
                                        4 - TextUtils.indexOf("", '0'),
                                        107 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("", int.class, int.class);
                                ClassResolver.methodCache.put(-1237425035, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable thr = t.getCause();
                            if (thr != null) {
                                throw thr;
                            }
                            throw t;
                        }
                        mixed[position] = converted;
                    } else {
                        int position = index.value;
                        char current = chars[index.value];
                        char converted;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) current;
                            Object method = ClassResolver.methodCache.get(529218118);
                            if (method == null) {
                                // The owning class is resolved through ClassResolver, and the
                                // method name is built by buildName(1, 0, 0), which gives a
                                // one-character name.
                                Class owner = (Class) ClassResolver.resolveClass(
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        (android.os.Process.myPid() >> 22) + 7,
                                        1153 - TextUtils.indexOf("", '0', 0));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.methodCache.put(529218118, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable thr = t.getCause();
                            if (thr != null) {
                                throw thr;
                            }
                            throw t;
                        }
                        mixed[position] = converted;
                        int tailStep = decodeCarry + 103;
                        decodeCounter = tailStep % 128;
                        int tailParity = tailStep % 2;
                    }
                    // previous takes the transformed character rather than the input, so each
                    // output depends on the output before it.
                    previous = mixed[index.value];
                    // The reflective call advances index
                    try {
                        Object[] callArgs = {index, index};
                        Object method = ClassResolver.methodCache.get(837833958);
                        if (method == null) {
                            char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31860);
                            int size = 5 - View.combineMeasuredStates(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ClassResolver.resolveClass(key, size,
                                    1643 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(837833958, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable thr = t.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw t;
                    }
                }
                chars = mixed;
            }
            if (rotation > 0) {
                int step = decodeCarry + 69;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 0, length);
                    System.arraycopy(copy, 1, chars, length % rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length - rotation);
                } else {
                    // The characters are rotated left by rotation places. For example, with length
                    // 5 and rotation 2, "abcde" becomes "cdeab". rotation must not exceed length,
                    // or the copies go out of range.
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            // Reversal runs after rotation, so the order of these two steps changes the result.
            if (reverse) {
                char[] reversed = new char[length];
                index.value = 0;
                while (index.value < length) {
                    reversed[index.value] = chars[length - index.value - 1];
                    index.value++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int step = decodeCounter + 17;
                decodeCarry = step % 128;
                // The parity of the updated counter picks the starting index: an even step begins
                // at 1 and leaves chars[0] unshifted.
                if (step % 2 == 0) {
                    index.value = 1;
                } else {
                    index.value = 0;
                }
                while (index.value < length) {
                    // Each character is lowered by the shift amount, so a shift of 3 turns 'd'
                    // (100) into 'a' (97).
                    chars[index.value] = (char) (chars[index.value] - params[2]);
                    index.value++;
                }
            }
            String str = new String(chars);
            int step = decodeCounter + 41;
            decodeCarry = step % 128;
            int parity = step % 2;
            // The result is handed back through out[0], in the same way startNewRelic expects to
            // read it.
            out[0] = str;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

}

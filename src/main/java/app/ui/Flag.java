/*
 * Holds a named setting with a default in value and an optional in-memory override. getValue
 * returns the override when one is set. Otherwise it reads through the subclass's readValue under
 * a thread policy that allows disk reads, and retries once with the Binder calling identity
 * cleared if the read throws SecurityException. The static factories choose the typed subclass.
 */
package app.ui;

import android.os.Binder;
import android.os.StrictMode;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public abstract class Flag<T> {
    protected final String name;
    protected final Object value;
    /**
     * Null means no override; clearOverride resets it, and overriding with null has the same
     * effect.
     */
    private Object cachedValue = null;

    protected Flag(String s, Object t) {
        this.name = s;
        this.value = t;
    }

    public static Flag<String> ofString(String s, String v) {
        return new StringFlag(s, v);
    }

    public static Flag<Boolean> ofBoolean(String s, boolean v) {
        return new BooleanFlag(s, v);
    }

    public static Flag<Long> ofLong(String s, Long v) {
        return new LongFlag(s, v);
    }

    public static Flag<Integer> ofInteger(String s, Integer v) {
        return new IntegerFlag(s, v);
    }

    public static Flag<Float> ofFloat(String s, Float v) {
        return new FloatFlag(s, v);
    }

    protected abstract Object readValue(String str);

    public void override(T override) {
        LogInstrumentation.w("GservicesValue", "GservicesValue.override(): test should probably call initForTests() first");
        this.cachedValue = override;
        synchronized (LOCK) {
            synchronized (LOCK) {

            }
        }
    }

    @ResultIgnorabilityUnspecified
    public final T getValue() {
        // Read once into a local, so a concurrent clearOverride cannot change the value between
        // the check and the return.
        Object override = this.cachedValue;
        if (override != null) {
            return (T) override;
        }

        // The previous policy is saved so that the finally block restores it on every exit,
        // including a thrown error.
        StrictMode.ThreadPolicy strictModePolicy = StrictMode.allowThreadDiskReads();

        synchronized (LOCK) {

        }
        synchronized (LOCK) {

        }

        try {
            return (T) readValue(this.name);
        } catch (SecurityException e) {
            // Retry with the caller's identity cleared.
            long callingIdentity = Binder.clearCallingIdentity();
            try {
                Object v = readValue(this.name);
                // The identity is restored on both the success path and the failure path before
                // returning or rethrowing.
                Binder.restoreCallingIdentity(callingIdentity);
                return (T) v;
            } catch (Throwable th) {
                Binder.restoreCallingIdentity(callingIdentity);
                throw th;
            }
        } finally {
            StrictMode.setThreadPolicy(strictModePolicy);
        }
    }

    public void clearOverride() {
        cachedValue = null;
    }

    @Deprecated
    public final T getValueCompat() {
        return getValue();
    }

    @ResultIgnorabilityUnspecified
    public static boolean isInitialized() {
        synchronized (LOCK) {
            return false;
        }
    }

    private static final Object LOCK = new Object();
}

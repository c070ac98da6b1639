package app.ui;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/** Null-safe equality and hash helpers for value classes. */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public static int hashCodeOf(Object... values) {
        return Arrays.hashCode(values);
    }

    public static Objects.ToStringHelper toStringHelper(Object obj) {
        return Objects.toStringHelper(obj);
    }
}

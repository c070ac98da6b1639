/*
 * Wraps a single value as a ValueSupplier, and its instance methods delegate to static forms that
 * take the bare value. box creates a wrapper, and unbox or getValue return the held value.
 * Equality requires the other object to be a SimpleCacheItem holding an equal value, compared with
 * null-tolerant areEqual.
 */
package app.ui;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.Intrinsics;

// Inline wrapper around a cached value.
@JvmInline
final class SimpleCacheItem implements ValueSupplier {
    private final Object value;

    private SimpleCacheItem(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public final Object unbox() {
        return value;
    }

    @Override
    public String toString() {
        return toStringOf(value);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(value);
    }

    @Override
    public boolean equals(Object other) {
        return equalsOf(value, other);
    }

    // Static forms used for the unboxed representation.
    public static String toStringOf(Object value) {
        return "SimpleCacheItem(value=" + value + ")";
    }

    public static int hashCodeOf(Object value) {
        // Calls hashCode on the value directly, so a wrapped null makes hashCode throw
        // NullPointerException while equals still accepts it.
        return value.hashCode();
    }

    public static final boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsOf(Object value, Object other) {
        // Comparing a wrapper with the bare value it holds returns false, because the other object
        // must itself be a SimpleCacheItem.
        if (!(other instanceof SimpleCacheItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, ((SimpleCacheItem) other).unbox())) {
            return false;
        }
        return true;
    }

    public static Object wrapValue(Object value) {
        return value;
    }

    public static final SimpleCacheItem box(Object value) {
        return new SimpleCacheItem(value);
    }
}

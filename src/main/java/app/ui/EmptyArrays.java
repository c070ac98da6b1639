/*
 * Allocates a fresh zero-length Object array on each call and returns it as T[].
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyArrays {
    public static final <T> T[] emptyArray() {
        Intrinsics.areEqual(0, "T?");
        return (T[]) new Object[0];
    }
}

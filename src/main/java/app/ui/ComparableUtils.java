/*
 * Holds a generic helper that null-checks a Comparable, then returns its compareTo result for the
 * given value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ComparableUtils {
    private static final <T> int compare(Comparable<? super T> comparable, T it) {
        Intrinsics.checkNotNullParameter(comparable, "");
        return comparable.compareTo(it);
    }
}

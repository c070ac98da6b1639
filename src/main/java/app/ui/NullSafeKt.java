package app.ui;

import kotlin.jvm.functions.Function2;

public final class NullSafeKt {
    /**
     * Run the block if first and second are both non-null
     */
    public static final <T1, T2, R> R ifBothNotNull(
            T1 first,
            T2 second,
            Function2<? super T1, ? super T2, ? extends R> block) {
        // A null result means either that an argument was null or that the block itself returned
        // null.
        if (first != null && second != null) {
            return block.invoke(first, second);
        }
        return null;
    }
}

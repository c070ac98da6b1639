/*
 * Checks for null and returns the same reference, so the check fits inside an expression; null
 * throws NullPointerException.
 */
package app.ui;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;

public final class Checks {
    @NonNullDecl
    public static <T> T requireNonNull(@NonNullDecl T t) {
        Objects.requireNonNull(t);
        return t;
    }
}

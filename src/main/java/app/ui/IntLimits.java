/*
 * Holds only a private copy of Integer.MIN_VALUE and has no accessors.
 */
package app.ui;

public final class IntLimits {
    private static final int MIN_VALUE = Integer.MIN_VALUE;
}

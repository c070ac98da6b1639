/*
 * Holds one int flag, assigned once in the static initializer.
 */
package app.ui;

public final class LocationFlags {
    public static final int FLAG_IMMUTABLE;

    static {
        FLAG_IMMUTABLE = 67108864;
    }
}

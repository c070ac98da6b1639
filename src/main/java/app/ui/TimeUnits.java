package app.ui;

/**
 * Converts milliseconds to whole seconds, passing -1 through unchanged.
 */
public final class TimeUnits {

    public static int toSeconds(int millis) {
        if (millis == -1) {
            return -1;
        } else {
            // Truncates toward zero, so 1999 gives 1. Other negative values truncate the same way.
            return millis / 1000;
        }
    }
}

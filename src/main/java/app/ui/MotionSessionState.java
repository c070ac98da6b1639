/*
 * Holds session values in static fields shared across the whole process; reset() returns most of
 * them to empty strings or zero.
 */
package app.ui;

public final class MotionSessionState {

    public static long timestamp;

    public static String label = "";

    public static int frameCount;

    public static int phase;

    public static int step;

    public static long elapsedTime;

    public static int errorCount;

    public static String name = "";

    public static String sessionTag = "";

    public static long startTime;

    public static long endTime;

    public static String profile = "default_performance";

    public static String note = "";

    public static String rating = "-1";

    /**
     * Leaves profile and rating at their current values; every other field is cleared.
     */
    public static void reset() {
        Logger3.debug("EventResult", "Resetting values");
        name = "";
        timestamp = 0;
        label = "";
        elapsedTime = 0;
        errorCount = 0;
        step = 0;
        phase = 0;
        frameCount = 0;
        startTime = 0;
        endTime = 0;
        sessionTag = "";
        note = "";
    }
}

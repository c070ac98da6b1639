/*
 * Immutable pair of an integer kind code and message text; the class also holds the kind constants
 * and two event name strings.
 */
package app.ui;

public class HelpMessage {
    public static final int KIND_NONE = 0;
    public static final int KIND_INFO = 1;
    public static final int KIND_SUCCESS = 2;
    public static final int KIND_ERROR = 3;

    public static final int KIND_WARNING = 4;
    public static final int KIND_HELP = 5;
    public static final String EVENT_HELP_TAPS = "help_taps";
    public static final String EVENT_HELP_BUTTON = "help_button";

    public final int type;
    public final String message;

    public HelpMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }

    /**
     * Leaves the message as an empty string rather than null.
     */
    public HelpMessage(int type) {
        this(type, "");
    }
}

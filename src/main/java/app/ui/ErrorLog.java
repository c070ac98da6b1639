package app.ui;

/**
 * Writes an exception and a message to the app's log as an error.
 */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    public static void log(Throwable t, String message) {
        Logger.get().error(TAG, message, t);
    }
}

package app.ui;

/**
 * Stand-in for the logger interface of the sign-in SDK (ForgeRock), which no registry serves, under
 * the name the app gave it: the app's loggers implement it and hand it to Logger.Companion.setCustomLogger. The
 * stand-in writes no log lines of its own, so every member has a default.
 */
public interface LogInterceptor {
    default void debug(String tag, String message, Object... args) {
    }

    default void debug(String tag, Throwable t, String message, Object... args) {
    }

    default void debugLog(String tag, String message, Object... args) {
    }

    default void info(String tag, String message, Object... args) {
    }

    default void warn(String tag, String message, Object... args) {
    }

    default void warn(String tag, Throwable t, String message, Object... args) {
    }

    default void error(String tag, String message, Object... args) {
    }

    default void error(String tag, Throwable t, String message, Object... args) {
    }

    default void log(String tag, String message, Object... args) {
    }

    default boolean isLoggable() {
        return false;
    }

    default boolean isNetworkEnabled() {
        return false;
    }
}

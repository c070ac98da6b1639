package org.forgerock.android.auth;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * the SDK's log settings. The app reaches them through the companion, Logger.Companion:
 * set(Level) sets the level, setCustomLogger(logger) hands over the app's own logger,
 * isDebugEnabled() tells whether debug logging is on. This stand-in writes no log lines of its own.
 */
public final class Logger {

    public enum Level { DEBUG, INFO, WARN, ERROR, NONE }

    private static volatile Level level = Level.WARN;
    private static volatile Object logger;

    private Logger() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void set(Level newLevel) {
            level = newLevel;
        }

        public static void setCustomLogger(Object appLogger) {
            logger = appLogger;
        }

        public static boolean isDebugEnabled() {
            return level == Level.DEBUG;
        }
    }
}

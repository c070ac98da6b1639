package org.forgerock.android.auth;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * the SDK's log settings. The app reaches them through the companion under the name it was
 * given, Logger.If: read(Level) sets the level, read(logger) hands over the app's own logger,
 * write() tells whether debug logging is on. This stand-in writes no log lines of its own.
 */
public final class Logger {

    public enum Level { DEBUG, INFO, WARN, ERROR, NONE }

    private static volatile Level level = Level.WARN;
    private static volatile Object logger;

    private Logger() {
    }

    public static final class If {
        private If() {
        }

        public static void read(Level newLevel) {
            level = newLevel;
        }

        public static void read(Object appLogger) {
            logger = appLogger;
        }

        public static boolean write() {
            return level == Level.DEBUG;
        }
    }
}

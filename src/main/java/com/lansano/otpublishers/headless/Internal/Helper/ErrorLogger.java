package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OtLogger;

public final class ErrorLogger {

    /**
     * Logs the message followed by the error's message.
     */
    public static void logError(String message, Throwable error, String tag, int level) {
        OtLogger.log(tag, level, message + error.getMessage());
    }

    public static void log(String message, Throwable error, String tag, int level) {
        logError(message, error, tag, level);
    }

    public static void write(String message, Throwable error, String tag, int level) {
        logError(message, error, tag, level);
    }
}

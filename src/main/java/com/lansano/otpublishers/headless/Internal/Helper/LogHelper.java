package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OtLogger;

public final class LogHelper {

    /**
     * Logs the message followed by the value, e.g. "isConnected = true".
     */
    public static void logWithValue(String message, Object value, String tag, int level) {
        OtLogger.log(tag, level, message + value);
    }

    public static void log(String message, Object value, String tag, int level) {
        logWithValue(message, value, tag, level);
    }
}

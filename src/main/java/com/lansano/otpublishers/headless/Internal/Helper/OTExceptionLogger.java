package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.Internal.Log.OtLogger;

public final class OTExceptionLogger {

    /**
     * Appends the error's message to the given text and logs the result.
     */
    public static void logException(Throwable error, StringBuilder message, String tag, int level) {
        message.append(error.getMessage());
        OtLogger.log(tag, level, message.toString());
    }

    public static void logError(Throwable error, StringBuilder message, String tag, int level) {
        logException(error, message, tag, level);
    }
}

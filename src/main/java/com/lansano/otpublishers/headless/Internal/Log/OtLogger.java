package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

/**
 * The SDK's log: level is an android.util.Log priority (2 VERBOSE to 7 ASSERT).
 */
public final class OtLogger {

    public static void log(String tag, int level, String message) {
        Log.println(level, tag, message == null ? "null" : message);
    }

    public static void write(String tag, int level, String message) {
        log(tag, level, message);
    }
}

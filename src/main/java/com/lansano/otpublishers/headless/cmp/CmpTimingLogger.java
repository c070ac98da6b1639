/*
 * Turns an elapsed time in milliseconds into a seconds string with three decimals and logs it
 * under OTCMP, with a label chosen by event type.
 */
package com.lansano.otpublishers.headless.cmp;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import com.lansano.otpublishers.headless.Internal.Log.OtLogger;

/**
 * Logs how long CMP data fetches took.
 */
public final class CmpTimingLogger {

    public static String tag = "";
    /**
     * Mutable static state shared by all callers. logDuration does not consult it, so any gating
     * is up to the caller.
     */
    public static boolean enabled = false;

    public static final boolean isEnabled() {
        return enabled;
    }

    public static void logDuration(long end, long start, int eventType) {
        // Example: end 2500 and start 1000 give 1500 ms, split into 1 second and 500 ms and logged
        // as 1.500 s.
        long diff = end - start;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        long remainderMillis = diff % 1000;

        String eventName;

        String messageFormat = "%s %d.%03d s";

        // Codes 10, 11 and 12 select banner, PC and vendor fetches, and any other code is labelled
        // as the total for all network calls.
        switch (eventType) {
            case 11:
                eventName = "Time taken for PC data fetch: ";
                break;
            case 10:
                eventName = "Time taken for Banner data fetch: ";
                break;
            case 12:
                eventName = "Time taken for Vendor data fetch: ";
                break;
            default:
                eventName = "Time taken for OT SDK CMP all network calls: ";
        }

        String message = String.format(messageFormat, eventName,
                seconds, remainderMillis);
        OtLogger.log("OTCMP", Log.DEBUG, message);
    }
}

package com.lansano.otpublishers.headless.Internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lansano.otpublishers.headless.Internal.Log.OtLogger;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StringUtils {

    /**
     * Null and "" count as empty; blanks do not.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Opens the url in the browser; an empty url or a device without a browser only logs.
     */
    public static void openUrl(Context context, String url) {
        if (isNullOrEmpty(url)) {
            OtLogger.log("OneTrust", 6, "No url to open");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            OtLogger.log("OneTrust", 6, "No app can open " + url);
        }
    }

    /**
     * A date format with the given pattern in English, so the digits are the same on every device.
     */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }
}

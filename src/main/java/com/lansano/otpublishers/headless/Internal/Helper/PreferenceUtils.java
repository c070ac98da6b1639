package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.BooleanParser;

public final class PreferenceUtils {

    /**
     * Flags are stored as the strings "true" and "false"; a missing flag gives the default.
     */
    public static boolean getBoolean(Boolean defaultValue, SharedPreferences preferences, String key) {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return BooleanParser.parseBoolean(preferences.getString(key, String.valueOf(defaultValue)));
    }
}

package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.SharedPreferences;

public final class PreferencesWriter {

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void writeString(SharedPreferences preferences, String key, String value) {
        putString(preferences, key, value);
    }
}

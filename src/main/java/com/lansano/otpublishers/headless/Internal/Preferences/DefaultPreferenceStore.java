package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Helper.PreferencesWriter;

public final class DefaultPreferenceStore {

    public final SharedPreferences preferences;

    public DefaultPreferenceStore(Context context) {
        // The application's default shared preferences file.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void removeKey(String key) {
        // Skips opening an editor when the key is absent.
        if (preferences.contains(key)) {
            preferences.edit()
                    .remove(key)
                    .apply();
        }
    }

    public void putString(String key, String value) {
        PreferencesWriter.putString(preferences, key, value);
    }

    public void putInt(String key, int value) {
        // Written with apply, so the disk write is asynchronous. Reads through this object see the
        // new value straight away.
        preferences.edit()
                .putInt(key, value)
                .apply();
    }
}

package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Constants.StorageKeys;

import java.util.Set;

/**
 * Editor that sends user keys to the profile preferences and all other keys to the default ones.
 */
public final class DualEditor implements SharedPreferences.Editor {
    /**
     * Both editors are created once, so puts accumulate on this instance until commit or apply
     * flushes both files.
     */
    public final SharedPreferences.Editor cmpEditor;
    public final SharedPreferences.Editor profileEditor;

    public DualEditor(SharedPreferences originSp, SharedPreferences targetSp) {
        cmpEditor = originSp.edit();
        profileEditor = targetSp.edit();
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        // Keys listed in StorageKeys.user go to the profile file; every other key goes to the
        // default file. Each put and remove follows this rule.
        if (StorageKeys.user.contains(key)) {
            profileEditor.putString(key, value);
        } else {
            cmpEditor.putString(key, value);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        if (StorageKeys.user.contains(key)) {
            profileEditor.putStringSet(key, values);
        } else {
            cmpEditor.putStringSet(key, values);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        if (StorageKeys.user.contains(key)) {
            profileEditor.putInt(key, value);
        } else {
            cmpEditor.putInt(key, value);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        if (StorageKeys.user.contains(key)) {
            profileEditor.putLong(key, value);
        } else {
            cmpEditor.putLong(key, value);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        if (StorageKeys.user.contains(key)) {
            profileEditor.putFloat(key, value);
        } else {
            cmpEditor.putFloat(key, value);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        if (StorageKeys.user.contains(key)) {
            profileEditor.putBoolean(key, value);
        } else {
            cmpEditor.putBoolean(key, value);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        if (StorageKeys.user.contains(key)) {
            profileEditor.remove(key);
        } else {
            cmpEditor.remove(key);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        // Clears both files, whereas remove touches only the file that owns the key.
        cmpEditor.clear();
        profileEditor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // Both commits run before the results are combined, so a failed first commit still lets
        // the second write. The two files are not updated atomically.
        boolean result1 = cmpEditor.commit(), result2 = profileEditor.commit();
        return result1 && result2;
    }

    @Override
    public void apply() {
        // Asynchronous, so write failures are not reported.
        cmpEditor.apply();
        profileEditor.apply();
    }
}

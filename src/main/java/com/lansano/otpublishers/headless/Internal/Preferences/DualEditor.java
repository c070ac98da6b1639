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
    public SharedPreferences.Editor putString(String s, String s1) {
        // Keys listed in StorageKeys.user go to the profile file; every other key goes to the
        // default file. Each put and remove follows this rule.
        if (StorageKeys.user.contains(s)) {
            profileEditor.putString(s, s1);
        } else {
            cmpEditor.putString(s, s1);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String s, Set<String> set) {
        if (StorageKeys.user.contains(s)) {
            profileEditor.putStringSet(s, set);
        } else {
            cmpEditor.putStringSet(s, set);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String s, int i) {
        if (StorageKeys.user.contains(s)) {
            profileEditor.putInt(s, i);
        } else {
            cmpEditor.putInt(s, i);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String s, long l) {
        if (StorageKeys.user.contains(s)) {
            profileEditor.putLong(s, l);
        } else {
            cmpEditor.putLong(s, l);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String s, float v) {
        if (StorageKeys.user.contains(s)) {
            profileEditor.putFloat(s, v);
        } else {
            cmpEditor.putFloat(s, v);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String s, boolean b) {
        if (StorageKeys.user.contains(s)) {
            profileEditor.putBoolean(s, b);
        } else {
            cmpEditor.putBoolean(s, b);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String s) {
        if (StorageKeys.user.contains(s)) {
            profileEditor.remove(s);
        } else {
            cmpEditor.remove(s);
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

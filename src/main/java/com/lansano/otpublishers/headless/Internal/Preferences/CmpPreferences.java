package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileChecker;

/**
 * One of the SDK's preference files ("com.lansano.otpublishers.headless.preference" + name). With
 * multi-profile on, the user keys are read and written in the active profile's file.
 */
public class CmpPreferences {

    public final SharedPreferences sharedPreferences;

    public CmpPreferences(Context context, String name) {
        this(context, name, Context.MODE_PRIVATE);
    }

    public CmpPreferences(Context context, String name, int mode) {
        SharedPreferences file = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + name, mode);
        sharedPreferences = MultiProfileChecker.isMultiProfileEnabled(context)
                ? new ProfilePreferences(context, file, file.getString("OT_ACTIVE_PROFILE_ID", ""))
                : file;
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public SharedPreferences getPrefs() {
        return sharedPreferences;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}

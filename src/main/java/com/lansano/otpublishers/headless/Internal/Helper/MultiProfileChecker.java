package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

public final class MultiProfileChecker {

    /**
     * Reads the multi-profile flag of the default user.
     */
    public static boolean isMultiProfileEnabled(Context context) {
        return PreferenceUtils.getBoolean(Boolean.FALSE,
                SharedPrefsHelper.getSharedPreferences(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE),
                "OT_ENABLE_MULTI_PROFILE");
    }

    public static boolean isEnabled(Context context) {
        return isMultiProfileEnabled(context);
    }
}

package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsHelper {

    /**
     * The SDK's own preference file of that name, e.g. "OTT_DEFAULT_USER".
     */
    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + name, mode);
    }
}

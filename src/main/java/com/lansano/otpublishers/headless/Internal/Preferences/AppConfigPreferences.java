package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;

/**
 * Preferences stored under the fixed name "OT_SDK_APP_CONFIGURATION", passed with flag 0.
 */
public final class AppConfigPreferences extends CmpPreferences {
    public AppConfigPreferences(Context context) {
        super(context, "OT_SDK_APP_CONFIGURATION", 0);
    }
}

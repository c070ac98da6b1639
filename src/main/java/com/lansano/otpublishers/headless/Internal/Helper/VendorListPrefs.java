package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class VendorListPrefs {

    /**
     * Stores the active vendors as JSON under key and applies the editor.
     */
    public static void saveActiveVendorList(JSONObject activeVendors, SharedPreferences.Editor editor, String key) {
        editor.putString(key, activeVendors.toString()).apply();
    }
}

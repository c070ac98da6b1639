package com.lansano.otpublishers.headless.UI.extensions;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonUtils {
    /**
     * A null object, a missing key or a value that is not a boolean all return false.
     */
    public static boolean getBoolean(JSONObject jsonObject, String str) {
        Intrinsics.checkNotNullParameter(str, "");
        try {
            if (jsonObject != null) {
                return jsonObject.getBoolean(str);
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Returns str2 when the object is null or the key is missing. The argument order differs from
     * getStringOrNull.
     */
    public static final String getStringOrDefault(String str, String str2, JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        try {
            return jsonObject != null ? jsonObject.getString(str) : str2;
        } catch (Exception unused) {
            return str2;
        }
    }

    /**
     * A missing key returns null instead of throwing JSONException.
     */
    public static final String getStringOrNull(JSONObject jsonObject, String str) {
        Intrinsics.checkNotNullParameter(jsonObject, "");
        Intrinsics.checkNotNullParameter(str, "");
        try {
            return jsonObject.getString(str);
        } catch (Exception unused) {
            return null;
        }
    }
}

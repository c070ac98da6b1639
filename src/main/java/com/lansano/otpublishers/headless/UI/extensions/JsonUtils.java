/*
 * Null-tolerant JSONObject readers that turn any exception, such as a missing key or a wrong type,
 * into a fallback value: false for booleans, and for strings either a caller default or null.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonUtils {
    public static boolean getBoolean(JSONObject jsonObject, String key) {
        Intrinsics.checkNotNullParameter(key, "");
        try {
            // A null object and a missing or non-boolean value all yield false, so callers cannot
            // tell an absent value from a false one.
            if (jsonObject != null) {
                return jsonObject.getBoolean(key);
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Returns defaultValue when the object is null or the key is missing. The argument order differs from
     * getStringOrNull.
     */
    public static final String getStringOrDefault(String key, String defaultValue, JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(defaultValue, "");
        try {
            // A null object returns the default without any lookup; org.json getString coerces
            // non-string values, so a number 5 comes back as "5".
            return jsonObject != null ? jsonObject.getString(key) : defaultValue;
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    public static final String getStringOrNull(JSONObject jsonObject, String key) {
        // Unlike the other readers, this one requires a non-null object; a null fails the
        // parameter check with an exception instead of returning null.
        Intrinsics.checkNotNullParameter(jsonObject, "");
        Intrinsics.checkNotNullParameter(key, "");
        try {
            return jsonObject.getString(key);
        } catch (Exception unused) {
            return null;
        }
    }
}

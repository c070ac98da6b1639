package com.lansano.otpublishers.headless.Internal;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * True for an array with at least one entry.
     */
    public static boolean hasItems(JSONArray array) {
        return array != null && array.length() > 0;
    }

    /**
     * A null object or one without keys.
     */
    public static boolean isNullOrEmpty(JSONObject object) {
        return object == null || object.length() == 0;
    }

    public static boolean isEmpty(JSONObject object) {
        return isNullOrEmpty(object);
    }
}

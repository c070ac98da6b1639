package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The application context the consent view models work in, and the lookups they make on the
 * stored consent data.
 */
public final class ContextHelper {

    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    /** The title of the Google vendors list from the stored preference centre data; null without one. */
    public static String getConfigValue(Context context) {
        String data = new CmpPreferences(context, "CMP_Prefs").getPreferences().getString("OT_CMP_PC_DATA", null);
        try {
            return data == null ? null : new JSONObject(data).optString("PCGoogleVendorsText", null);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** The groups whose id is in ids, in their order in groups; all of them when ids is empty. */
    public static JSONArray filterGroups(List<String> ids, JSONArray groups) {
        JSONArray kept = new JSONArray();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group != null && (ids.isEmpty() || ids.contains(group.optString("CustomGroupId", group.optString("groupId"))))) {
                kept.put(group);
            }
        }
        return kept;
    }
}

package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent screens' view of the stored consent settings: the default user's preferences and
 * the saved consent of each purpose group.
 */
public final class UIConfigHolder {

    public final PreferenceStore preferenceStore;
    private final Context context;

    public UIConfigHolder(Context context) {
        this.context = context;
        this.preferenceStore = new PreferenceStore(new CmpPreferences(context, "OTT_DEFAULT_USER"));
    }

    /** True when consent for the group is saved as given. */
    public boolean isGroupConsented(String groupId) {
        String map = new CmpPreferences(context, "CMP_Prefs").getPreferences().getString("OT_CMP_CONSENT_STATUS_MAP", null);
        try {
            return map != null && new JSONObject(map).optInt(groupId, -1) == 1;
        } catch (JSONException e) {
            return false;
        }
    }

    public static final class PreferenceStore {
        public final CmpPreferences preferenceProvider;

        PreferenceStore(CmpPreferences preferenceProvider) {
            this.preferenceProvider = preferenceProvider;
        }
    }
}

/*
 * Persists raw CMP JSON payloads in the CMP_Prefs store and derives secondary entries from some of
 * them. Every save writes the raw string first and parses it afterwards, so a parse failure leaves
 * the new raw payload stored while the derived keys keep their previous values. Preference-center
 * data yields consent and legitimate-interest status maps keyed by groupId, plus the SDK id
 * object. Vendor data yields the active vendor list, and a consent response replaces the
 * IAB-prefixed keys in the app's default SharedPreferences. Checked exceptions escape unchanged
 * through rethrow.
 */
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;
import com.lansano.otpublishers.headless.Internal.Helper.PreferencesWriter;
import com.lansano.otpublishers.headless.Internal.Helper.VendorListPrefs;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves CMP banner, preference center, vendor and consent response data, and the consent and
 * LI status maps derived from the preference center data.
 */
public final class CmpDataStore {

    @NonNull
    public final SharedPreferences preferences;
    @NonNull
    public final Context context;

    public CmpDataStore(@NonNull Context context) {
        try {
            this.context = context;
            preferences = new CmpPreferences(context, "CMP_Prefs").getPreferences();
            String consentStatusMap = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", null);
            String liStatusMap = preferences.getString("OT_CMP_LI_STATUS_MAP", null);
            // Stored maps are parsed but not kept.
            JSONObject consentStatus = new JSONObject();
            JSONObject liStatus = new JSONObject();
            // Malformed stored JSON throws here, so a corrupt map makes construction fail rather
            // than being ignored.
            if (consentStatusMap != null && !consentStatusMap.isEmpty()) consentStatus = new JSONObject(consentStatusMap);
            if (liStatusMap != null && !liStatusMap.isEmpty()) liStatus = new JSONObject(liStatusMap);
        } catch (Throwable throwable) {
            // Passes the original throwable through unwrapped, including a checked JSONException
            // that the constructor does not declare.
            throw rethrow(throwable);
        }
    }

    public final void savePcData(@Nullable String data) throws JSONException {
        // SharedPreferences.Editor.putString treats a null value as remove, so null data clears
        // the key and parsing is then skipped.
        preferences.edit().putString("OT_CMP_PC_DATA", data).apply();
        if (data != null) {
            JSONObject newGroupData = new JSONObject(data);
            // Every key read with get* here is required, and on each purpose too (groupId,
            // consentStatus, children); a missing one throws JSONException before any derived key
            // is written.
            JSONObject storageKeysNode = newGroupData.getJSONObject("storageKeys");
            JSONObject purposeTree = newGroupData.getJSONObject("pcUIData");
            JSONObject purposeTreeWithChildren = purposeTree.getJSONObject("purposeTree");
            JSONArray purposes = purposeTreeWithChildren.getJSONArray("purposes");
            JSONObject consentMap = new JSONObject();
            JSONObject liMap = new JSONObject();
            // Only parents and their direct children are flattened, and deeper levels are ignored.
            // Example: [{groupId:C1, consentStatus:1, legIntStatus:0, children:[{groupId:C2,
            // consentStatus:0}]}] gives the consent map {C1:1, C2:0} and the LI map {C1:0}. A
            // repeated groupId keeps the last status seen.
            for (int j = 0; j < purposes.length(); j++) {
                JSONObject parentPurpose = purposes.getJSONObject(j);
                consentMap.put(parentPurpose.getString("groupId"), parentPurpose.getInt("consentStatus"));
                if (parentPurpose.has("legIntStatus")) {
                    liMap.put(parentPurpose.getString("groupId"), parentPurpose.getInt("legIntStatus"));
                }
                JSONArray childPurposes = parentPurpose.getJSONArray("children");
                if (childPurposes.length() > 0) {
                    for (int k = 0; k < childPurposes.length(); k++) {
                        JSONObject childPurpose = childPurposes.getJSONObject(k);
                        consentMap.put(childPurpose.getString("groupId"), childPurpose.getInt("consentStatus"));
                        if (childPurpose.has("legIntStatus"))
                            liMap.put(childPurpose.getString("groupId"), childPurpose.getInt("legIntStatus"));
                    }
                }
            }
            // The groups, both maps and the SDK ids go out through one editor and one apply, so
            // they are replaced together.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("OT_CMP_PC_GROUPS", purposes.toString());
            editor.putString("OT_CMP_CONSENT_STATUS_MAP", consentMap.toString());
            OtLogger.log("OTCMP", Log.DEBUG, "saved consent map with status: " + consentMap);
            editor.putString("OT_CMP_LI_STATUS_MAP", liMap.toString());
            OtLogger.log("OTCMP", Log.DEBUG, "save leg int map with status: " + liMap);
            final JSONObject templateSdks = storageKeysNode.getJSONObject("OT_SdkConsents");
            editor.putString("OT_CMP_SDK_IDS", templateSdks.toString());
            OtLogger.log("OTCMP", Log.DEBUG, "saveCurrentTemplateSdksWithStatus: " + templateSdks);
            editor.apply();
        }
    }

    public final void saveBannerData(@Nullable String data) {
        // Stored as given with no parsing, and null removes the key.
        preferences.edit().putString("OT_CMP_BANNER_DATA", data).apply();
    }

    public final void saveVendorData(@Nullable String data) throws JSONException {
        preferences.edit().putString("OT_CMP_VENDOR_DATA", data).apply();
        // Null or empty vendor data is stored but not parsed.
        if (data == null || data.length() == 0) return;
        JSONObject vendorJsonObject = new JSONObject(data);
        // Without iab2V2Vendors nothing is derived and the previous active vendor list stays. With
        // it, the nested vendors object is required.
        if (vendorJsonObject.has("iab2V2Vendors")) {
            JSONObject allVendorList = vendorJsonObject.getJSONObject("iab2V2Vendors");
            JSONObject activeVendors = allVendorList.getJSONObject("vendors");
            OtLogger.log("OTCMP", Log.DEBUG, "parseVendorData: " + activeVendors);
            VendorListPrefs.saveActiveVendorList(activeVendors, preferences.edit(), "OT_CMP_ACTIVE_VL");
        }
    }

    public final void saveConsentResponse(@NonNull String responseData) {
        try {
            // The raw response is saved before parsing, so it is kept even if the JSON below is
            // malformed.
            preferences.edit().
                    putString("OT_CMP_CONSENT_API_RESPONSE_DATA", responseData)
                    .apply();

            if (context != null) {
                SharedPreferences iabPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                JSONObject jsonObject = new JSONObject(responseData);
                // Removes only keys starting with IAB from the default preference store. apply
                // updates memory in order, so the removal takes effect before the writes below.
                // Malformed JSON throws before anything is removed.
                SharedPreferences.Editor iabEditor = iabPrefs.edit();
                for (String prefKey : iabPrefs.getAll().keySet()) {
                    if (prefKey.startsWith("IAB")) iabEditor.remove(prefKey);
                }
                iabEditor.apply();
                JSONObject storageKeysObj = jsonObject.optJSONObject("storageKeys");
                if (storageKeysObj != null) {
                    Iterator<String> keys = storageKeysObj.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Only IAB-prefixed storage keys are copied. Integer values are written as
                        // ints, String values go through PreferencesWriter, and Boolean values are
                        // written as 1 or 0 (true becomes 1); values of any other type are
                        // skipped.
                        if (key.startsWith("IAB")) {
                            Object val = storageKeysObj.get(key);
                            if (val instanceof Integer) {
                                iabPrefs.edit().putInt(key, (Integer) val).apply();
                            } else if (val instanceof String) {
                                PreferencesWriter.writeString(iabPrefs, key, (String) val);
                            } else if (val instanceof Boolean) {
                                iabPrefs.edit().putInt(key, (Boolean) val ? 1 : 0).apply();
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns.
        throw (T) thrown;
    }
}

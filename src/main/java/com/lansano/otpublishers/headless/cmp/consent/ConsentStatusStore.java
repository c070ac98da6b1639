/*
 * Loads the consent and legitimate-interest status maps stored as JSON strings in the "CMP_Prefs"
 * preferences, and answers consent lookups for each vendor. A lookup checks the in-memory booleans
 * first, then the stored integer statuses, and returns -1 when neither has the vendor. Stored JSON
 * that cannot be parsed aborts construction with an unchecked JSONException.
 */
package com.lansano.otpublishers.headless.cmp.consent;

import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentStatusStore {

    /**
     * Keyed by vendor id and checked before the stored map; it starts empty and nothing in this
     * class fills it.
     */
    public JSONObject consentBooleans = new JSONObject();
    public JSONObject scratchStatuses = new JSONObject();
    public JSONObject consentStatusMap = new JSONObject();
    public JSONObject liStatusMap = new JSONObject();

    public ConsentStatusStore(Context context) {
        try {
            consentBooleans = new JSONObject();
            scratchStatuses = new JSONObject();
            CmpPreferences otCMPPreferenceUtils = new CmpPreferences(context, "CMP_Prefs");
            SharedPreferences prefs = otCMPPreferenceUtils.getSharedPreferences();

            // Load persisted maps
            String map = prefs.getString("OT_CMP_CONSENT_STATUS_MAP", "");
            // The default "" marks a missing key, and the field then keeps its empty object.
            if (map != null && map.length() != 0) {
                consentStatusMap = new JSONObject(map);
            }

            String liMap = prefs.getString("OT_CMP_LI_STATUS_MAP", "");
            if (liMap != null && liMap.length() != 0) {
                liStatusMap = new JSONObject(liMap);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * For example, with consentBooleans {"7":true} the result is 1; with only consentStatusMap
     * {"7":2} it is 2; with neither it is -1.
     */
    public final int getConsentStatus(String vendorId) throws JSONException {
        LogInstrumentation.d("OTCMP", "getConsentStatus111: " + consentBooleans);
        if (consentBooleans.has(vendorId)) {
            // optBoolean yields false for a non-boolean value, which then reads as 0.
            return consentBooleans.optBoolean(vendorId) ? 1 : 0;
        }
        if (consentStatusMap.has(vendorId)) {
            // getInt throws JSONException when the stored value is not numeric.
            return consentStatusMap.getInt(vendorId);
        }
        return -1;
    }

    // Rethrows a checked exception without declaring it on the constructor
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original exception is thrown as is.
        throw (T) thrown;
    }
}

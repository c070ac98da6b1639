package com.lansano.otpublishers.headless.Internal.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/** Narrows a vendor list to the vendors a filter names. */
public final class VendorPreferenceUtils {

    /** The vendors whose id is a key of filters. */
    public static JSONObject getVendorsFromMap(Map<String, String> filters, JSONObject vendors) {
        JSONObject kept = new JSONObject();
        if (vendors == null) {
            return kept;
        }
        try {
            for (Iterator<String> ids = vendors.keys(); ids.hasNext(); ) {
                String id = ids.next();
                if (filters.containsKey(id)) {
                    kept.put(id, vendors.get(id));
                }
            }
        } catch (JSONException e) {
            return kept;
        }
        return kept;
    }
}

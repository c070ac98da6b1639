package com.lansano.otpublishers.headless.Public.uiutils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The vendor list's filtered lists and its select-all switch, as the vendor list view model uses them. */
public final class OTVendorUtils {

    /** Told when the select-all switch of a vendor type changes. */
    public interface SelectAllListener {
        void onSelectAllChanged(String vendorType, boolean selected);
    }

    public final Map<String, JSONObject> filteredLists = new HashMap<>();
    public SelectAllListener selectAllListener;

    /** The vendors serving at least one purpose among the filter's keys. */
    public JSONObject getVendorsByPurpose(Map<String, String> filters, JSONObject vendors) {
        JSONObject kept = new JSONObject();
        if (vendors == null) {
            return kept;
        }
        try {
            for (Iterator<String> ids = vendors.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject vendor = vendors.optJSONObject(id);
                JSONArray purposes = vendor != null ? vendor.optJSONArray("purposes") : null;
                for (int i = 0; purposes != null && i < purposes.length(); i++) {
                    if (filters.containsKey(purposes.optString(i))) {
                        kept.put(id, vendor);
                        break;
                    }
                }
            }
        } catch (org.json.JSONException e) {
            return kept;
        }
        return kept;
    }

    public void setFilteredList(String vendorType, JSONObject vendors, boolean notify) {
        filteredLists.put(vendorType, vendors);
    }

    public void setSelectAllButtonListener(SelectAllListener listener) {
        this.selectAllListener = listener;
    }
}

/*
 * Turns a JSON object of consent entries, each keyed by an identifier and holding a name and a
 * numeric consent value, into filtered JSON or typed lists. The isPascalCase flag chooses between
 * capitalised and lowercase field names. parseVendorItems builds on getConsentItems, and errors
 * from org.json escape unchecked through rethrow.
 */
package com.lansano.otpublishers.headless.UI.DataModels;

import com.lansano.otpublishers.headless.UI.extensions.JsonUtils;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConsentJsonKt {
    /**
     * Keeps the entries of consentJson whose lowercased name passes the
     * StringsKt.contains test against searchQuery, ignoring case. An empty searchQuery, or an object with no keys,
     * returns consentJson itself rather than a new object.
     */
    public static final JSONObject filterConsentByName(boolean isPascalCase, String searchQuery, JSONObject json, JSONObject consentJson) {
        // A missing name field, or a value that is not a JSON object, makes org.json throw. The
        // whole call then fails instead of skipping that entry.
        try {
            Intrinsics.checkNotNullParameter(json, "");
            Intrinsics.checkNotNullParameter(searchQuery, "");
            Intrinsics.checkNotNullParameter(consentJson, "");
            JSONObject filtered = new JSONObject();
            if (searchQuery.length() == 0) {
                // Returns the caller's own object, not a copy, so changes to the result also
                // change consentJson.
                return consentJson;
            }
            JSONArray names = consentJson.names();
            if (names == null) {
                return consentJson;
            }
            String key = isPascalCase ? "Name" : "name";
            int i = 0;
            int length = names.length();
            while (i < length) {
                int index = i;
                i++;
                String keyName = names.getString(index);
                JSONObject entry = consentJson.getJSONObject(keyName);
                String name = entry.getString(key);
                Intrinsics.checkNotNullExpressionValue(name, "");
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "");
                // Example: the name Analytics with the query LYT gives analytics, which contains
                // LYT once case is ignored, so the entry is kept.
                String lowerCase = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "");
                if (StringsKt.contains(lowerCase, searchQuery, true)) {
                    // The entry is kept under its original key. The same entry object is put here,
                    // so the input and the result share it.
                    filtered.put(keyName, entry);
                }
            }
            // The result is an empty object when nothing matches.
            return filtered;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds one ConsentItem per key. A consent of 0 maps to Deny, 1 to Grant and 2 to
     * AlwaysActive; anything else, including a missing value left at -1, maps to NoToggle. With
     * isPascalCase the id is the key itself; otherwise it is read from the entry's id field and
     * defaults to the text -1.
     */
    public static final ArrayList<ConsentItem> getConsentItems(JSONObject consentJson, boolean isPascalCase) {
        try {
            ArrayList<ConsentItem> items = new ArrayList<>();
            JSONArray names = consentJson.names();
            if (names == null) {
                return items;
            }
            int length = names.length();
            for (int i = 0; i < length; i++) {
                // Throws if a value is not a JSON object, and the error is rethrown below.
                JSONObject itemJson = consentJson.getJSONObject(names.get(i).toString());
                int consent = -1;
                ConsentItem consentItem;
                if (isPascalCase) {
                    String id = names.get(i).toString();
                    String name = JsonUtils.getStringOrDefault("Name", "", itemJson);
                    try {
                        consent = itemJson.getInt("consent");
                    } catch (Exception e) {
                        // a missing or non-numeric consent value keeps -1
                    }
                    ConsentStatus status = consent != 0 ? consent != 1 ? consent != 2 ? ConsentStatus.NoToggle : ConsentStatus.AlwaysActive : ConsentStatus.Grant : ConsentStatus.Deny;
                    consentItem = new ConsentItem(id, name, status);
                } else {
                    String id = JsonUtils.getStringOrDefault("id", "-1", itemJson);
                    String name = JsonUtils.getStringOrDefault("name", "", itemJson);
                    try {
                        consent = itemJson.getInt("consent");
                    } catch (Exception e) {
                        // a missing or non-numeric consent value keeps -1
                    }
                    ConsentStatus status = consent != 0 ? consent != 1 ? consent != 2 ? ConsentStatus.NoToggle : ConsentStatus.AlwaysActive : ConsentStatus.Grant : ConsentStatus.Deny;
                    consentItem = new ConsentItem(id, name, status);
                }
                items.add(consentItem);
            }
            return items;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable, checked or not, is thrown unchanged. The
        // method never returns, and its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /** The vendor list's entries of consentJson as getConsentItems reads them; only a denied one is Deny. */
    public static final ArrayList<VendorItem> parseVendorItems(JSONObject consentJson, boolean isPascalCase) {
        ArrayList<VendorItem> vendors = new ArrayList<>();
        for (ConsentItem item : getConsentItems(consentJson, isPascalCase)) {
            // Example: AlwaysActive from consent 2 and NoToggle from a missing consent both become
            // Grant.
            vendors.add(new VendorItem(item.id, item.name, item.status == ConsentStatus.Deny ? ConsentState.Deny : ConsentState.Grant));
        }
        return vendors;
    }
}

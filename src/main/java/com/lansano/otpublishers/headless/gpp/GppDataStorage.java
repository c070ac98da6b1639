/*
 * Keeps a table of GPP preference key names, each tagged as an int or a string value, and uses it
 * to save, copy, back up, restore and delete those values in the shared preference store. The
 * constructor fills the table through initKeys(), which reads the template flag from the active
 * profile's preferences to pick one of two TCF EU v2 keys. backupAndClearDataFromGppKeys() moves
 * every present value into a JSON object and saves that JSON under OT_GPP_DATA_BACKUP.
 * restoreBackupDataToGppIfAny() writes such an object back. The other methods read or clear the
 * same table's keys, so every method depends on the table being filled first.
 */
package com.lansano.otpublishers.headless.gpp;

import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.lansano.otpublishers.headless.Internal.BooleanParser;
import com.lansano.otpublishers.headless.Internal.Helper.ErrorLogger;
import com.lansano.otpublishers.headless.Internal.Helper.LogHelper;
import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileChecker;
import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Internal.StringUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class GppDataStorage {

    public final DefaultPreferenceStore preferenceStore;
    /**
     * Maps each key name to INT_TYPE or STRING_TYPE, and every loop in this class walks it. It is
     * a raw HashMap, so entries are cast on read and are visited in no set order. It is public, so
     * callers can empty it, which is why the remove methods refill it when empty.
     */
    public final HashMap keyTypes = new HashMap<>();
    public final Context context;

    /**
     * Type tags are Integer objects compared with equals(), so the check does not depend on
     * boxed-value identity.
     */
    public static final Integer INT_TYPE = 10;
    public static final Integer STRING_TYPE = 30;

    /**
     * The key table is built here, so the template flag read in initKeys() is whatever is stored
     * when this object is created.
     */
    public GppDataStorage(final Context context) {
        preferenceStore = new DefaultPreferenceStore(context);
        this.context = context;
        initKeys();
    }

    /**
     * Copies and clears the GPP keys first, then stores the collected JSON in the active profile's
     * preferences when multi-profile is on, and otherwise in the default user file.
     */
    public void backupAndClearDataFromGppKeys(JSONObject gppBackupDataObj) {
        try {
            final SharedPreferences defaultSharedPrefs =
                    context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences defaultSharedPref = null;

            // If a put throws JSONException, the loop stops with earlier keys already removed, and
            // the catch below means the backup write is skipped.
            copyAndRemoveKeys(gppBackupDataObj);

            boolean multiProfileEnabled = BooleanParser.parseBoolean(new CmpPreferences(context, "OTT_DEFAULT_USER", 0).getSharedPreferences().getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()));
            if (multiProfileEnabled) {
                String activeProfileId = defaultSharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                defaultSharedPref =
                        new ProfilePreferences(context, defaultSharedPrefs, activeProfileId);
            }

            // The profile wrapper is only created when multi-profile is enabled, so it takes
            // priority whenever it exists.
            final SharedPreferences preferences = defaultSharedPref != null ? defaultSharedPref : defaultSharedPrefs;
            // apply() commits the edit asynchronously, so this method returns before the backup
            // reaches disk.
            preferences.edit().putString("OT_GPP_DATA_BACKUP", JSONObjectInstrumentation.toString(gppBackupDataObj)).apply();

        } catch (JSONException e) {
            ErrorLogger.log(
                    "GppDataStoragebackupAndClearDataFromGppKeys failed:",
                    e, "OneTrust", 6);
        }
    }

    /**
     * Uses the stored type to choose getInt or getString, and copies only keys that actually
     * exist, so the -1 and "" defaults never enter the backup. Every listed key is then removed,
     * present or not. For example, a stored IABGPP_HDR_Version of 1 becomes "IABGPP_HDR_Version":1
     * in the JSON.
     */
    public void copyAndRemoveKeys(JSONObject gppBackupDataObj) throws JSONException {
        for (Object key : keyTypes.keySet()) {
            String keyName = (String) key;

            if (!StringUtils.isNullOrEmpty(keyName)) {

                Integer keyType = (Integer) keyTypes.get(key);

                if (INT_TYPE.equals(keyType) && preferenceStore.preferences.contains(keyName)) {
                    gppBackupDataObj.put(keyName, preferenceStore.preferences.getInt(keyName, -1));
                }

                if (STRING_TYPE.equals(keyType) && preferenceStore.preferences.contains(keyName)) {
                    gppBackupDataObj.put(keyName, preferenceStore.preferences.getString(keyName, ""));
                }

                // Clear existing data in the gpp data shared pref
                preferenceStore.removeKey(keyName);
            }
        }
    }

    /**
     * Same type-driven copy as copyAndRemoveKeys, but it leaves the stored values in place.
     */
    public void copyKeys(JSONObject gppDataObj) throws JSONException {
        for (Object key : keyTypes.keySet()) {
            String keyName = (String) key;

            if (!StringUtils.isNullOrEmpty(keyName)) {

                Integer keyType = (Integer) keyTypes.get(key);

                if (INT_TYPE.equals(keyType) && preferenceStore.preferences.contains(keyName)) {
                    gppDataObj.put(keyName, preferenceStore.preferences.getInt(keyName, -1));
                }

                if (STRING_TYPE.equals(keyType) && preferenceStore.preferences.contains(keyName)) {
                    gppDataObj.put(keyName, preferenceStore.preferences.getString(keyName, ""));
                }
            }
        }
    }

    /**
     * Writes back only keys that are both in the table and in the JSON. Extra JSON entries are
     * ignored, and listed keys missing from the JSON keep their current stored values. optInt
     * yields 0 for a value it cannot read as a number, so "IABGPP_HDR_Version":1 restores as 1,
     * while a non-numeric value restores as 0.
     */
    public void restoreBackupDataToGppIfAny(JSONObject gppBackupDataObj) {
        for (Object key : keyTypes.keySet()) {
            String keyName = (String) key;

            if (StringUtils.isNullOrEmpty(keyName)) {
                continue;
            }

            Integer keyType = (Integer) keyTypes.get(key);

            if (gppBackupDataObj.has(keyName) && INT_TYPE.equals(keyType)) {
                preferenceStore.putInt(keyName, gppBackupDataObj.optInt(keyName));
            }

            if (gppBackupDataObj.has(keyName) && STRING_TYPE.equals(keyType)) {
                preferenceStore.putString(keyName, gppBackupDataObj.optString(keyName));
            }
        }
    }

    /**
     * Removes only keys in the table that carry the TCF EU v2 prefix. Header, section and USP1
     * keys stay stored.
     */
    public void removeTcfEuV2Keys() {
        if (keyTypes.isEmpty()) {
            initKeys();
        }

        if (keyTypes.keySet().isEmpty()) {
            return;
        }

        for (Object key : keyTypes.keySet()) {
            String keyName = (String) key;

            // Only TCF EU v2 keys are cleared
            if (!StringUtils.isNullOrEmpty(keyName) && keyName.startsWith("IABGPP_TCFEU2_")) {
                preferenceStore.removeKey(keyName);
            }
        }
    }

    /**
     * Removes every key in the table from the store, whether or not a value is present.
     */
    public void removeAllKeys() {
        if (keyTypes.isEmpty()) {
            initKeys();
        }

        if (keyTypes.keySet().isEmpty()) {
            return;
        }

        for (Object key : keyTypes.keySet()) {
            String keyName = (String) key;

            if (!StringUtils.isNullOrEmpty(keyName)) {
                // Clear existing data in the gpp data shared pref
                preferenceStore.removeKey(keyName);
            }
        }

    }

    /**
     * Stores the GPP string, section ids and current region section id in default shared preferences.
     *
     * @param tcfUString GPP string to be stored
     */
    public void saveGppData(final String tcfUString, final String gppSectionIds, final String gppCurrentRegionSectionId) {
        // The GPP string, section ids and region id are all logged at level 3 before each one is
        // stored.
        OtLogger.log("GppDataStorage", 3, "Saving Gpp data to default Shared Preferences");

        //Save gpp string
        OtLogger.log("OneTrust", 3, "Gpp string: " + tcfUString);
        preferenceStore.putString("IABGPP_HDR_GppString", tcfUString);

        //Save gpp version
        OtLogger.log("GppDataStorage", 3, "Gpp version: 1");
        // The version is always written as 1, whatever the inputs.
        preferenceStore.putInt("IABGPP_HDR_Version", 1);

        // Save gpp section ids
        OtLogger.log("GppDataStorage", 3, "Gpp Section Ids: " + gppSectionIds);
        preferenceStore.putString("IABGPP_HDR_Sections", gppSectionIds);

        // Save gpp current region section id
        OtLogger.log("GppDataStorage", 3, "Gpp current region section id: " + gppCurrentRegionSectionId);
        preferenceStore.putString("IABGPP_GppSID", gppCurrentRegionSectionId);
    }

    /**
     * put() replaces existing entries, so calling this again does not grow the table with
     * duplicates of the same names.
     */
    public void initKeys() {
        keyTypes.put("IABGPP_HDR_GppString", STRING_TYPE);
        keyTypes.put("IABGPP_HDR_Version", INT_TYPE);
        keyTypes.put("IABGPP_HDR_Sections", STRING_TYPE);
        keyTypes.put("IABGPP_GppSID", STRING_TYPE);
        keyTypes.put("IABGPP_2_String", STRING_TYPE);
        keyTypes.put("IABGPP_6_String", STRING_TYPE);
        keyTypes.put("IABGPP_7_String", STRING_TYPE);
        keyTypes.put("IABGPP_8_String", STRING_TYPE);
        keyTypes.put("IABGPP_9_String", STRING_TYPE);
        keyTypes.put("IABGPP_10_String", STRING_TYPE);
        keyTypes.put("IABGPP_12_String", STRING_TYPE);
        keyTypes.put("IABGPP_11_String", STRING_TYPE);

        // TCF EU v2
        keyTypes.put("IABGPP_TCFEU2_CmpSdkID", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_CmpSdkVersion", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PolicyVersion", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_gdprApplies", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherCC", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PurposeOneTreatment", INT_TYPE);

        final SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), Context.MODE_PRIVATE);

        // Uses the active profile's view of the default user file when multi-profile is on, so the
        // flag is read per profile.
        SharedPreferences preferences = MultiProfileChecker.isEnabled(context) ? new ProfilePreferences(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")) : null;
        preferences = preferences != null ? preferences : sharedPreferences;

        boolean iab2V2TypeFlag = preferences.getBoolean("IS_IAB2_V2_TEMPLATE_FLAG", false);
        LogHelper.log("Is iab2V2TypeFlag = ", iab2V2TypeFlag, "IAB2V2Flow", 3);

        // Each call adds exactly one of the two non-standard keys, chosen by the stored template
        // flag, which defaults to false (Stacks).
        if (iab2V2TypeFlag) {
            keyTypes.put("IABGPP_TCFEU2_UseNonStandardTexts", INT_TYPE);
        } else {
            keyTypes.put("IABGPP_TCFEU2_UseNonStandardStacks", INT_TYPE);
        }

        keyTypes.put("IABGPP_TCFEU2_VendorConsents", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_VendorLegitimateInterests", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PurposeConsents", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PurposeLegitimateInterests", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_SpecialFeaturesOptIns", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherConsent", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherLegitimateInterests", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesConsents", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests", STRING_TYPE);

        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions1", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions2", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions3", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions4", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions5", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions6", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions7", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions8", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions9", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions10", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions11", STRING_TYPE);

        keyTypes.put("IABGPP_USP1_Version", INT_TYPE);
        keyTypes.put("IABGPP_USP1_Notice", STRING_TYPE);
        keyTypes.put("IABGPP_USP1_OptOut", STRING_TYPE);
        keyTypes.put("IABGPP_USP1_LSPACovered", STRING_TYPE);
    }

}

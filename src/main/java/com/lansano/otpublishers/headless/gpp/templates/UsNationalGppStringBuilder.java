/*
 * Builds the GPP US National section string and stores it under IABGPP_7_String.
 * computeUsNationalString checks that GPP is enabled and that the US National template applies,
 * then calls buildUsNationalString. That method reads the server GPP JSON from the default or
 * active-profile preferences and turns each category into a consent value through GppValueEncoder.
 * It packs every field as binary text and passes the fields in section order to GppFieldSelector
 * and GppStringEncoder. An empty result, returned when categoryIds is missing or empty, leaves any
 * earlier stored string in place.
 */
package com.lansano.otpublishers.headless.gpp.templates;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.ErrorLogger;
import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileChecker;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.gpp.GppFieldSelector;
import com.lansano.otpublishers.headless.gpp.BinaryStringUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;
import com.lansano.otpublishers.headless.gpp.GppDataStorage;
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferenceStore;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.JsonUtils;
import com.lansano.otpublishers.headless.gpp.GppStringEncoder;
import com.lansano.otpublishers.headless.gpp.GppValueEncoder;

public final class UsNationalGppStringBuilder {

    /**
     * Every preference store and encoder this builder creates uses this context.
     */
    public final Context context;

    public UsNationalGppStringBuilder(Context context) {
        this.context = context;
    }

    public final void computeUsNationalString() {
        // Any exception, including a JSONException thrown by the build, is logged at level 6 and
        // not rethrown, so callers never see a failure.
        try {
            // Both wrappers open the OTT_DEFAULT_USER preferences. One supplies the GPP enabled
            // flag, and the other supplies the template type and the US National flag.
            CmpPreferences cmpPrefs = new CmpPreferences(context, "OTT_DEFAULT_USER");
            CmpPreferences gppPrefs = new CmpPreferences(context, "OTT_DEFAULT_USER");
            new GppDataStorage(context);

            if (gppPrefs.getPrefs().getBoolean("OT_GPP_IS_ENABLED", false)) {
                String templateType = cmpPrefs.getPrefs().getString("OT_TEMPLATE_TYPE", "");

                // A null or empty stored type is set to an empty string, which can never match
                // USNATIONAL. The match below ignores case, so a stored "usNational" still selects
                // this template.
                if (StringUtils.isNullOrEmpty(templateType)) {
                    templateType = "";
                }

                // The US National flag forces the US National template regardless of the stored template type
                if ("USNATIONAL".equalsIgnoreCase(
                        cmpPrefs.getPrefs().getBoolean("OT_USE_GPP_USNATIONAL", false) ? "USNATIONAL" : templateType)) {

                    String usNationalString = buildUsNationalString();
                    OtLogger.log("OneTrust", 4, "Gpp - US NATIONAL String : " + usNationalString);
                    // Only a non-empty result is written, so a failed or empty build keeps the
                    // last stored IABGPP_7_String.
                    if (!StringUtils.isNullOrEmpty(usNationalString)) {
                        new DefaultPreferenceStore(context).putString("IABGPP_7_String", usNationalString);
                    }
                }
            }
        } catch (Exception e) {
            OtLogger.log("OneTrust", 6, "computeUSNationalString failed:" + e);
        }
    }

    /**
     * Returns an empty string when categoryIds is missing or empty. getJSONObject throws
     * JSONException if categoryIds or general is present but is not a JSON object.
     */
    public final String buildUsNationalString() throws JSONException {
        String gppData;
        boolean isMultiProfileEnabled;

        JSONObject gppDataJson;
        JSONObject categoryIdsJson;
        JSONObject generalJsonObject = new JSONObject();
        String generalNode = "general";
        String categoryIdsNode = "categoryIds";

        GppValueEncoder valueEncoder;
        boolean isSharePI;
        boolean isSalePI;
        boolean isTargetedAd;

        int salePI;
        int sharePI;
        int targetedAd;
        int personalData;
        int knownChildSensitiveDataConsent;
        int knownChildSensitiveDataSale;

        int race;
        int religiousCeliefs;
        int healthMedData;
        int sexualData;
        int citizeship;
        int genetic;
        int biometric;
        int precisionGeo;
        int sensitivePI;
        int sensitiveSI;
        int unionData;
        int communicationContents;

        StringBuilder usNationalBinary;
        HashMap<String, Integer> usNationalHashMap;

        int isMSPAData;
        // The two MSPA mode values stay 0 unless MSPA is enabled and a non-empty mode is
        // configured.
        int isMSPASale = 0;
        int isMSPATarget = 0;

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER",
                Context.MODE_PRIVATE);

        SharedPreferences sharedPref;
        SharedPreferences appPrefs = null;

        isMultiProfileEnabled = MultiProfileChecker.isMultiProfileEnabled(context);

        // With multi-profile on, the server data is read through a ProfilePreferences view of the
        // active profile id. Otherwise it is read straight from the default user store.
        if (isMultiProfileEnabled) {
            appPrefs = new ProfilePreferences(
                    context,
                    sharedPreferences,
                    sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
        }

        sharedPref = isMultiProfileEnabled ? appPrefs : sharedPreferences;

        new GppDataStorage(context);

        // Text that fails to parse is logged, and parsing falls back to an empty object. That
        // object has no categoryIds, so the method then returns an empty string.
        if (!StringUtils.isNullOrEmpty(sharedPref.getString("OT_GPP_SERVER_DATA", ""))) {
            gppData = sharedPref.getString("OT_GPP_SERVER_DATA", "");
            try {
                gppDataJson = new JSONObject(gppData);
            } catch (JSONException e) {
                gppDataJson = new JSONObject();

                ErrorLogger.logError("GPPStringHandler" + "getGppData failed :", e, "OneTrust", 6);
            }
        } else {
            gppDataJson = new JSONObject();
        }

        if (!gppDataJson.has(categoryIdsNode)) return "";

        categoryIdsJson = gppDataJson.getJSONObject(categoryIdsNode);

        // general replaces the empty default only when it is present and non-empty. When it is
        // missing, every later optBoolean call yields false and optString yields an empty string,
        // so all the gated sections keep their zero values.
        if (gppDataJson.has(generalNode) && !JsonUtils.isEmpty(gppDataJson.getJSONObject(generalNode))) {
            generalJsonObject = gppDataJson.getJSONObject(generalNode);
        }

        if (JsonUtils.isEmpty(categoryIdsJson)) return "";

        valueEncoder = new GppValueEncoder(context);

        // The notice flags come from isEnabled and the opt-out values come from encodeConsent. A
        // missing category key reaches both as an empty string through optString.
        isSharePI = valueEncoder.isEnabled(categoryIdsJson.optString("sharePI"));
        isSalePI = valueEncoder.isEnabled(categoryIdsJson.optString("salePI"));
        isTargetedAd = valueEncoder.isEnabled(categoryIdsJson.optString("targetedAd"));

        salePI = valueEncoder.encodeConsent(categoryIdsJson.optString("salePI"));
        sharePI = valueEncoder.encodeConsent(categoryIdsJson.optString("sharePI"));
        targetedAd = valueEncoder.encodeConsent(categoryIdsJson.optString("targetedAd"));
        personalData = valueEncoder.encodeConsent(categoryIdsJson.optString("personalData"));
        // Both known-child values stay 0 unless general marks knownChildApplicable true. The sell
        // value is taken from the above-age category and the share value from the below-age one.
        knownChildSensitiveDataSale = 0;
        knownChildSensitiveDataConsent = 0;

        if (generalJsonObject.optBoolean("knownChildApplicable")) {
            knownChildSensitiveDataSale = valueEncoder.encodeConsent(categoryIdsJson.optString("personalDataConsentAboveAge"));
            knownChildSensitiveDataConsent = valueEncoder.encodeConsent(categoryIdsJson.optString("personalDataConsentBelowAge"));
        }

        usNationalHashMap = new HashMap<>();

        usNationalHashMap.put("knownChildSell", knownChildSensitiveDataSale);
        usNationalHashMap.put("knownChildShare", knownChildSensitiveDataConsent);

        usNationalBinary = new StringBuilder();
        // The array fixes sell before share, because HashMap iteration order is undefined. Both
        // keys are always put, so the null check never skips one, and each value is written at
        // width 2.
        String[] orderArgs2 = new String[]{
                "knownChildSell",
                "knownChildShare"
        };

        for (String key : orderArgs2) {
            Integer value = usNationalHashMap.get(key);
            if (value != null) {
                usNationalBinary.append(BinaryStringUtil.toBinaryString(value, 2));
            }
        }

        // All twelve sensitive categories stay 0 unless general marks
        // sensitiveDataProcessApplicable true.
        race = 0;
        religiousCeliefs = 0;
        healthMedData = 0;
        sexualData = 0;
        citizeship = 0;
        genetic = 0;
        biometric = 0;
        precisionGeo = 0;
        sensitivePI = 0;
        sensitiveSI = 0;
        unionData = 0;
        communicationContents = 0;

        if (generalJsonObject.optBoolean("sensitiveDataProcessApplicable")) {
            race = valueEncoder.encodeConsent(categoryIdsJson.optString("race"));
            religiousCeliefs = valueEncoder.encodeConsent(categoryIdsJson.optString("religion"));
            healthMedData = valueEncoder.encodeConsent(categoryIdsJson.optString("health"));
            sexualData = valueEncoder.encodeConsent(categoryIdsJson.optString("sexualOrientation"));
            citizeship = valueEncoder.encodeConsent(categoryIdsJson.optString("immigration"));
            genetic = valueEncoder.encodeConsent(categoryIdsJson.optString("genetic"));
            biometric = valueEncoder.encodeConsent(categoryIdsJson.optString("biometric"));
            precisionGeo = valueEncoder.encodeConsent(categoryIdsJson.optString("geolocation"));
            sensitivePI = valueEncoder.encodeConsent(categoryIdsJson.optString("sensitivePI"));
            sensitiveSI = valueEncoder.encodeConsent(categoryIdsJson.optString("sensitiveSI"));
            unionData = valueEncoder.encodeConsent(categoryIdsJson.optString("unionMembership"));
            communicationContents = valueEncoder.encodeConsent(categoryIdsJson.optString("communication"));
        }

        // Sensitive data categories keyed sdp1..sdp12 in section order
        HashMap<String, Integer> sensitiveDataMap = new HashMap<>();
        GppSectionPairWriter.writePair(race, sensitiveDataMap, "sdp1", religiousCeliefs, "sdp2");
        GppSectionPairWriter.writePair(healthMedData, sensitiveDataMap, "sdp3", sexualData, "sdp4");
        GppSectionPairWriter.writePair(citizeship, sensitiveDataMap, "sdp5", genetic, "sdp6");
        GppSectionPairWriter.writePair(biometric, sensitiveDataMap, "sdp7", precisionGeo, "sdp8");
        GppSectionPairWriter.writePair(sensitivePI, sensitiveDataMap, "sdp9", sensitiveSI, "sdp10");
        GppSectionPairWriter.writePair(unionData, sensitiveDataMap, "sdp11", communicationContents, "sdp12");

        // The key array, not the map, sets the sdp1 to sdp12 order handed to buildBinaryString.
        StringBuilder usNationalBinaryString = GppValueEncoder.buildBinaryString(
                sensitiveDataMap,
                new String[]{
                        "sdp1",
                        "sdp2",
                        "sdp3",
                        "sdp4",
                        "sdp5",
                        "sdp6",
                        "sdp7",
                        "sdp8",
                        "sdp9",
                        "sdp10",
                        "sdp11",
                        "sdp12"});

        // The value is 1 if any character of the packed sensitive text is '1', and 0 otherwise.
        // For example, when sensitive processing does not apply, all twelve values are 0 and this
        // gives 0. Both sensitive-data notice fields reuse this one value.
        int hasSensitiveData = usNationalBinaryString.toString().contains("1") ? 1 : 0;

        boolean isMspaEnabled = generalJsonObject.optBoolean("isMSPAEnabled");
        // The MSPA flag is encoded through encodeFlag, and the same boolean gates the mode fields
        // below.
        isMSPAData = GppValueEncoder.encodeFlag(isMspaEnabled);

        if (isMspaEnabled) {
            String mspaOptionMode = generalJsonObject.optString("mspaOptionMode");
            if (!StringUtils.isNullOrEmpty(mspaOptionMode)) {
                // The match is exact and case-sensitive. With "Opt-Out", sale gets
                // encodeFlag(true) and target gets encodeFlag(false). Any other non-empty mode
                // swaps the two, and an empty mode leaves both at 0.
                boolean isOptOutMode = "Opt-Out".equals(mspaOptionMode);
                isMSPASale = GppValueEncoder.encodeFlag(isOptOutMode);
                isMSPATarget = GppValueEncoder.encodeFlag(!isOptOutMode);
            }
        }

        HashMap<String, String> allFieldsMap = new HashMap<>();
        // The version value 1 is written at width 6, while every other scalar field uses width 2.
        allFieldsMap.put("Version", BinaryStringUtil.toBinaryString(1, 6));

        allFieldsMap.put(
                "sharingNotice",
                BinaryStringUtil.toBinaryString(isSharePI ? 1 : 0, 2));

        allFieldsMap.put(
                "saleOptOutNotice",
                BinaryStringUtil.toBinaryString(isSalePI ? 1 : 0, 2));

        // Both sharingNotice and sharingOptOutNotice are taken from the same sharePI enabled
        // check.
        allFieldsMap.put(
                "sharingOptOutNotice",
                BinaryStringUtil.toBinaryString(isSharePI ? 1 : 0, 2));

        allFieldsMap.put(
                "targetingAdNotice",
                BinaryStringUtil.toBinaryString(isTargetedAd ? 1 : 0, 2));

        allFieldsMap.put(
                "sensitiveDataProcessingNotice",
                BinaryStringUtil.toBinaryString(hasSensitiveData, 2));

        allFieldsMap.put(
                "sensitiveDataLimitNotice",
                BinaryStringUtil.toBinaryString(hasSensitiveData, 2));

        allFieldsMap.put(
                "saleOptOut",
                BinaryStringUtil.toBinaryString(salePI, 2));

        allFieldsMap.put(
                "sharingOptOut",
                BinaryStringUtil.toBinaryString(sharePI, 2));

        allFieldsMap.put(
                "targetOptOut",
                BinaryStringUtil.toBinaryString(targetedAd, 2));

        allFieldsMap.put(
                "personalData",
                BinaryStringUtil.toBinaryString(personalData, 2));

        // This field holds the combined sell and share text built above, not a single flag.
        allFieldsMap.put("knownChildApplicable", usNationalBinary.toString());

        // The twelve packed sensitive values are stored as one field.
        allFieldsMap.put("sensitiveDataOptOut", usNationalBinaryString.toString());

        allFieldsMap.put("mspaCovered", BinaryStringUtil.toBinaryString(isMSPAData, 2));

        allFieldsMap.put("mspaOptOutMode", BinaryStringUtil.toBinaryString(isMSPASale, 2));

        allFieldsMap.put("mspaServiceProvMode", BinaryStringUtil.toBinaryString(isMSPATarget, 2));

        // The string array sets the field order of the section. In this order, sensitiveDataOptOut
        // and knownChildApplicable come before personalData. The order of the puts above does not
        // matter, because the HashMap keeps no order.
        return GppStringEncoder.encode(GppFieldSelector.selectFields(
                allFieldsMap,
                new String[]{
                        "Version",
                        "sharingNotice",
                        "saleOptOutNotice",
                        "sharingOptOutNotice",
                        "targetingAdNotice",
                        "sensitiveDataProcessingNotice",
                        "sensitiveDataLimitNotice",
                        "saleOptOut",
                        "sharingOptOut",
                        "targetOptOut",
                        "sensitiveDataOptOut",
                        "knownChildApplicable",
                        "personalData",
                        "mspaCovered",
                        "mspaOptOutMode",
                        "mspaServiceProvMode"}));
    }
}

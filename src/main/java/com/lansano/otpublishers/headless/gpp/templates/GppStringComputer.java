/*
 * Builds the GPP Colorado section bit string from GPP server data saved in shared preferences, and
 * stores it in the default preference store when GPP is enabled and the Colorado template applies.
 * computeColoradoString checks two preference flags and the template type, then calls
 * computeCpaString. computeCpaString reads the stored JSON for the active profile or the default
 * user and maps each category id to notice, opt-out and consent values through GppValueEncoder. It
 * renders each value as a fixed-width binary field and hands the fields, in section order, to
 * GppStringEncoder. An empty result means no usable categoryIds were found, and then nothing is
 * stored.
 */
package com.lansano.otpublishers.headless.gpp.templates;

import static com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.ErrorLogger;
import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileChecker;
import com.lansano.otpublishers.headless.Internal.JsonUtils;
import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.gpp.GppDataStorage;
import com.lansano.otpublishers.headless.gpp.GppFieldSelector;
import com.lansano.otpublishers.headless.gpp.BinaryStringUtil;
import com.lansano.otpublishers.headless.gpp.GppStringEncoder;
import com.lansano.otpublishers.headless.gpp.GppValueEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encodes the IAB GPP Colorado (CPA) section from the stored GPP server data.
 *
 * <p>The section carries the notices, sale and targeted advertising opt-outs, sensitive data
 * processing, known child consent and the MSPA flags.</p>
 */
public final class GppStringComputer {

    /**
     * Used for every preference read and write in both public methods.
     */
    public final Context context;

    public GppStringComputer(Context context) {
        this.context = context;
    }

    /**
     * Bit lengths of the Colorado section fields.
     */
    private static final class BitLen {

        private BitLen() {}

        /**
         * Widths in bits passed to BinaryStringUtil.toBinary: the version field holds 1 in six
         * bits, and every other field listed here uses two bits.
         */
        static final int VERSION = 6;
        static final int NOTICE = 2;
        static final int OPT_OUT = 2;
        static final int KNOWN_CHILD = 2;
        static final int MSPA_COVERED = 2;
        static final int MSPA_OPT_OUT_MODE = 2;
        static final int MSPA_SERVICE_PROV_MODE = 2;
    }

    /**
     * Computes and stores the CPA (Colorado Privacy Act) binary section when GPP is enabled and
     * the publisher's template type is {@code "COLORADO"}.
     */
    public final void computeColoradoString() {
        // Any exception ends the method after an error log, including a JSONException thrown by
        // computeCpaString, so any previously stored IABGPP_10_String is left in place.
        try {
            CmpPreferences defUserPrefs =
                    new CmpPreferences(context, "OTT_DEFAULT_USER");
            CmpPreferences cmpPrefs =
                    new CmpPreferences(context, "OTT_DEFAULT_USER");
            new GppDataStorage(context);
            boolean isGPPEnabled = cmpPrefs.getPrefs().getBoolean("OT_GPP_IS_ENABLED", false);
            if (isGPPEnabled) {
                String templateType = defUserPrefs.getPrefs().getString("OT_TEMPLATE_TYPE", "");
                // A stored null or empty template type becomes an empty string, which never
                // matches COLORADO.
                if (isNullOrEmpty(templateType)) {
                    templateType = "";
                }
                // When OT_USE_GPP_USNATIONAL is true, the compared value is USNATIONAL, so the
                // Colorado section is skipped whatever the template type is; with the flag false,
                // a template of colorado in any letter case passes.
                if ("COLORADO".equalsIgnoreCase(
                        defUserPrefs.getPrefs().getBoolean("OT_USE_GPP_USNATIONAL", false)
                                ? "USNATIONAL" : templateType)) {
                    String coloradoCpa = computeCpaString();
                    OtLogger.log("OneTrust", 4, "Gpp - CPA (Colorado) String : " + coloradoCpa);
                    // An empty string comes back when categoryIds is missing or empty; storing is
                    // skipped in that case so the earlier value stays.
                    if (!isNullOrEmpty(coloradoCpa)) {
                        new DefaultPreferenceStore(context).putString("IABGPP_10_String", coloradoCpa);
                    }
                }
            }
        } catch (Exception e) {
            OtLogger.log("OneTrust", 6, "computeColoradoString failed:" + e);
        }
    }

    /**
     * Returns the encoded Colorado section, or an empty string when the server data has no usable
     * categoryIds. It throws JSONException if categoryIds or general is present but is not a JSON
     * object.
     */
    public final String computeCpaString() throws JSONException {
        SharedPreferences sharedPref =
                context.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER",
                        Context.MODE_PRIVATE);
        boolean check = MultiProfileChecker.isMultiProfileEnabled(context);
        ProfilePreferences profilePreferences = null;
        // With multi-profile on, the server data is read through the preferences of the active
        // profile id instead of the default-user file.
        if(check)
        {
             profilePreferences = new ProfilePreferences(context, sharedPref, sharedPref.getString("OT_ACTIVE_PROFILE_ID",""));

        }
        new GppDataStorage(context);
        String gppData = (check ? profilePreferences : sharedPref).getString("OT_GPP_SERVER_DATA","");
        JSONObject gppDataObj;
        if (isNullOrEmpty(gppData)) {
            gppDataObj = new JSONObject();
        } else {
            // Unparseable server data is logged and treated as an empty object, which then leads
            // to the empty-string return below.
            try {
                gppDataObj = new JSONObject(gppData);
            } catch (JSONException e) {
                ErrorLogger.log("GPPStringHandlergetGppData failed :", e, "OneTrust", 6);
                gppDataObj = new JSONObject();
            }
        }

        JSONObject categoryIds;
        if (!gppDataObj.has("categoryIds")) {
            return "";
        } else {
            categoryIds = gppDataObj.getJSONObject("categoryIds");
        }
        JSONObject genConsent = new JSONObject();
        // general is optional; without it, the sensitive data flags and both MSPA mode fields stay
        // 0, and mspaCovered is derived from false.
        if (gppDataObj.has("general") && !JsonUtils.isEmpty(gppDataObj.getJSONObject("general")))
            genConsent = gppDataObj.getJSONObject("general");
        if (JsonUtils.isEmpty(categoryIds)) {
            return "";
        }

        GppValueEncoder encoder = new GppValueEncoder(context);
        String salePiCat = categoryIds.optString("salePI");
        String targetAdCat = categoryIds.optString("targetedAd");
        // Compute notices -- if either categoryIds for notices is set then notice is present
        boolean isNoticePresent = encoder.isSet(salePiCat) || encoder.isSet(targetAdCat);
        // Example: with salePI set and targetedAd unset, the sharing notice is 1, the sale notice
        // is 1 and the targeting notice is 0.
        int sharingNoticePres = isNoticePresent ? 1 : 0;
        int saleOptOutNotPres = encoder.isSet(categoryIds.optString("salePI")) ? 1 : 0;
        int targetAdOptOutNotPres =
                encoder.isSet(categoryIds.optString("targetedAd")) ? 1 : 0;
        // Sale and Targeted Advertisement Opt-Out
        int saleOptOutMode = encoder.toFlag(salePiCat);
        int targetingAdOptOutMode = encoder.toFlag(targetAdCat);
        // Known Child Sensitive Data Consents

        int knownChild = encoder
                .toFlag(categoryIds.optString("knownChildSell"));

        int race = 0;
        int rel = 0;
        int health = 0;
        int oriMeas = 0;
        int immigration = 0;
        int genetic = 0;
        int biometric = 0;
        // The seven sensitive data fields stay 0 unless general marks sensitive data processing as
        // applicable; optBoolean treats a missing key as false.
        if(genConsent.optBoolean("sensitiveDataProcessApplicable")) {
            // Racial or Ethnic Origin Data
            race = encoder.toFlag(categoryIds.optString("race"));
            // Religious or Philosophical Beliefs Data
            rel = encoder.toFlag(categoryIds.optString("religion"));
            // Consumer Health Data
            health = encoder.toFlag(categoryIds.optString("health"));
            // Sexual Orientation Data
            oriMeas = encoder.toFlag(categoryIds.optString("sexualOrientation"));
            // Citizenship or Immigration Status Data
            immigration = encoder.toFlag(categoryIds.optString("immigration"));
            // Genetic Data
            genetic = encoder.toFlag(categoryIds.optString("genetic"));
            // Biometric Data Consents
            biometric = encoder.toFlag(categoryIds.optString("biometric"));

        }


        // The map has no order; the key array passed to concatSections fixes the sequence sdp1 to
        // sdp7, and sdp7 is added on its own because it has no partner for a pair.
        Map<String, Integer> sensitiveData = new HashMap<>();
        GppSectionPairWriter.putPair(race, sensitiveData, "sdp1", rel, "sdp2");
        GppSectionPairWriter.putPair(health, sensitiveData, "sdp3", oriMeas, "sdp4");
        GppSectionPairWriter.putPair(immigration, sensitiveData, "sdp5", genetic, "sdp6");
        sensitiveData.put("sdp7", biometric);

        StringBuilder sb = GppValueEncoder.concatSections(sensitiveData,
                new String[]{"sdp1","sdp2","sdp3","sdp4","sdp5","sdp6","sdp7"});


        boolean isMSPA = genConsent.optBoolean("isMSPAEnabled");
        int mspaCovered = GppValueEncoder.toBit(isMSPA);
        int mspaOptOutMode = 0;
        int mspaServiceProveMode = 0;

        // The mode fields are set only when MSPA is enabled and the mode is non-empty. The match
        // is exact and case-sensitive: Opt-Out derives the opt-out mode from true and the service
        // provider mode from false, while any other text, such as opt-out in lower case, does the
        // reverse.
        if(isMSPA && !isNullOrEmpty(genConsent.optString("mspaOptionMode"))) {
            // MSPA Opt-Out Mode and Service Provider Mode
            boolean isOptOut = "Opt-Out".equals(genConsent.optString("mspaOptionMode"));
            mspaOptOutMode = GppValueEncoder.toBit(isOptOut);
            mspaServiceProveMode = GppValueEncoder.toBit(!isOptOut);
        }

        // Each entry is already a binary string; sensitiveDataOptOut holds the whole concatenated
        // seven-field block.
        Map<String, String> allFields = new HashMap<>();
        allFields.put("Version", BinaryStringUtil.toBinary(1, BitLen.VERSION));
        allFields.put("sharingNotice", BinaryStringUtil.toBinary(sharingNoticePres, BitLen.NOTICE));
        allFields.put("saleOptOutNotice", BinaryStringUtil.toBinary(saleOptOutNotPres, BitLen.NOTICE));
        allFields.put("targetingAdNotice",
                BinaryStringUtil.toBinary(targetAdOptOutNotPres, BitLen.NOTICE));
        allFields.put("saleOptOut", BinaryStringUtil.toBinary(saleOptOutMode, BitLen.OPT_OUT));
        allFields.put("targetOptOut",
                BinaryStringUtil.toBinary(targetingAdOptOutMode, BitLen.OPT_OUT));
        allFields.put("knownChildApplicable", BinaryStringUtil.toBinary(knownChild, BitLen.KNOWN_CHILD));
        allFields.put("sensitiveDataOptOut", sb.toString());
        allFields.put("mspaCovered",
                BinaryStringUtil.toBinary(mspaCovered, BitLen.MSPA_COVERED));
        allFields.put("mspaOptOutMode",
                BinaryStringUtil.toBinary(mspaOptOutMode, BitLen.MSPA_OPT_OUT_MODE));
        allFields.put("mspaServiceProvMode",
                BinaryStringUtil.toBinary(mspaServiceProveMode, BitLen.MSPA_SERVICE_PROV_MODE));

        // Select the fields in Colorado section order
        String[] colorado = {
                "Version", "sharingNotice", "saleOptOutNotice", "targetingAdNotice",
                "saleOptOut", "targetOptOut", "sensitiveDataOptOut", "knownChildApplicable",
                "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"
        };
        // Because allFields is a HashMap, the bit sequence comes from the colorado array given to
        // GppFieldSelector.select rather than the insertion order above; in that array
        // sensitiveDataOptOut comes before knownChildApplicable.
        return GppStringEncoder.encode(GppFieldSelector.select(allFields, colorado));
    }

}

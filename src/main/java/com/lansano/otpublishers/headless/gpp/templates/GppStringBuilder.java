/*
 * Computes and stores the Utah (UCPA) section of a GPP consent string. computeUtahString checks
 * preferences for the GPP-enabled flag and the UCPA template, calls build, and saves a non-empty
 * result under IABGPP_11_String. build reads the stored GPP server JSON from the default-user
 * preference file, or from the active profile's view of it, and maps category states and general
 * settings onto fixed-width binary fields. It then joins those fields in a set order and passes
 * the bits to GppStringEncoder. When build runs through computeUtahString, any exception it throws
 * is logged there and nothing is stored.
 */
package com.lansano.otpublishers.headless.gpp.templates;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.ErrorLogger;
import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileChecker;
import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.DefaultPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.gpp.BinaryStringUtil;
import com.lansano.otpublishers.headless.gpp.GppDataStorage;
import com.lansano.otpublishers.headless.gpp.GppFieldSelector;
import com.lansano.otpublishers.headless.gpp.GppStringEncoder;
import com.lansano.otpublishers.headless.gpp.GppValueEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the Context, and every call rereads preferences, so one instance can be reused after
 * consent data changes.
 */
public final class GppStringBuilder {
    public final Context context;

    public GppStringBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only the UCPA template leads to a build, and the USNATIONAL flag overrides the stored
     * template type, so nothing is written while that flag is set. Any exception, including a
     * JSONException from build, is logged at level 6 and swallowed, which leaves any earlier
     * IABGPP_11_String value as it was.
     */
    public final void computeUtahString() {
        try {
            CmpPreferences dmCmpPreferences = new CmpPreferences(this.context, "OTT_DEFAULT_USER");
            CmpPreferences gppEnabledPrefs = new CmpPreferences(this.context, "OTT_DEFAULT_USER");
            new GppDataStorage(this.context);
            if (gppEnabledPrefs.getPreferences().getBoolean("OT_GPP_IS_ENABLED", false)) {
                String gppTemplateType = dmCmpPreferences.getPreferences().getString("OT_TEMPLATE_TYPE", "");
                // A missing template type becomes an empty string, which matches no template
                // below.
                if (com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty(gppTemplateType)) {
                    gppTemplateType = "";
                }

                // Forcing USNATIONAL makes the UCPA comparison below fail, so no Utah string is
                // built.
                if(dmCmpPreferences.getPreferences().getBoolean("OT_USE_GPP_USNATIONAL", false)) {
                    gppTemplateType = "USNATIONAL";
                }

                if ("UCPA".equalsIgnoreCase(gppTemplateType)) {
                    String ucpaString = this.build();
                    OtLogger.log("OneTrust",4, "Gpp - UCPA (Utah) String : " + ucpaString);
                    // An empty result, from missing or empty category data, leaves the stored key
                    // unchanged.
                    if (!com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty(ucpaString)) {
                        (new DefaultPreferenceStore(this.context)).putString("IABGPP_11_String", ucpaString);
                    }
                }
            }
        } catch (Exception e) {
            OtLogger.log("OneTrust",6, "computeUtahString failed:" + e);
        }

    }

    // Builds the encoded UCPA section from the stored GPP server data; empty when no category data exists.
    public final String build() throws JSONException {
        // Mode 0 opens the file private to the app; the file name is the fixed prefix joined to
        // the default user key.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0);
        SharedPreferences profilePreference = null;
        boolean isProfileSyncEnabled = false;
        // With multiple profiles enabled, the server data comes from the active profile, found by
        // OT_ACTIVE_PROFILE_ID; otherwise it is read from the file directly.
        if (MultiProfileChecker.isMultiProfileEnabled(this.context)) {
            profilePreference = new ProfilePreferences(this.context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
            isProfileSyncEnabled = true;
        }

        new GppDataStorage(this.context);
        String gppString = (isProfileSyncEnabled ? profilePreference : sharedPreferences).getString("OT_GPP_SERVER_DATA", "");
        JSONObject otGppServerData = new JSONObject();
        // Unparseable data is logged and treated like missing data: the empty object has no
        // categoryIds, so build returns an empty string.
        if (!com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty(gppString)) {
            try {
                otGppServerData = new JSONObject(gppString);
            } catch (JSONException e) {
                ErrorLogger.logError("GPPStringHandlergetGppData failed :", e, "OneTrust", 6);
            }
        }

        if (!otGppServerData.has("categoryIds")) {
            return "";
        } else {
            // getJSONObject throws JSONException when categoryIds is not an object, and that
            // exception leaves build.
            JSONObject categoryIds = otGppServerData.getJSONObject("categoryIds");
            JSONObject otGppGeneral = new JSONObject();
            // general is optional; without it every optBoolean below is false and every optString
            // is empty, so the sensitive-data and MSPA fields all stay 0.
            if (otGppServerData.has("general") && !com.lansano.otpublishers.headless.Internal.JsonUtils.isNullOrEmpty(otGppServerData.getJSONObject("general"))) {
                otGppGeneral = otGppServerData.getJSONObject("general");
            }

            if (com.lansano.otpublishers.headless.Internal.JsonUtils.isNullOrEmpty(categoryIds)) {
                return "";
            } else {
                GppValueEncoder gppValueEncoder = new GppValueEncoder(this.context);
                String salePI = categoryIds.optString("salePI");
                String targetAds = categoryIds.optString("targetedAd");
                // sharingNotice is 1 when either the sale or the targeted-ad category has a
                // notice. For example, a notice on salePI alone gives sharingNotice 1,
                // saleOptOutNotice 1 and targetingAdNotice 0.
                int sharingNotice = !gppValueEncoder.hasNotice(salePI) && !gppValueEncoder.hasNotice(targetAds) ? 0 : 1;
                int saleOptOutNotice = gppValueEncoder.hasNotice(categoryIds.optString("salePI")) ? 1 : 0;
                int targetingAdNotice = gppValueEncoder.hasNotice(categoryIds.optString("targetedAd")) ? 1 : 0;
                int saleOptOut = gppValueEncoder.getOptOutValue(salePI);
                int targetOptOut = gppValueEncoder.getOptOutValue(targetAds);
                int knownChildApplicable = gppValueEncoder.getOptOutValue(categoryIds.optString("knownChildSell"));
                // All eight sensitive-data values start at 0 and are read from categoryIds only
                // when general.sensitiveDataProcessApplicable is true.
                int sensitiveDataProcessing7 = 0;
                int sensitiveDataProcessing6 = sensitiveDataProcessing7;
                int sensitiveDataProcessing5 = sensitiveDataProcessing7;
                int sensitiveDataProcessing4 = sensitiveDataProcessing7;
                int sensitiveDataProcessing3 = sensitiveDataProcessing7;
                int sensitiveDataProcessing2 = sensitiveDataProcessing7;
                int sensitiveDataProcessing1 = sensitiveDataProcessing7;
                int sensitiveDataProcessing0 = sensitiveDataProcessing7;
                if (otGppGeneral.optBoolean("sensitiveDataProcessApplicable")) {
                    sensitiveDataProcessing0 = gppValueEncoder.getOptOutValue(categoryIds.optString("race"));
                    sensitiveDataProcessing1 = gppValueEncoder.getOptOutValue(categoryIds.optString("religion"));
                    sensitiveDataProcessing2 = gppValueEncoder.getOptOutValue(categoryIds.optString("sexualOrientation"));
                    sensitiveDataProcessing3 = gppValueEncoder.getOptOutValue(categoryIds.optString("immigration"));
                    sensitiveDataProcessing4 = gppValueEncoder.getOptOutValue(categoryIds.optString("health"));
                    sensitiveDataProcessing5 = gppValueEncoder.getOptOutValue(categoryIds.optString("genetic"));
                    sensitiveDataProcessing6 = gppValueEncoder.getOptOutValue(categoryIds.optString("biometric"));
                    sensitiveDataProcessing7 = gppValueEncoder.getOptOutValue(categoryIds.optString("geolocation"));
                }

                // The eight values are written two at a time under keys sdp1 to sdp8, then joined
                // in that key order into one field.
                HashMap<String, String> optOutFields = new HashMap<>();
                GppSectionPairWriter.putPair(sensitiveDataProcessing0, optOutFields, "sdp1", sensitiveDataProcessing1, "sdp2");
                GppSectionPairWriter.putPair(sensitiveDataProcessing2, optOutFields, "sdp3", sensitiveDataProcessing3, "sdp4");
                GppSectionPairWriter.putPair(sensitiveDataProcessing4, optOutFields, "sdp5", sensitiveDataProcessing5, "sdp6");
                GppSectionPairWriter.putPair(sensitiveDataProcessing6, optOutFields, "sdp7", sensitiveDataProcessing7, "sdp8");
                StringBuilder sensitiveDataOptOutField = GppValueEncoder.joinValues(optOutFields, new String[]{"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7", "sdp8"});
                // The notice flag is 1 when the joined sensitive-data field contains a '1'
                // character anywhere. When all eight values are 0, as when sensitive processing is
                // not applicable, the flag is 0.
                int sensitiveDataProcessingField = sensitiveDataOptOutField.toString().contains("1") ? 1 : 0;
                boolean isUsApplicable = otGppGeneral.optBoolean("isMSPAEnabled");
                int mspaCoveredField = GppValueEncoder.toFieldValue(isUsApplicable);
                int mspaOptOutModeField = 0;
                int mspaServiceProvModeField = 0;
                // Both mode fields stay 0 unless MSPA is enabled and a mode string is present.
                // Then "Opt-Out", matched exactly and case-sensitively, gives the opt-out mode
                // toFieldValue(true); any other non-empty text gives it to the service-provider
                // mode instead.
                if (isUsApplicable) {
                    String mspaOption = otGppGeneral.optString("mspaOptionMode");
                    if (!com.lansano.otpublishers.headless.Internal.StringUtils.isNullOrEmpty(mspaOption)) {
                        mspaOptOutModeField = GppValueEncoder.toFieldValue("Opt-Out".equals(mspaOption));
                        mspaServiceProvModeField = GppValueEncoder.toFieldValue(!"Opt-Out".equals(mspaOption));
                    }
                }

                Map<String, String> gppStringFieldMap = new HashMap<>();
                // Version is 1 in six bits: the loop emits "1", then five zeros are prefixed,
                // giving 000001. The two-bit fields pad the same way, so 0 becomes 00 and 1
                // becomes 01. A value above 3 yields more than two digits, because toPaddedBinary
                // pads but never truncates.
                gppStringFieldMap.put("Version", BinaryStringUtil.toPaddedBinary(1, 6));
                gppStringFieldMap.put("sharingNotice", BinaryStringUtil.toPaddedBinary(sharingNotice, 2));
                gppStringFieldMap.put("saleOptOutNotice", BinaryStringUtil.toPaddedBinary(saleOptOutNotice, 2));
                gppStringFieldMap.put("targetingAdNotice", BinaryStringUtil.toPaddedBinary(targetingAdNotice, 2));
                gppStringFieldMap.put("sensitiveDataProcessingNotice", BinaryStringUtil.toPaddedBinary(sensitiveDataProcessingField, 2));
                gppStringFieldMap.put("saleOptOut", BinaryStringUtil.toPaddedBinary(saleOptOut, 2));
                gppStringFieldMap.put("targetOptOut", BinaryStringUtil.toPaddedBinary(targetOptOut, 2));
                gppStringFieldMap.put("knownChildApplicable", BinaryStringUtil.toPaddedBinary(knownChildApplicable, 2));
                gppStringFieldMap.put("sensitiveDataOptOut", sensitiveDataOptOutField.toString());
                gppStringFieldMap.put("mspaCovered", BinaryStringUtil.toPaddedBinary(mspaCoveredField, 2));
                gppStringFieldMap.put("mspaOptOutMode", BinaryStringUtil.toPaddedBinary(mspaOptOutModeField, 2));
                gppStringFieldMap.put("mspaServiceProvMode", BinaryStringUtil.toPaddedBinary(mspaServiceProvModeField, 2));
                // This array, not the HashMap, sets the field order handed to joinFields.
                // sensitiveDataOptOut comes before knownChildApplicable here, although the map
                // receives them in the other order.
                String[] usNationalV11Fields = new String[]{"Version", "sharingNotice", "saleOptOutNotice", "targetingAdNotice", "sensitiveDataProcessingNotice", "saleOptOut", "targetOptOut", "sensitiveDataOptOut", "knownChildApplicable", "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"};
                String gppStringRawValues = GppFieldSelector.joinFields(gppStringFieldMap, usNationalV11Fields);
                // The joined bit string goes to GppStringEncoder, and its output is what
                // computeUtahString stores.
                return GppStringEncoder.encode(gppStringRawValues);
            }
        }
    }
}

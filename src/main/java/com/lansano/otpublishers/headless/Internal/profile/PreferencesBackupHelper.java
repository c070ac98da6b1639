/*
 * Copies consent keys between the app's default shared preferences and a per-profile preference
 * file. backupData reads from the default preferences and writes into the profile file, optionally
 * removing the originals. restoreData reads from the profile file and writes back into the default
 * preferences. Both derive the file name the same way, from a fixed prefix plus a storage suffix
 * looked up for the lower-cased profile id. Key selection is shared in copyIabKeys, which passes
 * GPP keys to copyGppKeys or copyGppTcfEu2Keys; those use the key-to-type map from GppDataStorage.
 * Every write is staged on an editor and persists only when the caller applies it.
 */
package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.Helper.LogHelper;
import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.gpp.GppDataStorage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Copies consent-related keys between the default shared preferences and a profile-specific
 * shared preference file, so that they can be backed up and restored per profile.
 */
public final class PreferencesBackupHelper {

    /**
     * Used on every call to open preferences and to build ProfileStorageHelper and GppDataStorage
     * instances; it is stored as given.
     */
    public final Context context;

    public PreferencesBackupHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Copies the consent data from the default shared preferences into the shared preferences of the given profile.
     *
     * @param oldProfileId profile id whose shared preferences receive the data
     * @param shouldBackup whether the data back-up is needed
     * @param clearDefaultKeys whether the copied keys are removed from the default shared preferences
     * @param includeTcf whether 'IABTCF_' keys are copied
     * @param includeUsp whether 'IABUSPrivacy_String' is copied
     * @param includeGpp whether all GPP keys are copied
     * @param isTcfEu2ToBeBackedUp whether only the GPP TCF EU v2 keys are copied when GPP keys are not included
     */
    public final void backupData(
            @Nullable String oldProfileId,
            boolean shouldBackup,
            boolean clearDefaultKeys,
            boolean includeTcf,
            boolean includeUsp,
            boolean includeGpp,
            boolean isTcfEu2ToBeBackedUp) {
        // A null or empty id logs a failure and touches no preferences. A valid id with
        // shouldBackup false returns silently, with no log and no copy.
        if (oldProfileId != null && !StringUtils.isNullOrEmpty(oldProfileId)) {
                if (shouldBackup) {
                    OtLogger.write(
                            "DefaultSPHelper",
                            3,
                            "Taking backup of default shared preference data, profile id = "
                            + oldProfileId);
                    OtLogger.write(
                            "DefaultSPHelper",
                            3,
                            "Clearing default shared preference keys after the back up completes. Flag = "
                            + clearDefaultKeys);
                    // Source of the backup; its values are read directly while removals are staged
                    // on a separate editor.
                    SharedPreferences defaultPrefs =
                            PreferenceManager.getDefaultSharedPreferences(context);

                    // Lower-casing with Locale.US makes "ABC" and "abc" resolve to the same suffix
                    // and file, whatever the device locale's case rules.
                    String lowerCaseProfileId = oldProfileId.toLowerCase(Locale.US);
                    // The final file name is this prefix followed by the profile's suffix, or by
                    // the default suffix when none is stored.
                    StringBuilder prefNameBuilder =
                            new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                    ProfileStorageHelper storageHelper = new ProfileStorageHelper(context);
                    String storageSuffix = storageHelper.getStorageSuffix(lowerCaseProfileId);
                    // Falls back to the default suffix when the profile has no stored one
                    String sharedPrefName = prefNameBuilder
                            .append(storageSuffix == null ? storageHelper.getDefaultStorageSuffix() : storageSuffix)
                            .toString();
                    // Target editor for the profile file; nothing is written to it until apply
                    // below.
                    SharedPreferences.Editor consentSpEditor =
                            context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
                                    .edit();
                    // Stays null unless clearDefaultKeys is set, in which case copyIabKeys only
                    // copies and leaves the default keys in place.
                    SharedPreferences.Editor defaultSpEditor = null;

                    if (clearDefaultKeys) {
                        defaultSpEditor = defaultPrefs.edit();
                    }

                    // Reads go to defaultPrefs itself, and removals staged on defaultSpEditor are
                    // not visible until applied, so every value is read before any removal takes
                    // effect.
                    copyIabKeys(
                            defaultPrefs,
                            consentSpEditor,
                            defaultSpEditor,
                            includeTcf,
                            includeUsp,
                            includeGpp,
                            isTcfEu2ToBeBackedUp
                    );

                    // The profile editor is applied first, so the copied values are in memory
                    // before the default keys are removed by the second apply.
                    consentSpEditor.apply();
                    if (defaultSpEditor != null) {
                        defaultSpEditor.apply();
                    }
                }
        } else {
            // Reached only for a null or empty id; the shouldBackup flag is not consulted in this
            // case.
            OtLogger.write(
                    "DefaultSPHelper",
                    3,
                    "backupData called with empty currentActiveProfileId, back up failed.");
        }
    }

    /**
     * Will restore the profile specific data from respective shared preference to default shared
     * preference.
     *
     * @param profileId profile id whose data is restored.
     * @param shouldRestore shouldRestore data flag.
     * @param includeUsp includeUSP data
     * @param includeGpp includeGPP data
     */
    public final void restoreData(@NonNull String profileId, boolean shouldRestore, boolean includeUsp, boolean includeGpp) {
        // With shouldRestore false nothing happens, not even the log line.
        if (shouldRestore) {
            LogHelper.logWithValue(
                    "Restore of default shared preference data, profile id = ",
                    profileId,
                    "DefaultSPHelper",
                    3);
            SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);

                // Same name derivation as backupData, so a restore for an id reads the file that a
                // backup for the same id wrote, in any letter case.
                String lowerCaseProfileId = profileId.toLowerCase(Locale.US);
                StringBuilder prefNameBuilder =
                        new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                ProfileStorageHelper storageHelper = new ProfileStorageHelper(context);
                String storageSuffix = storageHelper.getStorageSuffix(lowerCaseProfileId);
                String sharedPrefName = prefNameBuilder
                        .append(storageSuffix == null ? storageHelper.getDefaultStorageSuffix() : storageSuffix)
                        .toString();
                // Source of the restore; it is read only and never edited here, so the profile
                // copy survives the restore.
                SharedPreferences profileSp =
                        context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE);

                // All restored keys are staged on this one editor and persisted together by the
                // apply at the end.
                SharedPreferences.Editor defaultSpEditor = defaultPrefs.edit();

                // TCF keys are always restored and the TCF EU v2 subset branch is never taken
                // here. Default keys that are absent from the profile file are left as they are,
                // not cleared.
                copyIabKeys(
                        profileSp,
                        defaultSpEditor,
                        null,
                        true,
                        includeUsp,
                        includeGpp,
                        false
                        );

                if(includeGpp) copyGppKeys(profileSp, defaultSpEditor, null);

                // Persists the restored keys into the default preferences; before this, readers of
                // the default preferences still see the old values.
                defaultSpEditor.apply();
        }
    }

    // Copies the TCF, USP and GPP keys from mainSp into consentSpEditor, removing them through
    // mainSpEditor when one is given
    public final void copyIabKeys(
            @NonNull SharedPreferences mainSp,
            @NonNull SharedPreferences.Editor consentSpEditor,
            @Nullable SharedPreferences.Editor mainSpEditor,
            boolean includeTcf,
            boolean includeUsp,
            boolean includeGpp,
            boolean isTcfEu2ToBeBackedUp) {

        // Each key is copied only when the source contains it, so the -1 and "" fallbacks are
        // never written as values. Each key is read as int or string as coded here; if the source
        // holds a different type under that key, SharedPreferences throws ClassCastException.
        if (includeTcf) {
            // Integer-valued TCF keys keep their int type in the target, so readers of either file
            // use getInt.
            if (mainSp.contains("IABTCF_CmpSdkID")) {
                consentSpEditor.putInt(
                        "IABTCF_CmpSdkID",
                        mainSp.getInt("IABTCF_CmpSdkID", -1));

                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_CmpSdkID");
                }
            }
            if (mainSp.contains("IABTCF_CmpSdkVersion")) {
                consentSpEditor.putInt(
                        "IABTCF_CmpSdkVersion",
                        mainSp.getInt("IABTCF_CmpSdkVersion", -1));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_CmpSdkVersion");
                }
            }
            if (mainSp.contains("IABTCF_PolicyVersion")) {
                consentSpEditor.putInt(
                        "IABTCF_PolicyVersion",
                        mainSp.getInt("IABTCF_PolicyVersion", -1));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PolicyVersion");
                }
            }
            if (mainSp.contains("IABTCF_gdprApplies")) {
                consentSpEditor.putInt(
                        "IABTCF_gdprApplies",
                        mainSp.getInt("IABTCF_gdprApplies", -1));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_gdprApplies");
                }
            }
            if (mainSp.contains("IABTCF_PurposeOneTreatment")) {
                consentSpEditor.putInt(
                        "IABTCF_PurposeOneTreatment",
                        mainSp.getInt("IABTCF_PurposeOneTreatment", -1));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PurposeOneTreatment");
                }
            }
            // From here, string-valued TCF keys are copied with getString/putString.
            if (mainSp.contains("IABTCF_PublisherCC")) {
                consentSpEditor.putString(
                        "IABTCF_PublisherCC",
                        mainSp.getString("IABTCF_PublisherCC", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PublisherCC");
                }
            }
            if (mainSp.contains("IABTCF_PublisherCC")) {
                consentSpEditor.putString(
                        "IABTCF_PublisherCC",
                        mainSp.getString("IABTCF_PublisherCC", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PublisherCC");
                }
            }
            if (mainSp.contains("IABTCF_TCString")) {
                consentSpEditor.putString(
                        "IABTCF_TCString",
                        mainSp.getString("IABTCF_TCString", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_TCString");
                }
            }
            if (mainSp.contains("IABTCF_VendorConsents")) {
                consentSpEditor.putString(
                        "IABTCF_VendorConsents",
                        mainSp.getString("IABTCF_VendorConsents", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_VendorConsents");
                }
            }
            if (mainSp.contains("IABTCF_VendorLegitimateInterests")) {
                consentSpEditor.putString(
                        "IABTCF_VendorLegitimateInterests",
                        mainSp.getString(
                                "IABTCF_VendorLegitimateInterests", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_VendorLegitimateInterests");
                }
            }
            if (mainSp.contains("IABTCF_PurposeConsents")) {
                consentSpEditor.putString(
                        "IABTCF_PurposeConsents",
                        mainSp.getString("IABTCF_PurposeConsents", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PurposeConsents");
                }
            }
            if (mainSp.contains("IABTCF_PurposeLegitimateInterests")) {
                consentSpEditor.putString(
                        "IABTCF_PurposeLegitimateInterests",
                        mainSp.getString(
                                "IABTCF_PurposeLegitimateInterests", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PurposeLegitimateInterests");
                }
            }
            if (mainSp.contains("IABTCF_SpecialFeaturesOptIns")) {
                consentSpEditor.putString(
                        "IABTCF_SpecialFeaturesOptIns",
                        mainSp.getString("IABTCF_SpecialFeaturesOptIns", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_SpecialFeaturesOptIns");
                }
            }

            if (mainSp.contains("IABTCF_PublisherConsent")) {
                consentSpEditor.putString(
                        "IABTCF_PublisherConsent",
                        mainSp.getString("IABTCF_PublisherConsent", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PublisherConsent");
                }
            }

            if (mainSp.contains("IABTCF_PublisherLegitimateInterests")) {
                consentSpEditor.putString(
                        "IABTCF_PublisherLegitimateInterests",
                        mainSp.getString("IABTCF_PublisherLegitimateInterests", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PublisherLegitimateInterests");
                }
            }

            if (mainSp.contains("IABTCF_PublisherCustomPurposesConsents")) {
                consentSpEditor.putString(
                        "IABTCF_PublisherCustomPurposesConsents",
                        mainSp.getString("IABTCF_PublisherCustomPurposesConsents", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PublisherCustomPurposesConsents");
                }
            }

            if (mainSp.contains("IABTCF_PublisherCustomPurposesLegitimateInterests")) {
                consentSpEditor.putString(
                        "IABTCF_PublisherCustomPurposesLegitimateInterests",
                        mainSp.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
                }
            }

            if (mainSp.contains("IABTCF_AddtlConsent")) {
                consentSpEditor.putString(
                        "IABTCF_AddtlConsent",
                        mainSp.getString("IABTCF_AddtlConsent", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_AddtlConsent");
                }
            }

            // Copies the numbered restriction keys IABTCF_PublisherRestrictions1 through
            // IABTCF_PublisherRestrictions11; for example, j = 3 gives
            // "IABTCF_PublisherRestrictions3". Numbers outside 1 to 11 are not copied.
            for (int j = 1; j <= 11; j++) {
                String key = "IABTCF_PublisherRestrictions" + String.valueOf(j);
                if (mainSp.contains(key)) {
                    consentSpEditor.putString(key, mainSp.getString(key, ""));
                    if (mainSpEditor != null) {
                        mainSpEditor.remove(key);
                    }
                }
            }
            // The two non-standard flags are stored as ints, unlike the string keys just before
            // them.
            if (mainSp.contains("IABTCF_UseNonStandardStacks")) {
                consentSpEditor.putInt(
                        "IABTCF_UseNonStandardStacks",
                        mainSp.getInt("IABTCF_UseNonStandardStacks", -1));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_UseNonStandardStacks");
                }
            }
            if (mainSp.contains("IABTCF_UseNonStandardTexts")) {
                consentSpEditor.putInt(
                        "IABTCF_UseNonStandardTexts",
                        mainSp.getInt("IABTCF_UseNonStandardTexts", -1));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABTCF_UseNonStandardTexts");
                }
            }
        }

        //USP data copying logic...
        if (includeUsp) {
            // USP consists of a single string key, handled only when includeUsp is set,
            // independently of the TCF flag.
            if (mainSp.contains("IABUSPrivacy_String")) {
                consentSpEditor.putString(
                        "IABUSPrivacy_String",
                        mainSp.getString("IABUSPrivacy_String", ""));
                if (mainSpEditor != null) {
                    mainSpEditor.remove("IABUSPrivacy_String");
                }
            }
        }

        // includeGpp takes precedence. When both flags are true, only the full GPP copy runs, and
        // it already covers every key in the map.
        if(includeGpp) {
           copyGppKeys(mainSp, consentSpEditor, mainSpEditor);
        } else if(isTcfEu2ToBeBackedUp){
            // The TCF EU v2 subset is copied with no removal editor, so those keys stay in the
            // source even when mainSpEditor is given.
            copyGppTcfEu2Keys(mainSp, consentSpEditor, null);
        }

    }

    /*
        Method that copies all the GPP Data types to consent shared preferences
     */
    public final void copyGppKeys( SharedPreferences mainSp, SharedPreferences.Editor consentSpEditor,
                              @Nullable SharedPreferences.Editor mainSpEditor) {
        // Builds a fresh GppDataStorage on each call; its keyTypes map says whether each key is
        // stored as int or string. An empty map returns without changes.
        HashMap<String, Integer> keysMap = new GppDataStorage(context).keyTypes;
        if (keysMap.keySet().isEmpty()) {
            return;
        }
        for (String prefKey : keysMap.keySet()) {
            // Blank keys are skipped, because they cannot name a stored preference.
            if (StringUtils.isNullOrEmpty(prefKey))
                continue;

            // If key associated with an int value set int in SP
            Integer sharedPreferenceType = keysMap.get(prefKey);
            // Objects.equals compares the type without unboxing, so a null type is simply unequal.
            // Keys whose type is neither INT_TYPE nor STRING_TYPE match no branch and are not
            // copied.
            if (Objects.equals(
                    sharedPreferenceType,
                    GppDataStorage.INT_TYPE)) {
                // As in copyIabKeys, a key is copied and removed only when present, so an absent
                // key stays absent in the target rather than receiving -1.
                if(mainSp.contains(prefKey)) {
                    consentSpEditor.putInt(prefKey, mainSp.getInt(prefKey, -1));
                    if (mainSpEditor != null) {
                        mainSpEditor.remove(prefKey);
                    }
                }

                // if the key is associated with a string value, store string
            } else if (Objects.equals(
                    sharedPreferenceType,
                    GppDataStorage.STRING_TYPE)) {
                // String-typed GPP keys go through getString/putString; the "" fallback is
                // unreachable because of the contains check.
                if(mainSp.contains(prefKey)) {
                    consentSpEditor.putString(prefKey, mainSp.getString(prefKey, ""));
                    if (mainSpEditor != null) {
                        mainSpEditor.remove(prefKey);
                    }
                }
            }
        }
    }

    /*
        Method that copies gppTcfEu2 data from main SP to consent SP
     */
    public final void copyGppTcfEu2Keys( SharedPreferences mainSp, SharedPreferences.Editor consentSpEditor,
             @Nullable SharedPreferences.Editor mainSpEditor) {
        // Uses the same key-to-type map as copyGppKeys but keeps only a prefixed subset of it.
        HashMap<String, Integer> keysMap = new GppDataStorage(context).keyTypes;
        if (keysMap.keySet().isEmpty()) return;
        for (String prefKey : keysMap.keySet()) {
            // Only keys starting with "IABGPP_TCFEU2_" are considered; every other GPP key is
            // ignored here, whatever its type.
            if (!StringUtils.isNullOrEmpty(prefKey) && !StringUtils.isNullOrEmpty(prefKey) && prefKey.startsWith("IABGPP_TCFEU2_")) {
                // If key associated with an int value set int in SP
                Integer sharedPreferenceType = keysMap.get(prefKey);
                if (Objects.equals(
                        sharedPreferenceType,
                        GppDataStorage.INT_TYPE)) {
                    // Int-typed subset keys are copied only when present, with the same optional
                    // removal as the full GPP copy.
                    if(mainSp.contains(prefKey)) {
                        consentSpEditor.putInt(
                                prefKey, mainSp.getInt(prefKey, -1));
                        if (mainSpEditor != null) {
                            mainSpEditor.remove(prefKey);
                        }
                    }
                } else if (Objects.equals(
                        sharedPreferenceType,
                        GppDataStorage.STRING_TYPE)) {
                    // String-typed subset keys follow the same present-only rule; unknown types
                    // fall through both branches and are skipped.
                    if (mainSp.contains(prefKey)) {
                        consentSpEditor.putString(prefKey, mainSp.getString(prefKey, ""));
                        if (mainSpEditor != null) {
                            mainSpEditor.remove(prefKey);
                        }
                    }
                }
            }
        }
    }
}

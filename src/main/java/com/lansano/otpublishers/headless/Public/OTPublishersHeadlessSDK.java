package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.lansano.otpublishers.headless.UI.fragment.BannerFragment;
import com.lansano.otpublishers.headless.cmp.CmpDataStore;
import com.lansano.otpublishers.headless.cmp.consent.ConsentStatusStore;
import com.lansano.otpublishers.headless.cmp.ui.fragments.aux;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent SDK. Its data (purposes, banner and preference centre texts) ships with the app as
 * the asset {@value #DATA_ASSET}; it is stored on first use. The user's consent per purpose (group
 * id) is kept in the SDK's preferences: 1 given, 0 denied. Choices made on the screens stay pending
 * until saveConsent, which stores them and sends the "OTConsentUpdated" broadcast.
 */
public final class OTPublishersHeadlessSDK {

    public static final String DATA_ASSET = "ot_consent_data.json";
    public static final String CONSENT_UPDATED = "OTConsentUpdated";

    private final Context context;
    private final CmpDataStore dataStore;
    private final ConsentStatusStore consentStatusStore;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        dataStore = new CmpDataStore(this.context);
        try {
            loadData(false);
        } catch (IOException | JSONException e) {
            OtLogger.log("OneTrust", 6, "Consent data not loaded: " + e);
        }
        consentStatusStore = new ConsentStatusStore(this.context);
    }

    /**
     * Loads the consent data for the domain and language (the data shipped with the app; reloadData
     * reads it again even when stored) and keeps the app's theme, then reports to the callback.
     */
    public void startSDK(String domainURL, String domainIdentifier, String languageCode, OTSdkParams params,
                         boolean reloadData, OTCallback callback) {
        OtLogger.log("OneTrust", 4, "startSDK " + domainURL + ", language " + languageCode);
        try {
            loadData(reloadData);
            SharedPreferences.Editor user = userPreferences().edit();
            user.putString("OT_LANGUAGE_CODE", languageCode);
            if (params != null && params.getOTUXParams() != null) {
                user.putString("OT_UX_THEME", params.getOTUXParams().getOTSDKTheme());
            }
            user.apply();
            callback.onSuccess(new OTResponse("OneTrust", 200, "Consent data loaded",
                    cmpPreferences().getString("OT_CMP_BANNER_DATA", "")));
        } catch (IOException | JSONException e) {
            callback.onFailure(new OTResponse("OneTrust", 500, "Consent data not loaded: " + e, null));
        }
    }

    /**
     * True until the user has made a choice (and only when there is banner data to show).
     */
    public boolean shouldShowBanner() {
        return !StringUtils.isNullOrEmpty(cmpPreferences().getString("OT_CMP_BANNER_DATA", null))
                && !consentGiven();
    }

    /**
     * Shows the banner over the activity (once: not while it is already shown).
     */
    public void showBannerUI(FragmentActivity activity) {
        if (StringUtils.isNullOrEmpty(cmpPreferences().getString("OT_CMP_BANNER_DATA", null))) {
            OtLogger.log("OneTrust", 6, "No banner data, banner not shown");
            return;
        }
        if (activity.getSupportFragmentManager().findFragmentByTag("OT_BANNER") != null) {
            return;
        }
        BannerFragment banner = new BannerFragment();
        banner.sdk = this;
        banner.show(activity.getSupportFragmentManager(), "OT_BANNER");
        userPreferences().edit().putInt("OneTrustBannerShownToUser", 1).apply();
    }

    /**
     * Shows the preference centre over the activity (once: not while it is already shown).
     */
    public void showPreferenceCenterUI(FragmentActivity activity) {
        if (StringUtils.isNullOrEmpty(cmpPreferences().getString("OT_CMP_PC_DATA", null))) {
            OtLogger.log("OneTrust", 6, "No preference center data, preference center not shown");
            return;
        }
        if (activity.getSupportFragmentManager().findFragmentByTag("OT_PC") != null) {
            return;
        }
        aux preferenceCenter = new aux();
        preferenceCenter.headlessSdk = this;
        preferenceCenter.show(activity.getSupportFragmentManager(), "OT_PC");
    }

    /**
     * 1 consent given, 0 denied (a pending choice counts), -1 for an unknown group.
     */
    public int getConsentStatusForGroupId(String groupId) {
        try {
            // Another SDK object (a screen's) may have saved since.
            consentStatusStore.consentStatusMap = savedStatusMap();
            return consentStatusStore.getConsentStatus(groupId);
        } catch (JSONException e) {
            return -1;
        }
    }

    /**
     * The saved consent of an SDK, kept in the same status map as the purposes: 1 given, 0 denied,
     * -1 unknown.
     */
    public int getConsentStatusForSDKId(String sdkId) {
        return getConsentStatusForGroupId(sdkId);
    }

    /**
     * A choice the user made on a screen, pending until saveConsent.
     */
    public void updatePurposeConsent(String groupId, boolean consent) {
        try {
            consentStatusStore.consentBooleans.put(groupId, consent);
        } catch (JSONException e) {
            OtLogger.log("OneTrust", 6, "updatePurposeConsent failed: " + e);
        }
    }

    /**
     * Drops the pending choices.
     */
    public void resetUpdatedConsent() {
        consentStatusStore.consentBooleans = new JSONObject();
    }

    /**
     * Stores the consent: "... - Allow All" gives and "... - Reject All" denies every purpose the
     * user can choose; any other interaction stores the pending choices. Always-active purposes
     * keep their consent. Then the "OTConsentUpdated" broadcast goes to the app.
     */
    public void saveConsent(String interactionType) {
        try {
            JSONObject statusMap = savedStatusMap();
            boolean allowAll = interactionType != null && interactionType.endsWith("Allow All");
            boolean rejectAll = interactionType != null && interactionType.endsWith("Reject All");
            if (allowAll || rejectAll) {
                JSONArray groups = storedGroups();
                for (int i = 0; i < groups.length(); i++) {
                    JSONObject group = groups.getJSONObject(i);
                    setAll(statusMap, group, allowAll ? 1 : 0);
                    JSONArray children = group.optJSONArray("children");
                    for (int j = 0; children != null && j < children.length(); j++) {
                        setAll(statusMap, children.getJSONObject(j), allowAll ? 1 : 0);
                    }
                }
            } else {
                Iterator<String> pending = consentStatusStore.consentBooleans.keys();
                while (pending.hasNext()) {
                    String groupId = pending.next();
                    statusMap.put(groupId, consentStatusStore.consentBooleans.getBoolean(groupId) ? 1 : 0);
                }
            }
            cmpPreferences().edit().putString("OT_CMP_CONSENT_STATUS_MAP", statusMap.toString()).apply();
            consentStatusStore.consentStatusMap = statusMap;
            consentStatusStore.consentBooleans = new JSONObject();
            userPreferences().edit()
                    .putString("OTT_LAST_GIVEN_CONSENT", String.valueOf(System.currentTimeMillis()))
                    .putString("INTERACTION_TYPE", interactionType)
                    .apply();
            OtLogger.log("OneTrust", 4, "Consent saved (" + interactionType + "): " + statusMap);
        } catch (JSONException e) {
            OtLogger.log("OneTrust", 6, "saveConsent failed: " + e);
            return;
        }
        context.sendBroadcast(new Intent(CONSENT_UPDATED).setPackage(context.getPackageName()));
    }

    /**
     * The id of the consent profile on this device, made once.
     */
    public String getCurrentActiveProfile() {
        SharedPreferences user = userPreferences();
        String id = user.getString("OTT_DATA_SUBJECT_IDENTIFIER", null);
        if (StringUtils.isNullOrEmpty(id)) {
            id = UUID.randomUUID().toString();
            user.edit().putString("OTT_DATA_SUBJECT_IDENTIFIER", id).apply();
        }
        return id;
    }

    /**
     * The stored vendor list of a type ("iab", "google" or "general"), null when there is none.
     */
    public JSONObject getVendorListUI(String vendorType) {
        String data = cmpPreferences().getString("OT_CMP_VENDOR_DATA", null);
        try {
            return StringUtils.isNullOrEmpty(data) ? null : new JSONObject(data).optJSONObject(vendorType);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The stored preference centre data, null when there is none.
     */
    public JSONObject getPreferenceCenterData() {
        String data = cmpPreferences().getString("OT_CMP_PC_DATA", null);
        try {
            return StringUtils.isNullOrEmpty(data) ? null : new JSONObject(data);
        } catch (JSONException e) {
            return null;
        }
    }

    // Purposes with a toggle (consentToggleStatus 0 or 1) follow allow/reject all; always-active (2)
    // and toggle-less (-1) ones keep their consent.
    private static void setAll(JSONObject statusMap, JSONObject group, int status) throws JSONException {
        int toggle = group.optInt("consentToggleStatus");
        if (toggle == 0 || toggle == 1) {
            statusMap.put(group.getString("groupId"), status);
        }
    }

    private JSONArray storedGroups() throws JSONException {
        String groups = cmpPreferences().getString("OT_CMP_PC_GROUPS", "");
        return StringUtils.isNullOrEmpty(groups) ? new JSONArray() : new JSONArray(groups);
    }

    private boolean consentGiven() {
        String lastGiven = userPreferences().getString("OTT_LAST_GIVEN_CONSENT", "0");
        return !StringUtils.isNullOrEmpty(lastGiven) && !"0".equals(lastGiven);
    }

    /**
     * Stores the shipped data when none is stored yet (or when asked to). Consent the user gave
     * stays as given for the purposes the data still has.
     */
    private void loadData(boolean reload) throws IOException, JSONException {
        if (!reload && !StringUtils.isNullOrEmpty(cmpPreferences().getString("OT_CMP_PC_DATA", null))) {
            return;
        }
        JSONObject data = new JSONObject(readAsset());
        String previousMap = cmpPreferences().getString("OT_CMP_CONSENT_STATUS_MAP", null);
        dataStore.saveBannerData(data.getJSONObject("bannerData").toString());
        dataStore.savePcData(data.getJSONObject("pcData").toString());
        if (consentGiven() && !StringUtils.isNullOrEmpty(previousMap)) {
            JSONObject previous = new JSONObject(previousMap);
            JSONObject statusMap = savedStatusMap();
            Iterator<String> groupIds = previous.keys();
            while (groupIds.hasNext()) {
                String groupId = groupIds.next();
                if (statusMap.has(groupId)) {
                    statusMap.put(groupId, previous.getInt(groupId));
                }
            }
            cmpPreferences().edit().putString("OT_CMP_CONSENT_STATUS_MAP", statusMap.toString()).apply();
        }
    }

    private JSONObject savedStatusMap() throws JSONException {
        String map = cmpPreferences().getString("OT_CMP_CONSENT_STATUS_MAP", "");
        return StringUtils.isNullOrEmpty(map) ? new JSONObject() : new JSONObject(map);
    }

    private String readAsset() throws IOException {
        try (InputStream in = context.getAssets().open(DATA_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private SharedPreferences cmpPreferences() {
        return new CmpPreferences(context, "CMP_Prefs").getPreferences();
    }

    private SharedPreferences userPreferences() {
        return new CmpPreferences(context, "OTT_DEFAULT_USER").getPreferences();
    }
}

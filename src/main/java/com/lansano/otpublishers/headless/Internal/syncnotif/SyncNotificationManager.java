/*
 * Reads a stored mobile-data JSON blob and decides whether to show a sync notification, then shows
 * it as a dialog or a banner. The preference store is picked the same way in several places: if
 * multi-profile is on, a ProfilePreferences built from the default-user store and the active
 * profile id is used, otherwise the default-user store itself. showSyncNotification fills the
 * instance fields show, duration, syncConfig, completeConfig and showCount, then passes this
 * manager to the chosen view. After a view is shown, resetShowSyncNotification writes the stored
 * counter back to 10.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.SharedPrefsHelper;
import com.lansano.otpublishers.headless.Internal.Helper.ErrorLogger;
import com.lansano.otpublishers.headless.Internal.Helper.OTExceptionLogger;
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils;
import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Internal.JsonUtils;
import com.lansano.otpublishers.headless.Internal.profile.ActiveProfileChecker;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils;

import androidx.fragment.app.FragmentActivity;
import app.SyncNotificationView;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncNotificationManager {
    /**
     * Set from the "show" flag under "ntfyConfigData", false when that key is missing; it gates
     * both config copying and reading the stored counter.
     */
    public boolean show;
    /**
     * Held in milliseconds: a configured value of 5 becomes 5000, and a zero or missing value
     * blocks display.
     */
    public int duration;
    /**
     * Replaced only when show is true and "sync" holds a non-empty object; otherwise it stays an
     * empty object.
     */
    public JSONObject syncConfig = new JSONObject();
    public JSONObject completeConfig = new JSONObject();

    /**
     * Compared with 10 before display, so the default of 10 alone never triggers a notification.
     */
    public int showCount = 10;

    /**
     * Writes 10 under OT_SHOW_SYNC_NOTIFICATION into the active store, but only when the
     * AppDataParser feature is enabled; otherwise it does nothing.
     */
    public static void resetShowSyncNotification(Context context) {

        if (MobileDataUtils.isEnabled(context, "AppDataParser")) {
            SharedPreferences defaultUserPrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
            SharedPreferences sp = SharedPrefsHelper.getSharedPreferences(context, "OTT_DEFAULT_USER", 0);
            // Defaults to false when the flag was never stored, which selects the plain
            // default-user store.
            boolean multiProfile = PreferenceUtils.getBoolean(Boolean.FALSE, sp, "OT_ENABLE_MULTI_PROFILE");
            SharedPreferences prefs;

            if (multiProfile) {
                // An empty id is passed on when no active profile has been stored.
                String profileId = defaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                prefs = new ProfilePreferences(context, defaultUserPrefs, profileId);
            } else {
                prefs = defaultUserPrefs;
            }

            // apply() saves asynchronously, so the call returns before the value is written to
            // disk.
            prefs.edit().putInt("OT_SHOW_SYNC_NOTIFICATION", 10).apply();
        }
    }

    public final void showSyncNotification(FragmentActivity activity, OTConfiguration otConfiguration,
                              OTPublishersHeadlessSDK otPublishersHeadlessSDK) {

        SharedPreferences defaultUserPrefs = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        CmpPreferences cmpPreferences = new CmpPreferences(activity, "OTT_DEFAULT_USER", Context.MODE_PRIVATE);
        SharedPreferences sp = cmpPreferences.getPreferences();

        boolean multiProfile = PreferenceUtils.getBoolean(Boolean.FALSE, sp, "OT_ENABLE_MULTI_PROFILE");
        SharedPreferences prefs;

        if (multiProfile) {
            String profileId = defaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
            prefs = new ProfilePreferences(activity, defaultUserPrefs, profileId);
        } else {
            prefs = defaultUserPrefs;
        }

        JSONObject mobileDataJson;

        // A missing or empty stored string gives an empty object; malformed JSON also gives an
        // empty object and is logged, so the caller falls through to showCount = 10.
        try {
            String mobileDataString = prefs.getString("OT_MOBILE_DATA", "");
            if (StringUtils.isNullOrEmpty(mobileDataString)) {
                mobileDataJson = new JSONObject();
            } else {
                mobileDataJson = new JSONObject(mobileDataString);
            }
        } catch (JSONException e) {
            mobileDataJson = new JSONObject();
            OTExceptionLogger.logError(e, new StringBuilder("error while getting mobile data json, err: "), "OneTrust", 6);
        }

        if (!JsonUtils.isNullOrEmpty(mobileDataJson)) {

            try {
                if (!JsonUtils.isNullOrEmpty(mobileDataJson)
                        && mobileDataJson.has("ntfyConfigData")) {
                    JSONObject notificationConfig = mobileDataJson.getJSONObject("ntfyConfigData");
                    this.show = notificationConfig.optBoolean("show");
                    // optInt returns 0 when "duration" is absent, so duration stays 0 and blocks
                    // display at the final check.
                    this.duration = notificationConfig.optInt("duration") * 1000;
                    // getJSONObject throws when "complete" is not an object; the catch below logs
                    // it, keeping show and duration as already set.
                    if (show && notificationConfig.has("complete") && !JsonUtils.isNullOrEmpty(notificationConfig.getJSONObject("complete"))) {
                        this.completeConfig = notificationConfig.getJSONObject("complete");
                    }
                    if (show && notificationConfig.has("sync") && !JsonUtils.isNullOrEmpty(notificationConfig.getJSONObject("sync"))) {
                        this.syncConfig = notificationConfig.getJSONObject("sync");
                    }
                }
            } catch (JSONException e) {
                ErrorLogger.write("parsing failed: ", e, "SyncNotification", 6);
            }

            if (show && MobileDataUtils.isEnabled(activity, "AppDataParser")) {

                SharedPreferences defaultUserPrefs1 = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
                SharedPreferences multiProfilePrefs = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
                boolean multiProfile2 = PreferenceUtils.getBoolean(Boolean.FALSE, multiProfilePrefs, "OT_ENABLE_MULTI_PROFILE");
                SharedPreferences prefs1 = multiProfile2
                        ? new ProfilePreferences(activity, defaultUserPrefs1, defaultUserPrefs1.getString("OT_ACTIVE_PROFILE_ID", ""))
                        : defaultUserPrefs1;

                // The stored counter is read only here, so without enabled parsing, show set true,
                // and non-empty data, showCount is forced to 10.
                showCount = prefs1.getInt("OT_SHOW_SYNC_NOTIFICATION", 10);
            } else {
                showCount = 10;
            }
        } else {
            showCount = 10;
        }

        // Example: stored count 12 and duration 5000 shows the view; a stored count of 10 or a
        // duration of 0 only logs.
        if (showCount > 10 && duration > 0) {
            OtLogger.write("SyncNotification", 4, "Showing Sync Notification");

            SharedPreferences defaultUserPrefs1 = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
            // Here the store is chosen through ActiveProfileChecker instead of the multi-profile
            // flag used earlier.
            boolean isActiveProfile = new ActiveProfileChecker(activity).isActiveProfile();
            SharedPreferences prefs1 = isActiveProfile
                    ? new ProfilePreferences(activity, defaultUserPrefs1, defaultUserPrefs1.getString("OT_ACTIVE_PROFILE_ID", ""))
                    : defaultUserPrefs1;

            int uiModeType = prefs1.getInt("OT_UI_MODE_TYPE", 102);
            OtLogger.write("OneTrust", 4, "ui type " + uiModeType);

            SyncNotificationView syncNotificationView;

            // UI mode 101 shows the dialog, any other mode the banner
            if (prefs1.getInt("OT_UI_MODE_TYPE", 102) == 101) {
                syncNotificationView = new SyncNotificationDialog()
                        .createView(activity, otConfiguration, otPublishersHeadlessSDK, this);
            } else {
                syncNotificationView = new SyncNotificationBanner()
                        .createView(activity, otConfiguration, otPublishersHeadlessSDK, this);
            }

            // When the view factory returns null nothing is shown and the stored counter is left
            // unchanged.
            if (syncNotificationView != null) {
                syncNotificationView.show();
                // Resetting to 10 means a later call shows nothing until a value above 10 is
                // stored again.
                resetShowSyncNotification(activity);
            }

        } else {
            // Logs the showCount-above-10 result and the duration so a skipped display can be
            // traced.
            OtLogger.write("SyncNotification", 4, "Show Sync Notification:" + (showCount > 10) + ",duration: " + duration);
        }
    }
}

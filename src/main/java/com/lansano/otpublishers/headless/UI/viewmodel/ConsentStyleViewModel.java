package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Internal.profile.ActiveProfileChecker;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.DataModels.BannerData;

import app.ui.eox;
import app.ui.epO;
import app.ui.epS;
import app.ui.epv;

/**
 * View model holding banner data for the consent UI and exposing its colors, preferring values
 * from the API and falling back to the banner's own fallback colors.
 */
public final class ConsentStyleViewModel extends eox {

    public final OTPublishersHeadlessSDK sdk;
    public final SharedPreferences preferences;
    public final epv<BannerData> bannerData;
    public final epv<BannerData> bannerDataHolder;

    public ConsentStyleViewModel(@NonNull Application application, @NonNull OTPublishersHeadlessSDK sdk, @NonNull SharedPreferences preferences) {
        super(application);
        this.sdk = sdk;
        this.preferences = preferences;
        bannerData = new epv<>();
        // Both fields refer to the same object.
        this.bannerDataHolder = bannerData;
    }

    public static final class Factory implements epS.If {

        public final Application application;
        public final OTPublishersHeadlessSDK sdk;

        public Factory(@NonNull Application application, OTPublishersHeadlessSDK sdk) {
            this.application = application;
            this.sdk = sdk;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public final <T extends epO> T create(Class<T> modelClass) {
            SharedPreferences preferences = null;
            Context context = application;
            boolean isProfileActive = false;
            // The default-user store is always opened, because the active profile id is read from
            // it even when a profile store is used.
            SharedPreferences defaultPrefs =
                    context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            Context.MODE_PRIVATE);
            ActiveProfileChecker activeProfileChecker = new ActiveProfileChecker(context);
            // With an active profile, the view model gets a profile-scoped store keyed by
            // OT_ACTIVE_PROFILE_ID. Otherwise it gets the default-user store.
            if (activeProfileChecker.hasActiveProfile()) {
                String activeProfileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                preferences = new ProfilePreferences(context, defaultPrefs, activeProfileId);
                isProfileActive = true;
            }
            // isProfileActive is set only after preferences is assigned, so this never selects a
            // null store.
            defaultPrefs = isProfileActive ? preferences : defaultPrefs;
            // A null sdk is replaced with a new instance bound to the application.
            return (T) new ConsentStyleViewModel(application, (sdk == null) ? new OTPublishersHeadlessSDK(application) : sdk, defaultPrefs);
        }
    }

    /**
     * Returns the API title color unless it is null or empty, then fallbackTitleColor. Returns
     * null when there is no banner data.
     */
    @Nullable
    public final String getTitleColor() {
        String colorFromApi = null;
        BannerData data = bannerData.read();
        if (data != null && data.uiProperty != null && data.uiProperty.titleProperty != null) {
            colorFromApi = data.uiProperty.titleProperty.textColor;
        }

        if (colorFromApi == null || colorFromApi.length() == 0) {
            BannerData data2 = bannerData.read();
            if (data2 != null) {
                return data2.fallbackTitleColor;
            }
        } else {
            return colorFromApi;

        }
        return null;
    }

    /**
     * Same rule as getTitleColor, using the confirm-my-choice background color and
     * fallbackPcButtonColor.
     */
    @Nullable
    public final String getPcButtonColor() {
        String pcColorFromApi = null;
        BannerData data = bannerData.read();
        if (data != null && data.uiProperty != null && data.uiProperty.confirmMyChoiceProperty != null) {
            pcColorFromApi = data.uiProperty.confirmMyChoiceProperty.getBackgroundColor();

        }

        if (pcColorFromApi == null || pcColorFromApi.length() == 0) {
            BannerData data2 = bannerData.read();
            if (data2 != null) {
                return data2.fallbackPcButtonColor;
            }
        } else {
            return pcColorFromApi;
        }
        return null;
    }
}

/*
 * Holds the consent banner data in a LiveData and answers two styling questions from it: the title
 * color and the preference-center button color. Each getter takes the color from the API UI
 * properties when that value is non-empty, and otherwise uses the matching field of the banner
 * data itself. The nested Factory builds the view model. It chooses a profile-scoped preference
 * store when a profile is active, and it creates a new SDK instance when none was supplied.
 */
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

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * View model holding banner data for the consent UI and exposing its colors, preferring values
 * from the API and falling back to the banner's own colors.
 */
public final class ConsentStyleViewModel extends AndroidViewModel {

    public final OTPublishersHeadlessSDK sdk;
    public final SharedPreferences preferences;
    public final MutableLiveData<BannerData> bannerData;
    /**
     * Assigned the same MutableLiveData instance as bannerData in the constructor, so a value set
     * through either field is what the color getters read.
     */
    public final MutableLiveData<BannerData> bannerDataHolder;

    public ConsentStyleViewModel(@NonNull Application application, @NonNull OTPublishersHeadlessSDK sdk, @NonNull SharedPreferences preferences) {
        super(application);
        this.sdk = sdk;
        this.preferences = preferences;
        bannerData = new MutableLiveData<>();
        this.bannerDataHolder = bannerData;
    }

    public static final class Factory implements ViewModelProvider.Factory {

        public final Application application;
        public final OTPublishersHeadlessSDK sdk;

        public Factory(@NonNull Application application, OTPublishersHeadlessSDK sdk) {
            this.application = application;
            this.sdk = sdk;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            // Stays null unless a profile is active, and the ternary below only reads it in that
            // case.
            SharedPreferences preferences = null;
            Context context = application;
            boolean isProfileActive = false;
            SharedPreferences defaultPrefs =
                    context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            Context.MODE_PRIVATE);
            ActiveProfileChecker activeProfileChecker = new ActiveProfileChecker(context);
            // With an active profile, the preferences are wrapped in ProfilePreferences keyed by
            // the active profile id read from the default-user store; otherwise the default-user
            // store is passed on unchanged.
            if (activeProfileChecker.hasActiveProfile()) {
                String activeProfileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                preferences = new ProfilePreferences(context, defaultPrefs, activeProfileId);
                isProfileActive = true;
            }
            defaultPrefs = isProfileActive ? preferences : defaultPrefs;
            // The requested modelClass is not checked: a ConsentStyleViewModel is always returned,
            // cast to T.
            return (T) new ConsentStyleViewModel(application, (sdk == null) ? new OTPublishersHeadlessSDK(application) : sdk, defaultPrefs);
        }
    }

    /**
     * Returns the API title color unless it is null or empty, then the banner's textColor. Returns
     * null when there is no banner data.
     */
    @Nullable
    public final String getTitleColor() {
        String colorFromApi = null;
        BannerData data = bannerData.getValue();
        if (data != null && data.otBannerUIProperty != null && data.otBannerUIProperty.titleProperty != null) {
            colorFromApi = data.otBannerUIProperty.titleProperty.textColor;
        }

        // Example: a title textColor of "" counts as missing, so the banner's own textColor is
        // returned instead.
        if (colorFromApi == null || colorFromApi.length() == 0) {
            BannerData data2 = bannerData.getValue();
            if (data2 != null) {
                return data2.textColor;
            }
        } else {
            return colorFromApi;

        }
        // Reached only when the API color is missing or empty and there is no banner data at all.
        return null;
    }

    /**
     * Same rule as getTitleColor, using the confirm-my-choice background color and
     * the banner's bannerMPButtonColor.
     */
    @Nullable
    public final String getPcButtonColor() {
        String pcColorFromApi = null;
        BannerData data = bannerData.getValue();
        if (data != null && data.otBannerUIProperty != null && data.otBannerUIProperty.confirmMyChoiceProperty != null) {
            pcColorFromApi = data.otBannerUIProperty.confirmMyChoiceProperty.getBackgroundColor();

        }

        // A confirm-my-choice background of null or "" falls back to bannerMPButtonColor, whose
        // value is returned as it is.
        if (pcColorFromApi == null || pcColorFromApi.length() == 0) {
            BannerData data2 = bannerData.getValue();
            if (data2 != null) {
                return data2.bannerMPButtonColor;
            }
        } else {
            return pcColorFromApi;
        }
        return null;
    }
}

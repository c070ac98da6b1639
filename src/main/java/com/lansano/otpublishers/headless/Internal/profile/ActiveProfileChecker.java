package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileChecker;
import com.lansano.otpublishers.headless.Internal.Helper.SharedPrefsHelper;
import com.lansano.otpublishers.headless.Internal.StringUtils;

import java.util.Locale;

public final class ActiveProfileChecker {

    public final Context context;

    public ActiveProfileChecker(Context context) {
        this.context = context;
    }

    /**
     * Multi-profile is on and a profile id is active.
     */
    public boolean hasActiveProfile() {
        return MultiProfileChecker.isMultiProfileEnabled(context)
                && !StringUtils.isNullOrEmpty(SharedPrefsHelper.getSharedPreferences(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
                .getString("OT_ACTIVE_PROFILE_ID", ""));
    }

    public boolean isActiveProfile() {
        return hasActiveProfile();
    }

    /**
     * The file suffix of the profile, looked up by its lower-cased id.
     */
    public String getProfileSuffix(String profileId) {
        ProfileStorageHelper storageHelper = new ProfileStorageHelper(context);
        String suffix = storageHelper.getStorageSuffix(profileId == null ? null : profileId.toLowerCase(Locale.US));
        return suffix == null ? storageHelper.getDefaultStorageSuffix() : suffix;
    }
}

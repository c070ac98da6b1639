package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.StringUtils;

/**
 * Names the suffix of a profile's preference file: the profile id itself, or "default".
 */
public final class ProfileStorageHelper {

    public final Context context;

    public ProfileStorageHelper(Context context) {
        this.context = context;
    }

    public String getStorageSuffix(String profileId) {
        return StringUtils.isNullOrEmpty(profileId) ? null : profileId;
    }

    public String getDefaultStorageSuffix() {
        return "default";
    }
}

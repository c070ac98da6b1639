package com.lansano.otpublishers.headless.UI.mobiledatautils;

import android.app.Application;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.UIProperty.OTPCUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyParser;

/** Checks that a consent screen has what it needs to be drawn, and keeps the app's preference centre look. */
public final class ThemeValidator {
    public OTPCUIProperty pcUIProperty;

    /** True when the SDK has preference centre data. */
    public boolean validate(int themeMode, Application application, OTPublishersHeadlessSDK sdk) {
        pcUIProperty = new UIPropertyParser(application).getPcUIProperty();
        return sdk.getPreferenceCenterData() != null;
    }
}

package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;

/**
 * The app's overrides of the consent screens' look. The app passes only a theme (OTUXParams), so
 * there are none: the preference centre keeps the look of its data.
 */
public final class UIPropertyParser {

    public final Context context;

    public UIPropertyParser(Context context) {
        this.context = context;
    }

    /** The app's preference centre overrides: none. */
    public OTPCUIProperty getPcUIProperty() {
        return null;
    }

    /** The app's vendor list look for the theme mode: none set, so the data's look applies. */
    public UIPropertyHolder parse(int themeMode) {
        return new UIPropertyHolder();
    }

    /** The app's overrides shared by all screens: none. */
    public GlobalUIProperty getGlobalUIProperty() {
        return null;
    }

    /**
     * The preference centre look with the app's overrides applied; without overrides, the look of
     * the data.
     */
    public OTPCUIProperty mergePcUIProperty(OTPCUIProperty overrides, OTPCUIProperty pcUIProperty, GlobalUIProperty globalUIProperty) {
        return overrides != null ? overrides : pcUIProperty;
    }
}

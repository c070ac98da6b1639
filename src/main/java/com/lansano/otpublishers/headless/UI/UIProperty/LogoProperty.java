package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * The preference centre logo: shown only when configured ("true"), loaded from its url.
 */
public final class LogoProperty {

    public String show;
    public int visibility = View.GONE;
    public String url;
    public String voiceOverText;

    public String getUrl() {
        return url;
    }
}

package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * The privacy policy link: its url, spoken label and text.
 */
public final class UiPolicyLinkProperty {

    public String visible;
    public int visibility = View.GONE;
    public String url;
    public String linkVoiceOverText;
    public TextProperty textProperty = TextProperty.hidden();

    public String getVisible() {
        return visible;
    }
}

package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look shared by all consent screens: whether links are underlined.
 */
public final class GlobalUIProperty {

    public boolean underlineLinks = true;
}

package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look of the banner beyond the colours BannerData carries; the banner data sets none, so the
 * colours fall back to BannerData's.
 */
public final class BannerUIProperty {
    public TextProperty titleProperty = TextProperty.hidden();
    public ConfirmMyChoiceProperty confirmMyChoiceProperty = new ConfirmMyChoiceProperty();
}

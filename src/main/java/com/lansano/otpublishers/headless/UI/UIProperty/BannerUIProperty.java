package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look of the banner beyond the colours BannerData carries; the banner data sets none.
 */
public final class BannerUIProperty {
}

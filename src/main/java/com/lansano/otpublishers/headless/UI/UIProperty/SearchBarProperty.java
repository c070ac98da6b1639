package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look of the search bar of the vendor and SDK lists; the consent data sets none.
 */
public final class SearchBarProperty {
}

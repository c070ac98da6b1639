package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look of a purpose's detail page in the preference centre; the preference centre data sets none.
 */
public final class PcDetailProperty {
}

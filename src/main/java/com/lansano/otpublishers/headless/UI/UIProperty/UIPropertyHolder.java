package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look of the vendor list screen; the consent data sets none.
 */
public final class UIPropertyHolder {
}

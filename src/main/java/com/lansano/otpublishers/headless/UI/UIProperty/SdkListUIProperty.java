package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look of the SDK list screen; the consent data sets none.
 */
public final class SdkListUIProperty {
}

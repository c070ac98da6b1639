package com.lansano.otpublishers.headless.UI.DataModels;

/**
 * The consent of an SDK in the SDK list: given, denied, or with no switch.
 */
public enum SdkConsentState {
    Grant,
    Deny,
    NoToggle
}

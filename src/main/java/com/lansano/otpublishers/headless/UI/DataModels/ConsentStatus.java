package com.lansano.otpublishers.headless.UI.DataModels;

/**
 * The consent of one entry of a consent list: given, denied, always active, or with no switch.
 */
public enum ConsentStatus {
    Grant,
    Deny,
    AlwaysActive,
    NoToggle
}

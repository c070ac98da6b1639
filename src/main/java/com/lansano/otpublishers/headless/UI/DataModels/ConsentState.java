package com.lansano.otpublishers.headless.UI.DataModels;

/**
 * The consent of a vendor in the vendor list: given or denied.
 */
public enum ConsentState {
    Grant,
    Deny
}

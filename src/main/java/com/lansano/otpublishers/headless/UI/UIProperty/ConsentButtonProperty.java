package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look of the vendor list's page header; the consent data sets none.
 */
public final class ConsentButtonProperty {
    public TextProperty textProperty = new TextProperty();
}

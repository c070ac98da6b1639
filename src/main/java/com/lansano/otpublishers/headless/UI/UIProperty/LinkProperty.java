package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * A link to another list (vendors, SDKs) in the preference centre.
 */
public final class LinkProperty {

    public TextProperty textProperty = TextProperty.hidden();
}

package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * The back button of a consent screen: its colour and spoken label.
 */
public final class UiBackButtonProperty {

    public String color;
    public String voiceOverText;
}

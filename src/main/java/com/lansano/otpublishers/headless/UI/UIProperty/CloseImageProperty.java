package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * The close icon of the preference centre: its tint and spoken label.
 */
public final class CloseImageProperty {

    public int visibility = View.GONE;
    public String color;
    public String voiceOverText;

    public String getVoiceOverText() {
        return voiceOverText;
    }
}

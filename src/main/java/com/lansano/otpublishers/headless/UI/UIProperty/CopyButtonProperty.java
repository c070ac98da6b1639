package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * The control that copies the consent id: its spoken label.
 */
public final class CopyButtonProperty {

    public String voiceOverText;
    public int visibility = View.VISIBLE;

    public String getVoiceOverText() {
        return voiceOverText;
    }
}

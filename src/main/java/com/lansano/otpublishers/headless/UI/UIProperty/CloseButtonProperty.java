package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * How the preference centre is closed: an icon, a text link or a text button. visibility is GONE
 * when no close control is configured.
 */
public final class CloseButtonProperty {

    public ConfirmMyChoiceProperty textButton = new ConfirmMyChoiceProperty();
    public CloseImageProperty closeImage = new CloseImageProperty();
    public boolean showAsLink;
    public int visibility = View.VISIBLE;
}

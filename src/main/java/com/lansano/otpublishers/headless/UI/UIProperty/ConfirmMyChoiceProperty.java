package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

/**
 * A button on a consent screen: text, colours, corner radius, font and its position (below 10 in
 * the top button row, above 10 in the footer; 0 when not configured).
 */
public final class ConfirmMyChoiceProperty {

    public int visibility = View.VISIBLE;
    public String visible;
    public int position;
    public String text;
    public String backgroundColor;
    /** The text colour, also drawn as the button's border. */
    public String borderColor;
    public String borderRadius;
    public FontProperty fontProperty = new FontProperty();

    public String getText() {
        return text;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getTextColor() {
        return borderColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}

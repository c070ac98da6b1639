package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.Gravity;
import android.view.View;

/**
 * A text on a consent screen and its look. visible is "true"/"false" as configured; visibility is
 * the View visibility applied.
 */
public final class TextProperty {

    public String text;
    public String visible;
    public int visibility = View.VISIBLE;
    public String textColor;
    public int textAlign = Gravity.START;
    public FontProperty fontProperty = new FontProperty();

    /**
     * A text that is not shown.
     */
    public static TextProperty hidden() {
        TextProperty property = new TextProperty();
        property.visibility = View.GONE;
        return property;
    }
}

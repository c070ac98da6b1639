package com.lansano.otpublishers.headless.UI.UIProperty;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Font of a text: size in sp (as text), a typeface name from OTConfiguration, a family and a
 * Typeface style (-1 keeps the view's style).
 */
public final class FontProperty {

    public String fontSize;
    public String fontName;
    public String fontFamily;
    public int fontStyle = -1;

    /**
     * The given style, or the view's current one for -1.
     */
    public static int getTypefaceStyle(TextView view, int fontStyle) {
        if (fontStyle != -1) {
            return fontStyle;
        }
        Typeface typeface = view.getTypeface();
        return typeface != null ? typeface.getStyle() : Typeface.NORMAL;
    }
}

package com.lansano.otpublishers.headless.UI.Helper;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceHelper {

    /**
     * Keeps the view's typeface family and changes only its style.
     */
    public static void applyTypefaceStyle(TextView view, int style) {
        view.setTypeface(Typeface.create(view.getTypeface(), style));
    }
}

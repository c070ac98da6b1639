/*
 * Styles a TextView from a UI property: visibility first, then color, size, typeface and
 * alignment. A hidden property only hides the view and stops there. The typeface is chosen in this
 * order: a mapped typeface from the configuration, then a font family with the computed style,
 * then the style alone.
 */
package com.lansano.otpublishers.headless.cmp.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Internal.Helper.DeviceHelper;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.Helper.TypefaceHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.OTPCUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;

public final class TextViewStyler {

    public static void applyTextStyle(TextView tv, OTConfiguration cfg, OTPCUIProperty property) {
        if (!property.isVisible) {
            // A GONE view takes no layout space, and no styling is applied.
            tv.setVisibility(View.GONE);
            return;
        }

        tv.setVisibility(View.VISIBLE);

        TextProperty textProperty = property.textProperty;

        // parseColor needs a valid color string such as "#FF0000" and throws
        // IllegalArgumentException otherwise, before any later styling runs.
        tv.setTextColor(Color.parseColor(textProperty.textColor));

        String size = textProperty.fontProperty.fontSize;
        if (size != null) {
            // The single-argument setTextSize uses scaled pixels, so "14" gives 14sp; a
            // non-numeric string throws NumberFormatException.
            tv.setTextSize(Float.parseFloat(size));
        }

        FontProperty fontProperty = textProperty.fontProperty;
        String fontName = fontProperty.fontName;
        // Prefer a typeface supplied through the configuration's typeface map
        Typeface tf = !StringUtils.isNullOrEmpty(fontName) && cfg != null
                ? cfg.getOtTypeFaceMap(fontName)
                : null;

        if (tf != null) {
            tv.setTypeface(tf);
        } else {
            // The style is resolved only when no mapped typeface was found, since a mapped
            // typeface replaces it entirely.
            int style = FontProperty.getTypefaceStyle(tv, fontProperty.fontStyle);
            String fontFamily = fontProperty.fontFamily;
            if (!StringUtils.isNullOrEmpty(fontFamily)) {
                tv.setTypeface(Typeface.create(fontFamily, style));
            } else {
                TypefaceHelper.applyTypefaceStyle(tv, style);
            }
        }

        // End alignment is used only when the helper reports it for this context; otherwise the
        // text is centered.
        tv.setTextAlignment(DeviceHelper.useEndAlignment(tv.getContext()) ? View.TEXT_ALIGNMENT_VIEW_END : View.TEXT_ALIGNMENT_CENTER);
    }
}

/*
 * Styles a Button from a ConfirmMyChoiceProperty. applyButtonStyle sets the typeface first, then
 * the text size from the font property, then the text color. It then hands the background and
 * border colors to TextAlignMapper.styleButton. The typeface and text-color helpers can also be
 * called on their own, and each skips its step when its input string is null or empty, keeping the
 * button's current value.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.Button;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.Helper.TextAlignMapper;
import com.lansano.otpublishers.headless.UI.UIProperty.ConfirmMyChoiceProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonStyleUtils {
    public static final void applyButtonStyle(Button button, ConfirmMyChoiceProperty confirmMyChoiceProperty, String backgroundColor, String textColor, String borderColor, OTConfiguration otConfiguration) {
        Intrinsics.checkNotNullParameter(button, "");
        Intrinsics.checkNotNullParameter(confirmMyChoiceProperty, "");
        FontProperty fontProperty = confirmMyChoiceProperty.fontProperty;
        Intrinsics.checkNotNullExpressionValue(fontProperty, "");
        applyButtonTypeface(button, fontProperty, otConfiguration);
        String fontSize = fontProperty.fontSize;
        // The size is parsed with Float.parseFloat and passed to setTextSize(float), which uses
        // sp, so "14" gives 14sp; a non-numeric string such as "abc" throws NumberFormatException.
        if (!(fontSize == null || fontSize.length() == 0)) {
            String nonEmptyFontSize = fontProperty.fontSize;
            Intrinsics.checkNotNull(nonEmptyFontSize);
            button.setTextSize(Float.parseFloat(nonEmptyFontSize));
        }
        applyButtonTextColor(button, textColor);
        TextAlignMapper.styleButton(button.getContext(), button, confirmMyChoiceProperty, backgroundColor, borderColor);
    }

    public static final void applyButtonTextColor(Button button, String textColor) {
        Intrinsics.checkNotNullParameter(button, "");
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise, so
        // only null or empty input is skipped quietly.
        if (textColor != null && textColor.length() != 0) {
            button.setTextColor(Color.parseColor(textColor));
        }
    }

    public static final void applyButtonTypeface(Button button, FontProperty fontProperty, OTConfiguration otConfiguration) {
        Intrinsics.checkNotNullParameter(button, "");
        Intrinsics.checkNotNullParameter(fontProperty, "");
        String fontName = fontProperty.fontName;
        Typeface typeface = null;
        // A font name found in the configuration's typeface map wins outright, and fontStyle and
        // fontFamily are not consulted.
        if (!(fontName == null || fontName.length() == 0) && otConfiguration != null) {
            Typeface otTypeFaceMap = otConfiguration.getOtTypeFaceMap(fontName);
            if (otTypeFaceMap != null) {
                button.setTypeface(otTypeFaceMap);
                return;
            }
        }
        int style = fontProperty.fontStyle;
        // A fontStyle of -1 means keep the style of the button's current typeface, so a bold
        // button stays bold.
        if (style == -1 && (typeface = button.getTypeface()) != null) {
            style = typeface.getStyle();
        }
        String fontFamily = fontProperty.fontFamily;
        // Without a family, the existing typeface is restyled rather than replaced by a new
        // family.
        if (fontFamily == null || fontFamily.length() == 0) {
            Typeface currentTypeface = button.getTypeface();
            button.setTypeface(Typeface.create(currentTypeface, style));
            return;
        }
        button.setTypeface(Typeface.create(fontProperty.fontFamily, style));
    }
}

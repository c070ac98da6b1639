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
    /**
     * Applies the typeface first, then the size, then the text color. Button alignment and other
     * styling are delegated to TextAlignMapper last.
     */
    public static final void applyButtonStyle(Button button, ConfirmMyChoiceProperty confirmMyChoiceProperty, String str, String str2, String str3, OTConfiguration otConfiguration) {
        Intrinsics.checkNotNullParameter(button, "");
        Intrinsics.checkNotNullParameter(confirmMyChoiceProperty, "");
        FontProperty fontProperty = confirmMyChoiceProperty.fontProperty;
        Intrinsics.checkNotNullExpressionValue(fontProperty, "");
        applyButtonTypeface(button, fontProperty, otConfiguration);
        String str4 = fontProperty.fontSize;
        // A null or empty fontSize keeps the current size. Otherwise it must parse as a float, for
        // example "14" means 14sp.
        if (!(str4 == null || str4.length() == 0)) {
            String str5 = fontProperty.fontSize;
            Intrinsics.checkNotNull(str5);
            button.setTextSize(Float.parseFloat(str5));
        }
        applyButtonTextColor(button, str2);
        TextAlignMapper.styleButton(button.getContext(), button, confirmMyChoiceProperty, str, str3);
    }

    public static final void applyButtonTextColor(Button button, String str) {
        Intrinsics.checkNotNullParameter(button, "");
        if (str != null && str.length() != 0) {
            button.setTextColor(Color.parseColor(str));
        }
    }

    public static final void applyButtonTypeface(Button button, FontProperty fontProperty, OTConfiguration otConfiguration) {
        Intrinsics.checkNotNullParameter(button, "");
        Intrinsics.checkNotNullParameter(fontProperty, "");
        String str = fontProperty.fontName;
        Typeface typeface = null;
        // A typeface registered in OTConfiguration under fontName takes priority and skips both
        // fontStyle and fontFamily.
        if (!(str == null || str.length() == 0) && otConfiguration != null) {
            Typeface otTypeFaceMap = otConfiguration.getOtTypeFaceMap(str);
            if (otTypeFaceMap != null) {
                button.setTypeface(otTypeFaceMap);
                return;
            }
        }
        int i = fontProperty.fontStyle;
        // A fontStyle of -1 means keeping the button's current style, so a BOLD button stays BOLD.
        if (i == -1 && (typeface = button.getTypeface()) != null) {
            i = typeface.getStyle();
        }
        String str2 = fontProperty.fontFamily;
        if (str2 == null || str2.length() == 0) {
            // With no family given, the current typeface is restyled, so only the style changes.
            Typeface typeface2 = button.getTypeface();
            button.setTypeface(Typeface.create(typeface2, i));
            return;
        }
        button.setTypeface(Typeface.create(fontProperty.fontFamily, i));
    }
}

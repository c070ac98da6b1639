package com.lansano.otpublishers.headless.UI.Helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.UI.UIProperty.ConfirmMyChoiceProperty;

public final class TextAlignMapper {

    /**
     * "left"/"start", "center", "right"/"end" as a Gravity; anything else aligns to the start.
     */
    public static int parse(String textAlign) {
        if (textAlign == null) {
            return Gravity.START;
        }
        switch (textAlign.toLowerCase(java.util.Locale.US)) {
            case "center":
                return Gravity.CENTER_HORIZONTAL;
            case "right":
            case "end":
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }

    /**
     * Gives the button a rounded background of backgroundColor with a 1dp border of borderColor;
     * empty colours are left out, the radius (dp) comes from the property.
     */
    public static void styleButton(Context context, Button button, ConfirmMyChoiceProperty property, String backgroundColor, String borderColor) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        if (!StringUtils.isNullOrEmpty(backgroundColor)) {
            background.setColor(Color.parseColor(backgroundColor));
        }
        if (!StringUtils.isNullOrEmpty(borderColor)) {
            background.setStroke(dp(context, 1), Color.parseColor(borderColor));
        }
        if (!StringUtils.isNullOrEmpty(property.borderRadius)) {
            background.setCornerRadius(dp(context, Float.parseFloat(property.borderRadius)));
        }
        button.setBackground(background);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}

/*
 * Sets a view's background from a color string and leaves it unchanged when the string is null or
 * empty, while an unparseable string throws from Color.parseColor.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.graphics.Color;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewColorUtils {
    public static final void applyBackgroundColor(String color, View view) {
        Intrinsics.checkNotNullParameter(view, "");
        if (color != null && color.length() != 0) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }
}

package com.lansano.otpublishers.headless.UI.extensions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class TintUtils {
    /**
     * color must be a color string Color.parseColor accepts, for example "#FF0000", or this throws.
     */
    public static final void applyTint(Drawable drawable, String color) {
        Intrinsics.checkNotNullParameter(drawable, "");
        drawable.setTint(Color.parseColor(color));
    }
}

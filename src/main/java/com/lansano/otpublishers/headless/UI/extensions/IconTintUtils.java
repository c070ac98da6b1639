package com.lansano.otpublishers.headless.UI.extensions;

import android.graphics.Color;

import com.lansano.otpublishers.headless.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SwitchCompat;

public final class IconTintUtils {
    /**
     * A null or empty color falls back to a resource: a grey thumb and a content-text-color track.
     * Non-empty values must parse with Color.parseColor, or this throws.
     */
    public static final void applyIconTints(SwitchCompat switchView2, String str, String str2) {
        Intrinsics.checkNotNullParameter(switchView2, "");
        if (str == null || str.length() == 0) {
            switchView2.getThumbDrawable().setTint(ContextCompat.getColor(switchView2.getContext(), R.color.light_greyOT));
        } else {
            switchView2.getThumbDrawable().setTint(Color.parseColor(str));
        }
        if (str2 == null || str2.length() == 0) {
            switchView2.getTrackDrawable().setTint(ContextCompat.getColor(switchView2.getContext(), R.color.contentTextColorOT));
        } else {
            switchView2.getTrackDrawable().setTint(Color.parseColor(str2));
        }
    }
}

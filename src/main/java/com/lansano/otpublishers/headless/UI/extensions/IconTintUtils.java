/*
 * Tints a SwitchCompat's thumb and track drawables from color strings, and each one falls back to
 * a library color resource when its string is null or empty.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.graphics.Color;

import com.lansano.otpublishers.headless.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SwitchCompat;

public final class IconTintUtils {
    public static final void applyIconTints(SwitchCompat switchView, String thumbColor, String trackColor) {
        Intrinsics.checkNotNullParameter(switchView, "");
        // The thumb and track are handled independently; a non-empty string that Color.parseColor
        // rejects throws IllegalArgumentException instead of falling back, and the track is then
        // left untouched.
        if (thumbColor == null || thumbColor.length() == 0) {
            switchView.getThumbDrawable().setTint(ContextCompat.getColor(switchView.getContext(), R.color.light_greyOT));
        } else {
            switchView.getThumbDrawable().setTint(Color.parseColor(thumbColor));
        }
        if (trackColor == null || trackColor.length() == 0) {
            switchView.getTrackDrawable().setTint(ContextCompat.getColor(switchView.getContext(), R.color.contentTextColorOT));
        } else {
            switchView.getTrackDrawable().setTint(Color.parseColor(trackColor));
        }
    }
}

/*
 * Reads the target AE FPS range from the registry's AeFpsRangeQuirk once, at construction. apply
 * sets that range as CONTROL_AE_TARGET_FPS_RANGE on the builder. When the quirk is absent, apply
 * leaves the builder unchanged.
 */
package app.ui;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.AeFpsRangeQuirk;

public class FpsRangeController {
    private final Range<Integer> fpsRange;

    public FpsRangeController(Quirks registry) {
        AeFpsRangeQuirk rangeSetting = registry.get(AeFpsRangeQuirk.class);
        fpsRange = (rangeSetting == null ? null : rangeSetting.getTargetAeFpsRange());
    }

    public void apply(CaptureOptions.RequestBuilder builder) {
        if (fpsRange != null) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
        }
    }
}

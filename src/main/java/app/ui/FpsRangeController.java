package app.ui;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

public class FpsRangeController {
    private final Range<Integer> fpsRange;

    public FpsRangeController(ComponentRegistry registry) {
        RangeSetting rangeSetting = registry.get(RangeSetting.class);
        // Read once at construction. A missing setting or a null range means apply never sets the
        // option.
        fpsRange = (rangeSetting == null ? null : rangeSetting.getFpsRange());
    }

    public void apply(CaptureOptions.RequestBuilder builder) {
        if (fpsRange != null) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
        }
    }
}

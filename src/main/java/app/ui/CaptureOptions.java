package app.ui;

import android.hardware.camera2.CaptureRequest;

/**
 * Options for the camera's capture requests.
 */
public final class CaptureOptions {

    private CaptureOptions() {
    }

    /**
     * Takes the capture-request options to set; FpsRangeController sets the AE target FPS range on
     * it.
     */
    public interface RequestBuilder {
        <ValueT> void setCaptureRequestOption(CaptureRequest.Key<ValueT> key, ValueT value);
    }
}

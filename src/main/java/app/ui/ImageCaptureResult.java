/*
 * Pairs the images of one capture request with the callback to notify. The images are handed out
 * unchanged, and errors are passed on to the callback.
 */
package app.ui;

import androidx.camera.core.ImageCaptureException;

import java.util.List;

/**
 * 图像捕获请求的结果容器，保存图像集合和对应的回调。
 */
public final class ImageCaptureResult {
    private final List<ProcessedImage> images;
    private final ImageCaptureCallback callback;

    /**
     * 构造函数。
     *
     * @param images   图像集合。
     * @param callback 图像捕获回调。
     */
    public ImageCaptureResult(List<ProcessedImage> images,
                              ImageCaptureCallback callback) {
        this.images = images;
        this.callback = callback;
    }

    /**
     * 获取图像集合。
     *
     * @return 图像集合。
     */
    List<ProcessedImage> getImages() {
        return images;
    }

    /**
     * 处理图像捕获过程中的错误。
     *
     * @param exception 图像捕获异常。
     */
    void onError(ImageCaptureException exception) {
        // The tracker is marked done before the callback is called, so it is updated even if the
        // callback throws.
        CaptureTracker.markDone();
        callback.onCaptureError(exception);
    }

}

package app.ui;

/**
 * 拍照阶段监听器接口。
 * 提供了处理拍照阶段事件的方法和图像处理方法。
 */
public interface CaptureStageListener {
    /**
     * 拍照开始时的回调方法。
     */
    default void onCaptureStarted() {}

    /**
     * 拍照完成时的回调方法。
     */
    default void onCaptureCompleted() {}

    /**
     * 拍照取消时的回调方法。
     */
    default void onCaptureCancelled() {}

    /**
     * 拍照失败时的回调方法。
     */
    default void onCaptureFailed() {}

    /**
     * 处理图像的方法。
     *
     * @param captureStages 输入的图像处理器。
     * @return 处理后的图像处理器。
     */
    ImageProcessor process(ImageProcessor captureStages);
}

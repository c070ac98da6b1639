package app.ui;

/**
 * 功能检查的空实现。
 */
public class NoOpFeatureCheck implements EmptyMarker4 {
    /**
     * 检测是否应该使用该特性
     *
     * @return 始终为 false
     */
    static boolean isSupported() {
        // Always false, independent of device or configuration.
        return false;
    }
}

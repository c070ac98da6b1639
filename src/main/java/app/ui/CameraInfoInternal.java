package app.ui;

/**
 * 行/列作用域的标记接口。
 */
@StableMarker
public interface CameraInfoInternal extends RowColumnScope {
}

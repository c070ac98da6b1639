package app.ui;

import androidx.compose.runtime.StableMarker;

/**
 * 行/列作用域的标记接口。
 */
@StableMarker
public interface CameraInfoInternal extends RowColumnScope {
}

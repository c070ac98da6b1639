/*
 * Read-only stable element exposing two int and two float values, extending RowHeightModifier.
 */
package app.ui;

import androidx.compose.runtime.StableMarker;

/**
 * 提供两个整数值和两个浮点值的元素接口。
 */
@StableMarker
public interface FloatVectorElement extends RowHeightModifier {

    int getCount();

    float getValue();

    float getScale();

    int getSize();

}

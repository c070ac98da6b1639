package app.ui;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

/**
 * Describes a scrolling container's viewport: its orientation, size and padding, the currently
 * visible items with their index range, and the total item count.
 */
public interface ScrollLayoutInfo {
    Orientation orientation();

    int viewportSize();

    long visibleBounds();

    List<ScrollItemInfo> visibleItems();

    int beforeContentPadding();

    int afterContentPadding();

    int firstVisibleItemIndex();

    int lastVisibleItemIndex();

    int itemCount();
}

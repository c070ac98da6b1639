/*
 * Abstract config item with width and height; its factory builds a SizedConfigImpl from selected
 * and target dimensions, a size string and sizes.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class SizedConfig implements ConfigItem {
    static SizedConfig create(int selectedHeight, int selectedWidth, @NonNull String size, @NonNull List<ConfigItem> sizes, int targetHeight, int targetWidth) {
        return new SizedConfigImpl(selectedHeight, selectedWidth, size, sizes, targetHeight, targetWidth);
    }

    abstract int getWidth();

    abstract int getHeight();
}

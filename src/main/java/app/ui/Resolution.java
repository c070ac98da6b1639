/*
 * A mutable width and height pair that equals any Resolution with the same dimensions.
 */
package app.ui;

/**
 * Represents a resolution.
 */
public class Resolution {

    int width;
    int height;

    /**
     * Changing a dimension changes hashCode, so avoid mutating a Resolution used as a hash key.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Resolution)) return false;
        if (this == o) return true;
        Resolution res = (Resolution) o;
        return res.getWidth() == getWidth() && res.getHeight() == getHeight();
    }

    @Override
    public int hashCode() {
        // Consistent with equals; for example, 640x480 gives 31*640+480 = 20320.
        return 31 * getWidth() + getHeight();
    }

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

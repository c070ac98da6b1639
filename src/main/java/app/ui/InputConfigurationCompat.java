package app.ui;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

/**
 * A helper for accessing features in {@link InputConfiguration}.
 */
public final class InputConfigurationCompat {
    private final InputConfigurationImpl impl;

    /**
     * Create a new {@link InputConfigurationCompat} of the given width, height and format.
     * @param width image width in pixels.
     * @param height image height in pixels.
     * @param format internal format of the input image.
     */
    public InputConfigurationCompat(int width, int height, int format) {
        // From API 31 on, the Api31 implementation is used so that isMultiResolution asks the
        // platform; below that it always reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            impl = new InputConfigurationApi31Impl(width, height, format);
        } else {
            impl = new InputConfigurationBaseImpl(width, height, format);
        }
    }

    /**
     * Wrap an {@link InputConfiguration} object.
     *
     * @param config an input, null will cause {@code null} to be returned.
     * @return a {@link InputConfigurationCompat} wrapper object.
     */
    public static InputConfigurationCompat wrap(Object config) {
        // A null input gives a null wrapper rather than a wrapper around null.
        if (config == null) return null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new InputConfigurationCompat(new InputConfigurationApi31Impl(config));
        } else {
            return new InputConfigurationCompat(new InputConfigurationBaseImpl(config));
        }
    }

    /**
     * Get the width of the input configuration
     */
    public int getWidth() {
        return impl.getWidth();
    }

    /**
     * Get the height of the input configuration
     */
    public int getHeight() {
        return impl.getHeight();
    }

    /**
     * Get the format of the input configuration
     */
    public int getFormat() {
        return impl.getFormat();
    }

    /**
     * Check whether the input configuration is for a multi-resolution input camera.
     * @return {@code true} if the input configuration is for multi-resolution input camera,
     *          {@code false} otherwise.
     */
    public boolean isMultiResolution() {
        return impl.isMultiResolution();
    }

    /**
     * Used by wrap to adopt an implementation that was already built.
     */
    private InputConfigurationCompat(InputConfigurationImpl impl) {
        this.impl = impl;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof InputConfigurationCompat)) {
            return false;
        }

        // Equality is decided entirely by the implementations, so two wrappers match when their
        // implementations match.
        return impl.equals(((InputConfigurationCompat) obj).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }

    /**
     * Get the {@link InputConfiguration} object represented by this object.
     *
     * @return {@link InputConfiguration} object or <code>null</code>.
     */
    public Object toPlatform() {
        return impl.toPlatform();
    }

    static class InputConfigurationBaseImpl implements InputConfigurationImpl {
        private final InputConfiguration config;

        InputConfigurationBaseImpl(Object config) {
            // Throws ClassCastException if config is not an InputConfiguration.
            this.config = (InputConfiguration) config;
        }

        InputConfigurationBaseImpl(int width, int height, int format) {
            this(new InputConfiguration(width, height, format));
        }

        @Override
        public int getWidth() {
            return config.getWidth();
        }

        @Override
        public int getHeight() {
            return config.getHeight();
        }

        @Override
        public int getFormat() {
            return config.getFormat();
        }

        @Override
        public Object toPlatform() {
            return config;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof InputConfigurationImpl)) return false;
            // Compares platform objects, so a base and an Api31 implementation wrapping equal
            // configurations are equal. A value implementation returns null here, so it does not
            // match a non-null config.
            return Objects.equals(config, ((InputConfigurationImpl) o).toPlatform());
        }

        @Override
        public int hashCode() {
            return config.hashCode();
        }

        @Override
        public String toString() {
            return config.toString();
        }

        @Override
        public boolean isMultiResolution() {
            return false;
        }
    }

    static final class InputConfigurationApi31Impl extends InputConfigurationBaseImpl {
        InputConfigurationApi31Impl(Object config) {
            super(config);
        }

        InputConfigurationApi31Impl(int width, int height, int format) {
            super(width, height, format);
        }

        @Override
        public boolean isMultiResolution() {
            // InputConfiguration.isMultiResolution exists only from API 31, and this class is only
            // created behind that version check.
            return ((InputConfiguration) toPlatform()).isMultiResolution();
        }
    }

    static final class InputConfigurationValueImpl implements InputConfigurationImpl {
        private final int width;
        private final int height;
        private final int format;

        InputConfigurationValueImpl(int width, int height, int format) {
            this.width = width;
            this.height = height;
            this.format = format;
        }

        @Override
        public int getWidth() {
            return this.width;
        }

        @Override
        public int getHeight() {
            return this.height;
        }

        @Override
        public int getFormat() {
            return this.format;
        }

        @Override
        public boolean equals(Object o) {
            // Only other value implementations can match, and only when all three fields are
            // equal.
            if (!(o instanceof InputConfigurationValueImpl)) return false;

            InputConfigurationValueImpl other = (InputConfigurationValueImpl) o;
            return other.getWidth() == width
                    && other.getHeight() == height
                    && other.getFormat() == format;
        }

        @Override
        public int hashCode() {
            // (hash << 5) - hash is hash * 31. For example, with width 2, height 3 and format 4:
            // 31 ^ 2 = 29, then 3 ^ 899 = 896, then 4 ^ 27776 = 27780.
            int hash = 31 ^ width;
            hash = height ^ ((hash << 5) - hash);
            hash = format ^ ((hash << 5) - hash);
            return hash;
        }

        @Override
        public String toString() {
            return String.format("InputConfiguration(w:%d, h:%d, format:%d)",
                    width, height, format);
        }

        @Override
        public boolean isMultiResolution() {
            return false;
        }

        @Override
        public Object toPlatform() {
            // There is no platform object behind plain values, so callers of toPlatform must
            // handle null.
            return null;
        }
    }

    interface InputConfigurationImpl {
        int getFormat();

        int getHeight();

        int getWidth();

        boolean isMultiResolution();

        Object toPlatform();
    }
}

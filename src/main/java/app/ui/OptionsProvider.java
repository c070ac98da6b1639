package app.ui;

/**
 * Exposes an ImageLoader to whoever holds this provider.
 */
public interface OptionsProvider {
    ImageLoader getImageLoader();
}

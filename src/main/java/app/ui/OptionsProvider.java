/*
 * Lets an implementer expose its Coil ImageLoader through a single getter.
 */
package app.ui;

import coil.ImageLoader;

public interface OptionsProvider {
    ImageLoader getImageLoader();
}

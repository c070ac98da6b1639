/*
 * Callback contract that passes a MapsInitializer.Renderer value to initialize; returns nothing.
 */
package app.ui;

import com.google.android.gms.maps.MapsInitializer;

public interface RendererInitializer {
    void initialize(MapsInitializer.Renderer renderer);
}

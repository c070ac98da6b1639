/*
 * Callback contract handed a MapWrapper to register against; returns nothing.
 */
package app.ui;

public interface CameraChangeRegistrar {
    void register(MapWrapper map);
}

/*
 * Declares a map controller covering lifecycle forwarding, camera moves, overlays, listener
 * registration and display settings, with every method able to throw RemoteException. Camera moves
 * take an opaque IObjectWrapper, the same type that every CameraUpdateFactoryDelegate method
 * returns. The add methods return other delegate types for the added objects. Most listeners are
 * installed through set methods, but map capabilities listeners have both an add and a remove
 * method. The lifecycle hooks largely mirror those on MapViewDelegate, and this interface also has
 * onEnterAmbient, which takes a Bundle.
 */
package app.ui;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.internal.maps.zzv;

public interface GoogleMapDelegate extends IInterface {
    /**
     * The lifecycle hooks are spread through the interface rather than grouped: onCreate, onStart,
     * onResume, onPause, onStop, onDestroy, onLowMemory, onSaveInstanceState and the
     * onEnterAmbient and onExitAmbient pair.
     */
    void onStart() throws RemoteException;

    void stopAnimation() throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    void onStop() throws RemoteException;

    boolean useViewLifecycleWhenInFragment() throws RemoteException;

    FlagDelegate getMapCapabilities() throws RemoteException;

    PolygonDelegate addPolygon(PolygonOptions options) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions options) throws RemoteException;

    BaseDelegate getFeatureLayer(FeatureLayerOptions options) throws RemoteException;

    /**
     * There are three animate variants, all taking the same IObjectWrapper camera argument: the
     * plain one, one with a MapLifecycleCallbacks callback, and this one, which also takes a
     * duration in milliseconds.
     */
    void animateCameraWithDurationAndCallback(IObjectWrapper wrapper, int durationMs, MapLifecycleCallbacks callback) throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds bounds) throws RemoteException;

    void setOnMarkerDragListener(MarkerDragListener2 listener) throws RemoteException;

    void setOnMyLocationChangeListener(MyLocationChangeListener listener) throws RemoteException;

    void setOnPolygonClickListener(PolygonClickListener listener) throws RemoteException;

    void setOnPoiClickListener(PoiClickListener listener) throws RemoteException;

    void setOnInfoWindowLongClickListener(InfoWindowLongClickListener2 listener) throws RemoteException;

    /**
     * This is the only listener kind that has separate add and remove methods instead of a single
     * setter.
     */
    void removeOnMapCapabilitiesChangedListener(MapCapabilitiesChangedListener listener) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    IndoorBuildingDelegate getFocusedBuilding() throws RemoteException;

    void setOnMyLocationClickListener(MyLocationClickListener listener) throws RemoteException;

    void setLocationSource(MyLocationCallbacks listener) throws RemoteException;

    void addOnMapCapabilitiesChangedListener(MapCapabilitiesChangedListener listener) throws RemoteException;

    void setOnCameraChangeListener(CameraChangeListener2 listener) throws RemoteException;

    void setOnCameraMoveListener(CameraMoveListener2 listener) throws RemoteException;

    void setOnCameraMoveCanceledListener(CameraMoveCanceledListener listener) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    ProjectionDelegate getProjection() throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    void onDestroy() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    void onResume() throws RemoteException;

    void onExitAmbient() throws RemoteException;

    void onLowMemory() throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptions options) throws RemoteException;

    void clear() throws RemoteException;

    void setMinZoomPreference(float value) throws RemoteException;

    void animateCamera(IObjectWrapper wrapper) throws RemoteException;

    void setOnMapLongClickListener(MapLongClickListener listener) throws RemoteException;

    void setOnInfoWindowCloseListener(InfoWindowCloseListener listener) throws RemoteException;

    void setOnGroundOverlayClickListener(GroundOverlayClickListener listener) throws RemoteException;

    /**
     * There are two snapshot methods: this one takes only the callback, while snapshot further
     * down also passes an IObjectWrapper.
     */
    void snapshotForTest(SnapshotReadyCallback callback) throws RemoteException;

    void setWatermarkEnabled(boolean enabled) throws RemoteException;

    boolean setMapStyle(MapStyleOptions style) throws RemoteException;

    void onPause() throws RemoteException;

    Location getMyLocation() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onEnterAmbient(Bundle bundle) throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    int getMapType() throws RemoteException;

    MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

    /**
     * Unlike the other add methods, this returns zzv, imported from
     * com.google.android.gms.internal.maps, rather than a delegate type declared in this package.
     */
    zzv addGroundOverlay(GroundOverlayOptions options) throws RemoteException;

    /**
     * The map type is a plain int that getMapType reads back; no range is declared at this level.
     */
    void setMapType(int value) throws RemoteException;

    /**
     * Padding is passed as four separate ints in left, top, right, bottom order.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    /**
     * Takes the same IObjectWrapper as the animate methods but has no callback or duration.
     */
    void moveCamera(IObjectWrapper wrapper) throws RemoteException;

    void setContentDescription(String value) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickListener2 listener) throws RemoteException;

    void setOnPolylineClickListener(PolylineClickListener listener) throws RemoteException;

    void setOnIndoorStateChangeListener(IndoorStateChangeListener2 listener) throws RemoteException;

    void setOnCameraIdleListener(CameraIdleListener listener) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    CircleDelegate addCircle(CircleOptions options) throws RemoteException;

    void setMaxZoomPreference(float value) throws RemoteException;

    void animateCameraWithCallback(IObjectWrapper wrapper, MapLifecycleCallbacks callback) throws RemoteException;

    /**
     * Readiness is delivered asynchronously through IOnMapReadyCallback; MapViewDelegate declares
     * a method with the same signature.
     */
    void getMapAsync(IOnMapReadyCallback callback) throws RemoteException;

    void setOnMyLocationButtonClickListener(MyLocationButtonListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException;

    void setOnMapClickListener(MapClickListener2 listener) throws RemoteException;

    void setOnMapLoadedCallback(MapLoadedCallback listener) throws RemoteException;

    void setOnCameraMoveStartedListener(CameraMoveStartedListener listener) throws RemoteException;

    void setOnCircleClickListener(CircleClickListener listener) throws RemoteException;

    /**
     * This is the second snapshot form; it pairs the callback with an extra wrapped object.
     */
    void snapshot(SnapshotReadyCallback callback, IObjectWrapper wrapper) throws RemoteException;

    /**
     * The info window adapter is installed through a setter in the same way as the listeners, and
     * its parameter is named listener.
     */
    void setInfoWindowAdapter(InfoWindowAdapterDelegate listener) throws RemoteException;

    /**
     * Returns a boolean, unlike setBuildingsEnabled and setTrafficEnabled, which return void.
     */
    boolean setIndoorEnabled(boolean enabled) throws RemoteException;
}

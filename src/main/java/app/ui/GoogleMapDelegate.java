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
import com.google.android.gms.maps.model.zzd;
import androidx.annotation.Nullable;

/**
 * A Binder-facing map interface. Every method declares RemoteException, and wrappers turn it into
 * an unchecked exception.
 */
public interface GoogleMapDelegate extends IInterface {
    void clear() throws RemoteException;

    void stopAnimation() throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    void recycle() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    FlagDelegate getProjectionFlag() throws RemoteException;

    PolygonDelegate addPolygon(PolygonOptions options) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions options) throws RemoteException;

    BaseDelegate addOverlayRef(zzd tileOverlayOptions) throws RemoteException;

    /**
     * This animateCamera overload takes a duration and a nullable callback. The overload at 660
     * drops the duration, and the one at 640 takes neither.
     */
    void animateCamera(IObjectWrapper cameraUpdate, int durationMs, @Nullable MapLifecycleCallbacks callback) throws RemoteException;

    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds bounds) throws RemoteException;

    /**
     * setOnCameraChangeListener is overloaded on listener type. A bare null argument is ambiguous
     * to the Java compiler and needs a cast to pick one.
     */
    void setOnCameraChangeListener(@Nullable CameraChangeListener listener) throws RemoteException;

    /**
     * The same applies to setOnMapClickListener and its overload: a bare null will not compile
     * without a cast.
     */
    void setOnMapClickListener(@Nullable MapClickListener listener) throws RemoteException;

    /**
     * setOnCircleClickListener has a second overload taking CircleClickListener, so null needs a
     * cast here too.
     */
    void setOnCircleClickListener(@Nullable CircleClickStub listener) throws RemoteException;

    void setOnPoiClickListener(@Nullable PoiClickListener listener) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable InfoWindowLongClickListener2 listener) throws RemoteException;

    /**
     * setInfoWindowAdapter has two single-argument overloads, so a bare null call is ambiguous.
     */
    void setInfoWindowAdapter(MapCapabilitiesChangedListener listener) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    IndoorBuildingDelegate getFocusedBuilding() throws RemoteException;

    void setOnMyLocationButtonClickListener(@Nullable MyLocationButtonListener listener) throws RemoteException;

    void setOnMyLocationChangeListener(@Nullable MyLocationCallbacks listener) throws RemoteException;

    void setOnMapCapabilitiesChangedListener(MapCapabilitiesChangedListener listener) throws RemoteException;

    void setOnCameraChangeListener(@Nullable CameraChangeListener2 listener) throws RemoteException;

    /**
     * setOnCameraMoveListener is overloaded with CameraMoveListener, so clearing it with null
     * requires a cast.
     */
    void setOnCameraMoveListener(@Nullable CameraMoveListener2 listener) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable CameraMoveCanceledListener listener) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    ProjectionDelegate getProjection() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    void resetCameraState() throws RemoteException;

    void stopMoving() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onStart() throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptions options) throws RemoteException;

    /**
     * Takes a float zoom bound. The matching maximum is set at 658.
     */
    void setMinZoomPreference(float minZoomPreference) throws RemoteException;

    void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    /**
     * setOnIndoorStateChangeListener is overloaded with IndoorStateChangeListener2, so null needs
     * a cast.
     */
    void setOnIndoorStateChangeListener(@Nullable IndoorStateChangeListener listener) throws RemoteException;

    void setOnInfoWindowCloseListener(@Nullable InfoWindowCloseListener listener) throws RemoteException;

    void setOnGroundOverlayClickListener(@Nullable GroundOverlayClickListener listener) throws RemoteException;

    /**
     * The bitmap may be null. The one-argument overload takes only the callback.
     */
    void snapshot(SnapshotReadyCallback callback, @Nullable IObjectWrapper bitmap) throws RemoteException;

    /**
     * Unlike most setters here, this returns a boolean result.
     */
    boolean setIndoorEnabled(boolean enabled) throws RemoteException;

    /**
     * Returns a boolean, and the style may be null.
     */
    boolean setMapStyle(@Nullable MapStyleOptions style) throws RemoteException;

    Location getMyLocation() throws RemoteException;

    void saveCameraState(Bundle bundle) throws RemoteException;

    void restoreCameraState(Bundle bundle) throws RemoteException;

    void setCameraSavedState(Bundle bundle) throws RemoteException;

    int getMapType() throws RemoteException;

    MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

    MapDelegate addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    /**
     * Takes four separate int padding values.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void animateCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    void setCustomStyleId(@Nullable String styleId) throws RemoteException;

    void setOnCameraMoveListener(@Nullable CameraMoveListener listener) throws RemoteException;

    void setOnPolylineClickListener(@Nullable PolylineClickListener listener) throws RemoteException;

    void setOnIndoorStateChangeListener(@Nullable IndoorStateChangeListener2 listener) throws RemoteException;

    void setOnCameraIdleListener(@Nullable CameraIdleListener listener) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    CircleDelegate addCircle(CircleOptions options) throws RemoteException;

    void setMaxZoomPreference(float maxZoomPreference) throws RemoteException;

    void animateCamera(IObjectWrapper cameraUpdate, @Nullable MapLifecycleCallbacks callback) throws RemoteException;

    void setOnInfoWindowLongClickListener(InfoWindowLongClickListener listener) throws RemoteException;

    void setOnMapLongClickListener(@Nullable MapLongClickStub listener) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable InfoWindowClickListener listener) throws RemoteException;

    void setOnMapClickListener(@Nullable MapClickListener2 listener) throws RemoteException;

    void setOnMapLoadedCallback(@Nullable MapLoadedCallback listener) throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable CameraMoveStartedListener listener) throws RemoteException;

    void setOnCircleClickListener(@Nullable CircleClickListener listener) throws RemoteException;

    void snapshot(SnapshotReadyCallback callback) throws RemoteException;

    void setInfoWindowAdapter(@Nullable InfoWindowAdapterDelegate adapter) throws RemoteException;

    void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;
}

/*
 * Wraps a GoogleMapDelegate, held in a final field, and exposes map operations as plain method
 * calls: camera moves and animation, zoom limits, layer and style flags, adding overlays and
 * shapes, and registering listeners. Every call into the delegate sits in a try block that
 * rethrows RemoteException as the unchecked RuntimeRemoteException, so callers never handle the
 * checked exception. Most listener setters wrap the caller's listener in an adapter built with
 * this wrapper and install it in one delegate slot, or pass null to that slot when given null.
 * Only listeners added through setOnMarkerListener are tracked in a map, so each can be removed on
 * its own. UI settings and the tile overlay wrapper are created on first request and then kept in
 * fields.
 */
package app.ui;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzal;
import com.google.android.gms.internal.maps.zzao;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.internal.maps.zzv;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.common.internal.Preconditions;

public class MapWrapper {
    /**
     * Final and checked non-null in the constructor, so no method here needs its own null test
     * before calling it.
     */
    private final GoogleMapDelegate delegate;
    // Maps each registered listener to the forwarder handed to the delegate, so it can be removed later.
    private final Map markerListeners;
    private final Map otherListeners;
    /**
     * Filled by getUiSettings on its first call and reused after that.
     */
    private UiSettingsWrapper uiSettingsWrapper;
    /**
     * Filled by getTileOverlayWrapper from the delegate's map capabilities. It stays null until
     * first requested.
     */
    private TileOverlayWrapper tileOverlayWrapper;

    /**
     * The listener maps are built before the delegate check. A null delegate still makes
     * Preconditions.checkNotNull throw NullPointerException, so no instance is ever created
     * without a delegate.
     */
    public MapWrapper(GoogleMapDelegate delegate) {
        markerListeners = new HashMap();
        otherListeners = new HashMap();
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public final CameraPosition getCameraPosition() {
        try {
            return this.delegate.getCameraPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
        try {
            // The null check is inside the try, but its NullPointerException is not a
            // RemoteException. It therefore reaches the caller unwrapped.
            Preconditions.checkNotNull(groundOverlayOptions, "GroundOverlayOptions must not be null.");
            zzv addGroundOverlay = delegate.addGroundOverlay(groundOverlayOptions);
            // A null result from the delegate yields null instead of a GroundOverlay, so callers
            // must check the return value.
            return addGroundOverlay != null ? new GroundOverlay(addGroundOverlay) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The bounds are forwarded with no check of their own, so null goes straight to the delegate.
     */
    public void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) {
        try {
            delegate.setLatLngBoundsForCameraTarget(latLngBounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) {
        try {
            // A non-null listener is wrapped in a RemoteMarkerAdapter and installed in the
            // delegate's info-window click slot. Null clears that same slot, so both branches must
            // keep calling the same delegate setter.
            if (onMarkerClickListener == null) {
                delegate.setOnInfoWindowClickListener(null);
            } else {
                delegate.setOnInfoWindowClickListener(new RemoteMarkerAdapter(this, onMarkerClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnCircleClickListener(OnCircleClickListener onCircleClickListener) {
        try {
            // Each non-null call builds a fresh RemoteCircleAdapter around the listener. Null is
            // passed to the delegate's circle-click slot as is.
            if (onCircleClickListener == null) {
                delegate.setOnCircleClickListener(null);
            } else {
                delegate.setOnCircleClickListener(new RemoteCircleAdapter(this, onCircleClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnIndoorBuildingListener(InfoWindowClickSource infoWindowClickSource) {
        try {
            // The InfoWindowClickSource, with its building activated and focused callbacks, goes
            // through a RemoteTileAdapter into the delegate's indoor-state-change slot. Null
            // clears that slot.
            if (infoWindowClickSource == null) {
                delegate.setOnIndoorStateChangeListener(null);
            } else {
                delegate.setOnIndoorStateChangeListener(new RemoteTileAdapter(this, infoWindowClickSource));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener onMyLocationButtonClickListener) {
        try {
            // The listener is installed through the delegate's map-loaded callback slot, wrapped
            // in a RemoteVoidAdapter. Null clears that slot.
            if (onMyLocationButtonClickListener == null) {
                delegate.setOnMapLoadedCallback(null);
            } else {
                delegate.setOnMapLoadedCallback(new RemoteVoidAdapter(this, onMyLocationButtonClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        try {
            // Each non-null call pairs the listener with this wrapper in a new
            // MapClickListenerAdapter. Passing null clears the delegate's map-click listener.
            if (onMapClickListener == null) {
                delegate.setOnMapClickListener(null);
            } else {
                delegate.setOnMapClickListener(new MapClickListenerAdapter(this, onMapClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerListener(OnMarkerListener onMarkerListener) {
        try {
            // Unlike the single-slot setters, this adds rather than replaces. Several
            // OnMarkerListener instances can be registered at once, each with its own
            // MarkerListenerAdapter recorded in markerListeners.
            MarkerListenerAdapter resultForwarder = new MarkerListenerAdapter(this, onMarkerListener);
            // The map entry is written before the delegate call, so it stays even if that call
            // throws. Registering the same listener twice overwrites its entry, so
            // removeMarkerListener can then reach only the second forwarder.
            markerListeners.put(onMarkerListener, resultForwarder);
            delegate.addOnMapCapabilitiesChangedListener(resultForwarder);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void moveCamera(ObjectWrapperHolder objectWrapperHolder) {
        try {
            // A null holder fails this precondition with NullPointerException before any delegate
            // call. Otherwise the wrapper the holder carries is what the delegate receives.
            Preconditions.checkNotNull(objectWrapperHolder, "CameraUpdate must not be null.");
            delegate.moveCamera(objectWrapperHolder.getWrapper());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean setIndoorEnabled(boolean z) {
        try {
            return delegate.setIndoorEnabled(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Only the delegate is cleared. The marker listener map and the cached UI settings and tile
     * overlay wrappers in this class are left as they are.
     */
    public final void clear() {
        try {
            delegate.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The float is forwarded without any range check here.
     */
    public void setMinZoomPreference(float f) {
        try {
            delegate.setMinZoomPreference(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener onMarkerDragListener) {
        try {
            // The listener goes through a CallbackFilterAdapter into the delegate's marker-click
            // slot. Its onMarkerDrag returns a boolean, unlike the void marker callbacks.
            if (onMarkerDragListener == null) {
                delegate.setOnMarkerClickListener(null);
            } else {
                delegate.setOnMarkerClickListener(new CallbackFilterAdapter(this, onMarkerDragListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPolylineClickListener(OnPolylineClickListener onPolylineClickListener) {
        try {
            // The listener is installed in the delegate's camera-move-started slot. Its
            // onPolylineClick receives an int, and the interface declares FIRST, SECOND and THIRD
            // as 1, 2 and 3.
            if (onPolylineClickListener == null) {
                delegate.setOnCameraMoveStartedListener(null);
            } else {
                delegate.setOnCameraMoveStartedListener(new CameraMoveStartedListenerAdapter(this, onPolylineClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void removeMarkerListener(OnMarkerListener onMarkerListener) {
        try {
            // A listener that was never added, or was already removed, is ignored without any
            // delegate call.
            if (markerListeners.containsKey(onMarkerListener)) {
                delegate.removeOnMapCapabilitiesChangedListener((MapCapabilitiesChangedListener) markerListeners.get(onMarkerListener));
                // The entry is dropped only after the delegate accepts the removal. If that call
                // throws, the pair stays in the map and a later call can retry.
                markerListeners.remove(onMarkerListener);
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setBuildingsEnabled(boolean z) {
        try {
            delegate.setBuildingsEnabled(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The delegate's boolean result is returned unchanged, and the style options are forwarded
     * without a check.
     */
    public boolean setMapStyle(MapStyleOptions mapStyleOptions) {
        try {
            return delegate.setMapStyle(mapStyleOptions);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getMaxZoomLevel() {
        try {
            return delegate.getMaxZoomLevel();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A new Projection is built around the delegate's projection on every call. Unlike
     * getUiSettings, nothing is cached.
     */
    public final Projection getProjection() {
        try {
            return new Projection(delegate.getProjection());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isMyLocationEnabled() {
        try {
            return delegate.isMyLocationEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getMinZoomLevel() {
        try {
            return delegate.getMinZoomLevel();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final UiSettingsWrapper getUiSettings() {
        try {
            // On the first call this fetches the delegate's UI settings. Later calls return the
            // same wrapper without contacting the delegate.
            if (uiSettingsWrapper == null) {
                uiSettingsWrapper = new UiSettingsWrapper(delegate.getUiSettings());
            }
            return uiSettingsWrapper;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isTrafficEnabled() {
        try {
            return delegate.isTrafficEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isIndoorEnabled() {
        try {
            return delegate.isIndoorEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void stopAnimation() {
        try {
            delegate.stopAnimation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void resetMinMaxZoomPreference() {
        try {
            delegate.resetMinMaxZoomPreference();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isBuildingsEnabled() {
        try {
            return delegate.isBuildingsEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Circle addCircle(CircleOptions circleOptions) {
        try {
            // The precondition runs first, so a null CircleOptions throws NullPointerException
            // before any delegate call. The delegate's result is turned into a binder, passed
            // through zzk.zzb and wrapped in a new Circle.
            Preconditions.checkNotNull(circleOptions, "CircleOptions must not be null.");
            return new Circle(zzk.zzb(delegate.addCircle(circleOptions).asBinder()));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Polygon addPolygon(PolygonOptions polygonOptions) {
        try {
            // Follows the same steps as addCircle, with zzal.zzb converting the binder into what
            // Polygon is built from.
            Preconditions.checkNotNull(polygonOptions, "PolygonOptions must not be null");
            return new Polygon(zzal.zzb(delegate.addPolygon(polygonOptions).asBinder()));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public TileOverlayWrapper getTileOverlayWrapper() {
        // The try sits inside the null check. After the first successful call, no delegate call is
        // made and no exception can arise.
        if (tileOverlayWrapper == null) {
            try {
                tileOverlayWrapper = new TileOverlayWrapper(delegate.getMapCapabilities());
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        return tileOverlayWrapper;
    }

    public final OverlayWrapper addTileOverlay(TileOverlayOptions tileOverlayOptions) {
        try {
            Preconditions.checkNotNull(tileOverlayOptions, "TileOverlayOptions must not be null.");
            TileOverlayDelegate overlayDelegate = delegate.addTileOverlay(tileOverlayOptions);
            // A null result from the delegate becomes a null return rather than an OverlayWrapper
            // or an exception.
            return overlayDelegate != null ? new OverlayWrapper(overlayDelegate) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The int is forwarded unchanged and not range-checked here. The TYPE_ constants at the end of
     * this class name the values 0 to 4.
     */
    public final void setMapType(int i) {
        try {
            delegate.setMapType(i);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMapId(String mapId) {
        try {
            // The string reaches the delegate through its content-description setter. Nothing else
            // is done with it here.
            delegate.setContentDescription(mapId);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPolygonClickListener(OnPolygonClickListener onPolygonClickListener) {
        try {
            // A RemoteInfoWindowAdapter carries the listener into the delegate's polygon-click
            // slot. Null clears it.
            if (onPolygonClickListener == null) {
                delegate.setOnPolygonClickListener(null);
            } else {
                delegate.setOnPolygonClickListener(new RemoteInfoWindowAdapter(this, onPolygonClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMapLongClickListener(OnMapLongClickListener mapLongClickListener) {
        try {
            // OnMapLongClickListener returns a boolean and takes no arguments. Its
            // RemotePredicateAdapter is installed in the delegate's my-location-button click slot,
            // and null clears that slot.
            if (mapLongClickListener == null) {
                delegate.setOnMyLocationButtonClickListener(null);
            } else {
                delegate.setOnMyLocationButtonClickListener(new RemotePredicateAdapter(this, mapLongClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnGroundOverlayClickListener(OnGroundOverlayClickListener groundOverlayClickListener) {
        try {
            // A RemoteGroundAdapter carries the listener into the delegate's ground-overlay-click
            // slot. Null clears it.
            if (groundOverlayClickListener == null) {
                delegate.setOnGroundOverlayClickListener(null);
            } else {
                delegate.setOnGroundOverlayClickListener(new RemoteGroundAdapter(this, groundOverlayClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener infoWindowLongClickListener) {
        try {
            // The no-argument long-click listener is installed in the delegate's
            // camera-move-canceled slot through a CameraMoveCanceledListenerAdapter.
            if (infoWindowLongClickListener == null) {
                delegate.setOnCameraMoveCanceledListener(null);
            } else {
                delegate.setOnCameraMoveCanceledListener(new CameraMoveCanceledListenerAdapter(this, infoWindowLongClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnLatLngListener(OnLatLngListener onLatLngListener) {
        try {
            // OnLatLngListener receives a LatLng and is bound to the delegate's map-long-click
            // slot through LatLngCallbackAdapter.
            if (onLatLngListener == null) {
                delegate.setOnMapLongClickListener(null);
            } else {
                delegate.setOnMapLongClickListener(new LatLngCallbackAdapter(this, onLatLngListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPoiClickListener(OnPoiClickListener onPoiClickListener) {
        try {
            // A PoiClickWrapper built with this wrapper is installed in the delegate's POI-click
            // slot. Null clears it.
            if (onPoiClickListener == null) {
                delegate.setOnPoiClickListener(null);
            } else {
                delegate.setOnPoiClickListener(new PoiClickWrapper(this, onPoiClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) {
        try {
            // Both of the adapter's methods take a MarkerWrapper and return a View.
            // RemoteMapViewAdapter is built with this wrapper together with the adapter before
            // reaching the delegate.
            if (infoWindowAdapter == null) {
                delegate.setInfoWindowAdapter(null);
            } else {
                delegate.setInfoWindowAdapter(new RemoteMapViewAdapter(this, infoWindowAdapter));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener cameraIdleListener) {
        try {
            // The idle listener is bound to the delegate's camera-move slot through
            // CameraMoveListenerAdapter. Null clears that slot.
            if (cameraIdleListener == null) {
                delegate.setOnCameraMoveListener(null);
            } else {
                delegate.setOnCameraMoveListener(new CameraMoveListenerAdapter(this, cameraIdleListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPolylineClickListenerLegacy(OnPolylineClickListenerLegacy onPolylineClickListenerLegacy) {
        try {
            // This legacy variant, which receives a Polyline, is the one bound to the delegate's
            // polyline-click slot, through RemoteIndoorAdapter.
            if (onPolylineClickListenerLegacy == null) {
                delegate.setOnPolylineClickListener(null);
            } else {
                delegate.setOnPolylineClickListener(new RemoteIndoorAdapter(this, onPolylineClickListenerLegacy));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void animateCamera(ObjectWrapperHolder objectWrapperHolder) {
        try {
            // Uses the same null rule as moveCamera. The update is animated with no duration or
            // completion callback passed.
            Preconditions.checkNotNull(objectWrapperHolder, "CameraUpdate must not be null.");
            delegate.animateCamera(objectWrapperHolder.getWrapper());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setLocationSource(LocationSource locationSource) {
        try {
            // A non-null source is wrapped in a CameraMoveWrapper before reaching the delegate.
            // Null is forwarded as is.
            if (locationSource == null) {
                delegate.setLocationSource(null);
            } else {
                delegate.setLocationSource(new CameraMoveWrapper(this, locationSource));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMyLocationEnabled(boolean z) {
        try {
            delegate.setMyLocationEnabled(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Deprecated
    public final Location getMyLocation() {
        try {
            return delegate.getMyLocation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public IndoorBuilding getIndoorBuilding() {
        try {
            // The delegate may return no focused building. That null comes back as null rather
            // than an IndoorBuilding.
            IndoorBuildingDelegate indoorBuilding = delegate.getFocusedBuilding();
            return indoorBuilding != null ? new IndoorBuilding(indoorBuilding) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setMaxZoomPreference(float value) {
        try {
            delegate.setMaxZoomPreference(value);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        try {
            delegate.setPadding(left, top, right, bottom);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerDragEventListener(OnMarkerDragEventListener onMarkerDragEventListener) {
        try {
            // The three-callback drag listener (start, drag, end) is bound to the delegate's
            // marker-drag slot through RemoteGroundOverlayAdapter.
            if (onMarkerDragEventListener == null) {
                delegate.setOnMarkerDragListener(null);
            } else {
                delegate.setOnMarkerDragListener(new RemoteGroundOverlayAdapter(this, onMarkerDragEventListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Deprecated
    public final void setOnCameraChangeListener(OnCameraChangeListener onCameraChangeListener) {
        try {
            if (onCameraChangeListener == null) {
                delegate.setOnCameraChangeListener(null);
            } else {
                // A deprecated path that wraps the listener in a RemoteCameraAdapter for the
                // delegate's camera-change slot.
                delegate.setOnCameraChangeListener(new RemoteCameraAdapter(this, onCameraChangeListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Deprecated
    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener onMyLocationChangeListener) {
        try {
            if (onMyLocationChangeListener == null) {
                delegate.setOnMyLocationChangeListener(null);
            } else {
                // A deprecated path that wraps the listener in a RemoteLocationAdapter for the
                // delegate's my-location-change slot.
                delegate.setOnMyLocationChangeListener(new RemoteLocationAdapter(this, onMyLocationChangeListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void snapshot(SnapshotReadyCallback snapshotReadyCallback) {
        // The callback is checked here and again in snapshotWithBitmap. Passing null as the bitmap
        // means no caller-supplied bitmap is wrapped.
        Preconditions.checkNotNull(snapshotReadyCallback, "Callback must not be null.");
        snapshotWithBitmap(snapshotReadyCallback, null);
    }

    public final void setTrafficEnabled(boolean z) {
        try {
            delegate.setTrafficEnabled(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int getMapType() {
        try {
            return delegate.getMapType();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final MarkerWrapper addMarker(MarkerOptions markerOptions) {
        // Advanced markers are flagged with type 1 and get a ViewMarkerWrapper.
        if (markerOptions instanceof AdvancedMarkerOptions) {
            // This runs before the try block, so it is outside the RemoteException handling. A
            // null markerOptions is not an AdvancedMarkerOptions, so it skips this step and fails
            // at the precondition instead.
            markerOptions.zzf(1);
        }
        try {
            Preconditions.checkNotNull(markerOptions, "MarkerOptions must not be null.");
            MarkerDelegate markerDelegate = delegate.addMarker(markerOptions);
            // For example, a plain MarkerOptions whose zzb() is not 1 yields a MarkerWrapper. A
            // null delegate result yields null whatever the options' type.
            return markerDelegate != null ? markerOptions.zzb() == 1 ? new ViewMarkerWrapper(markerDelegate) : new MarkerWrapper(markerDelegate) : null;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Polyline addPolyline(PolylineOptions polylineOptions) {
        try {
            Preconditions.checkNotNull(polylineOptions, "PolylineOptions must not be null");
            // Uses the same binder conversion as addCircle, here through zzao.zzb, into a
            // Polyline.
            return new Polyline(zzao.zzb(delegate.addPolyline(polylineOptions).asBinder()));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener onInfoWindowClickListener) {
        try {
            if (onInfoWindowClickListener == null) {
                // OnInfoWindowClickListener is bound to the delegate's info-window-close slot
                // through RemoteOverlayAdapter. Null clears that slot.
                delegate.setOnInfoWindowCloseListener(null);
            } else {
                delegate.setOnInfoWindowCloseListener(new RemoteOverlayAdapter(this, onInfoWindowClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMyLocationClickListener(OnMyLocationClickListener onMyLocationClickListener) {
        try {
            if (onMyLocationClickListener == null) {
                // A RemoteLocationChangeAdapter built with this wrapper carries the listener into
                // the delegate's my-location-click slot.
                delegate.setOnMyLocationClickListener(null);
            } else {
                delegate.setOnMyLocationClickListener(new RemoteLocationChangeAdapter(this, onMyLocationClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener onCameraMoveStartedListener) {
        try {
            if (onCameraMoveStartedListener == null) {
                // OnCameraMoveStartedListener is bound to the delegate's camera-idle slot through
                // CameraIdleListenerAdapter.
                delegate.setOnCameraIdleListener(null);
            } else {
                delegate.setOnCameraIdleListener(new CameraIdleListenerAdapter(this, onCameraMoveStartedListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerLongClickListener(OnMarkerLongClickListener onMarkerLongClickListener) {
        try {
            if (onMarkerLongClickListener == null) {
                // OnMarkerLongClickListener is bound to the delegate's info-window long-click slot
                // through RemotePolylineAdapter.
                delegate.setOnInfoWindowLongClickListener(null);
            } else {
                delegate.setOnInfoWindowLongClickListener(new RemotePolylineAdapter(this, onMarkerLongClickListener));
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void snapshotWithBitmap(SnapshotReadyCallback snapshotReadyCallback, Bitmap bitmap) {
        // This precondition is outside the try, so a null callback throws NullPointerException
        // directly.
        Preconditions.checkNotNull(snapshotReadyCallback, "Callback must not be null.");
        // A non-null bitmap is wrapped with ObjectWrapper.wrap for the delegate. Null is passed on
        // as null.
        ObjectWrapper bitmapWrapper = (ObjectWrapper) (bitmap != null ? ObjectWrapper.wrap(bitmap) : null);
        try {
            // A fresh SnapshotReadyCallbackAdapter is built for each request, so each request
            // carries its own callback.
            delegate.snapshot(new SnapshotReadyCallbackAdapter(this, snapshotReadyCallback), bitmapWrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void animateCamera(ObjectWrapperHolder objectWrapperHolder, int i, CancelableCallback cancelableCallback) {
        try {
            Preconditions.checkNotNull(objectWrapperHolder, "CameraUpdate must not be null.");
            // The int i is passed to the delegate unchanged as the duration argument. A null
            // callback is passed as null; otherwise it is wrapped in a LifecycleAdapter, which,
            // unlike the listener adapters, is built without this wrapper.
            delegate.animateCameraWithDurationAndCallback(
                    objectWrapperHolder.getWrapper(),
                    i,
                    cancelableCallback == null ? null : new LifecycleAdapter(cancelableCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void animateCamera(ObjectWrapperHolder objectWrapperHolder, CancelableCallback cancelableCallback) {
        try {
            Preconditions.checkNotNull(objectWrapperHolder, "CameraUpdate must not be null.");
            // Works like the duration overload except that no duration is passed. The callback
            // gets the same null-or-LifecycleAdapter handling.
            delegate.animateCameraWithCallback(
                    objectWrapperHolder.getWrapper(),
                    cancelableCallback == null ? null : new LifecycleAdapter(cancelableCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Deprecated
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    /**
     * Wrapped in a LifecycleAdapter by the two animateCamera overloads that take a callback.
     */
    public interface CancelableCallback {
        void onCancel();
        void onFinish();
    }

    /**
     * Consumed by setInfoWindowAdapter, which wraps it in a RemoteMapViewAdapter.
     */
    public interface InfoWindowAdapter {
        View getInfoContents(MarkerWrapper marker);
        View getInfoWindow(MarkerWrapper marker);
    }

    /**
     * Passed to setOnIndoorBuildingListener, which hands it to a RemoteTileAdapter.
     */
    public interface InfoWindowClickSource {
        void onIndoorBuildingActivated(IndoorBuilding building);
        void onIndoorBuildingFocused();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted();
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay groundOverlay);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(MarkerWrapper marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick();
    }

    public interface OnLatLngListener {
        void onLatLng(LatLng latLng);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick();
    }

    public interface OnMarkerClickListener {
        void onMarkerClick(MarkerWrapper marker);
    }

    public interface OnMarkerDragListener {
        boolean onMarkerDrag(MarkerWrapper marker);
    }

    public interface OnMarkerDragEventListener {
        void onMarkerDrag(MarkerWrapper marker);
        void onMarkerDragEnd(MarkerWrapper marker);
        void onMarkerDragStart(MarkerWrapper marker);
    }

    /**
     * This is the only listener type here that can be registered several times at once.
     * setOnMarkerListener adds one and removeMarkerListener removes it by identity key.
     */
    public interface OnMarkerListener {
        void onMarkerEvent(TileOverlayWrapper tileOverlay);
    }

    public interface OnMarkerLongClickListener {
        void onMarkerLongClick(MarkerWrapper marker);
    }

    public interface OnMyLocationButtonClickListener {
        void onMyLocationButtonClick();
    }

    @Deprecated
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    public interface OnPoiClickListener {
        void onPoiClick(PointOfInterest pointOfInterest);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    /**
     * FIRST, SECOND and THIRD are the int values 1 to 3 declared on the interface, so implementers
     * inherit them as constants.
     */
    public interface OnPolylineClickListener {
        int FIRST = 1;
        int SECOND = 2;
        int THIRD = 3;
        void onPolylineClick(int i);
    }

    public interface OnPolylineClickListenerLegacy {
        void onPolylineClick(Polyline polyline);
    }

    /**
     * Used by snapshot and snapshotWithBitmap, where each request wraps it in its own
     * SnapshotReadyCallbackAdapter.
     */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public static final String DEMO_MAP_ID = "demo_map_id";

    /**
     * These are the values passed through setMapType and getMapType, numbered 0 through 4 in the
     * order they are declared.
     */
    public static final int TYPE_NONE = 0;

    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_SATELLITE = 2;

    public static final int TYPE_TERRAIN = 3;

    public static final int TYPE_HYBRID = 4;
}

/*
 * Forwards each map-delegate operation across a Binder connection by packing the arguments into a
 * request parcel and sending it under a fixed integer transaction code. Every method takes one of
 * two paths: setters, listener registrations and lifecycle calls hand the parcel to transactOneway
 * and read nothing back, while queries and add-style calls use transactAndRead, unpack the reply
 * parcel and recycle it before returning. Arguments are written in a fixed positional order:
 * booleans as ints 1 or 0, option objects through ParcelHelper3.writeParcelable, and listeners or
 * wrappers as strong binders. Binders that come back are turned into typed delegates, either by
 * per-type stub helpers or, for UI settings and projection, by a local-interface lookup with a
 * proxy fallback. The class declares no fields, so any shared state lives in RemoteProxy, which
 * receives the binder and descriptor from the constructor.
 */
package app.ui;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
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
import com.google.android.gms.internal.maps.zzu;
import com.google.android.gms.internal.maps.zzv;

/**
 * Declared final, so no subclass can change the transaction codes or parcel layouts below; each
 * public method implements one GoogleMapDelegate operation.
 */
public final class MapDelegateProxy extends RemoteProxy implements GoogleMapDelegate {
	/**
	 * Package-private, so only code in app.ui can create these proxies; the descriptor string and
	 * the remote binder both go to RemoteProxy.
	 */
	MapDelegateProxy(IBinder remote) {
		super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
	}

	@Override
	public final void onStart() throws RemoteException {
		// Lifecycle calls like this one send an empty request and read no reply, so the caller
		// gets no result back, only a RemoteException if the transaction fails.
		transactOneway(101, newRequestParcel());
	}

	@Override
	public final void stopAnimation() throws RemoteException {
		// Also carries no arguments; the transaction code alone selects the operation on the
		// remote side.
		transactOneway(8, newRequestParcel());
	}

	@Override
	public final void resetMinMaxZoomPreference() throws RemoteException {

		// Undoes setMinZoomPreference (92) and setMaxZoomPreference (93) under its own code and
		// carries no arguments.
		transactOneway(94, newRequestParcel());
	}

	@Override
	public final void onStop() throws RemoteException {

		// Uses the same empty-request pattern as onStart, under code 102.
		transactOneway(102, newRequestParcel());
	}

	@Override
	public final boolean useViewLifecycleWhenInFragment() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// Even with no arguments, the reply is needed here because the answer comes back in the
		// response parcel.
		Parcel responseParcel = transactAndRead(59, requestParcel);
		// The value is read before recycle because a recycled parcel goes back to the pool and its
		// contents can no longer be relied on; every reading method here keeps this order.
		boolean result = ParcelHelper3.readBoolean(responseParcel);
		responseParcel.recycle();
		return result;
	}

	@Override
	public final FlagDelegate getMapCapabilities() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(109, requestParcel);
		// The reply holds a single binder, and MapCapabilitiesStub turns it into the FlagDelegate
		// handed to the caller.
		FlagDelegate result = MapCapabilitiesStub.asMapCapabilitiesDelegate(responseParcel.readStrongBinder());
		responseParcel.recycle();
		return result;
	}

	@Override
	public final PolygonDelegate addPolygon(PolygonOptions options)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The options object is the only payload, and the reply carries one binder that
		// PolygonDelegateStub wraps as the returned handle.
		ParcelHelper3.writeParcelable(requestParcel, options);
		Parcel responseParcel = transactAndRead(10, requestParcel);
		PolygonDelegate result = PolygonDelegateStub.asInterface(responseParcel.readStrongBinder());
		responseParcel.recycle();
		return result;
	}

	@Override
	public final PolylineDelegate addPolyline(PolylineOptions options)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeParcelable(requestParcel, options);
		// Same layout as addPolygon, but under code 9 and with PolylineDelegateStub converting the
		// reply.
		Parcel responseParcel = transactAndRead(9, requestParcel);
		PolylineDelegate result = PolylineDelegateStub.asInterface(responseParcel.readStrongBinder());
		responseParcel.recycle();
		return result;
	}

	@Override
	public final BaseDelegate getFeatureLayer(FeatureLayerOptions options)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeParcelable(requestParcel, options);
		// The feature-layer lookup is a round trip like the add calls: options go in, and a binder
		// comes back for FeatureLayerStub to wrap.
		Parcel responseParcel = transactAndRead(112, requestParcel);
		BaseDelegate result = FeatureLayerStub.asInterface(responseParcel.readStrongBinder());
		responseParcel.recycle();
		return result;
	}

	@Override
	public final void animateCameraWithDurationAndCallback(IObjectWrapper cameraUpdate, int durationMs, MapLifecycleCallbacks callback) throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The layout is camera update wrapper, then duration as an int, then callback; the remote
		// reads fields in this order, so reordering these writes would misalign every field after
		// the first.
		ParcelHelper3.writeStrongInterface(requestParcel, cameraUpdate);
		// The duration is written unchanged; this method does not check its sign or range.
		requestParcel.writeInt(durationMs);
		ParcelHelper3.writeStrongInterface(requestParcel, callback);
		transactOneway(7, requestParcel);
	}

	@Override
	public final void setLatLngBoundsForCameraTarget(LatLngBounds bounds)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The bounds go out as a parcelable; no reply is read, so the caller cannot tell whether
		// the remote accepted them.
		ParcelHelper3.writeParcelable(requestParcel, bounds);
		transactOneway(95, requestParcel);
	}

	@Override
	public final void setOnMarkerDragListener(MarkerDragListener2 listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// Listeners are sent as strong binders so the remote side can call back into this process
		// through them. This pattern repeats for every setOn... registration below, and only the
		// transaction code changes.
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(31, requestParcel);
	}

	@Override
	public final void setOnMyLocationChangeListener(MyLocationChangeListener listener) throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(36, requestParcel);
	}

	@Override
	public final void setOnPolygonClickListener(PolygonClickListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(85, requestParcel);
	}

	@Override
	public final void setOnPoiClickListener(PoiClickListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(80, requestParcel);
	}

	@Override
	public final void setOnInfoWindowLongClickListener(InfoWindowLongClickListener2 listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(84, requestParcel);
	}

	@Override
	public final void removeOnMapCapabilitiesChangedListener(MapCapabilitiesChangedListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		// Removal uses its own code, 111, distinct from the 110 used by
		// addOnMapCapabilitiesChangedListener, and passes the listener the same way.
		transactOneway(111, requestParcel);
	}

	@Override
	public final void setMyLocationEnabled(boolean enabled)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// Booleans go out as an int, 1 for true and 0 for false, as in every other boolean setter
		// in this class.
		requestParcel.writeInt(enabled ? 1 : 0);
		transactOneway(22, requestParcel);
	}

	@Override
	public final IndoorBuildingDelegate getFocusedBuilding()
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(44, requestParcel);
		// The focused building comes back as a binder that IndoorBuildingStub converts.
		IndoorBuildingDelegate result = IndoorBuildingStub.asBuildingDelegate(responseParcel.readStrongBinder());
		responseParcel.recycle();
		return result;
	}

	@Override
	public final void setOnMyLocationClickListener(MyLocationClickListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		// The my-location click listener is registered like any other listener, under code 107.
		transactOneway(107, requestParcel);
	}

	@Override
	public final void setLocationSource(MyLocationCallbacks listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The location source is sent as a binder like the listeners, so the remote side calls
		// back into it rather than receiving location values in this request.
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(24, requestParcel);
	}

	@Override
	public final void addOnMapCapabilitiesChangedListener(MapCapabilitiesChangedListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		// Registration under code 110; unlike the setOn... methods, this one is paired with a
		// separate remove call, 111.
		transactOneway(110, requestParcel);
	}

	@Override
	public final void setOnCameraChangeListener(CameraChangeListener2 listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		// Camera-change, move, move-canceled, move-started and idle listeners each have their own
		// code (27, 97, 98, 96, 99), so registering one does not replace another.
		transactOneway(27, requestParcel);
	}

	@Override
	public final void setOnCameraMoveListener(CameraMoveListener2 listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(97, requestParcel);
	}

	@Override
	public final void setOnCameraMoveCanceledListener(CameraMoveCanceledListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(98, requestParcel);
	}

	@Override
	public final void setBuildingsEnabled(boolean enabled)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		requestParcel.writeInt(enabled ? 1 : 0);
		transactOneway(41, requestParcel);
	}

	@Override
	public final float getMinZoomLevel() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(3, requestParcel);
		// The zoom limit is a raw float read straight from the reply, with no helper involved.
		float result = responseParcel.readFloat();
		responseParcel.recycle();
		return result;
	}

	@Override
	public final UiSettingsDelegate getUiSettings() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(25, requestParcel);
		// The reply may hold a null binder, and that case is handled first so that null is
		// returned instead of calling queryLocalInterface on nothing.
		IBinder bindObject = responseParcel.readStrongBinder();
		UiSettingsDelegate result;
		if (bindObject == null) {
			result = null;
		} else {
			// If the binder lives in this process, queryLocalInterface returns the object behind
			// it and the cast reuses it directly; otherwise the result is null or of another type,
			// and a new UiSettingsDelegateProxy wraps the binder for remote calls.
			IInterface queried = bindObject.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
			// The instanceof test also covers a null lookup result, because instanceof is false
			// for null, so the proxy path handles both the cross-process case and a mismatched
			// local object.
			result = queried instanceof UiSettingsDelegate ? (UiSettingsDelegate) queried : new UiSettingsDelegateProxy(bindObject);
		}
		responseParcel.recycle();
		return result;
	}

	@Override
	public final ProjectionDelegate getProjection()
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(26, requestParcel);
		// Same null check and local-lookup pattern as getUiSettings, applied to the projection
		// descriptor.
		IBinder bindObject = responseParcel.readStrongBinder();
		ProjectionDelegate result;
		if (bindObject == null) {
			result = null;
		} else {
			IInterface queried = bindObject.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
			// For example, a binder from another process returns null from the lookup, so the
			// result is a new ProjectionDelegateProxy around that binder.
			result = queried instanceof ProjectionDelegate ? (ProjectionDelegate) queried : new ProjectionDelegateProxy(bindObject);
		}
		responseParcel.recycle();
		return result;
	}

	@Override
	public final boolean isTrafficEnabled() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(17, requestParcel);
		// Traffic, my-location, indoor and buildings state are each read back with the same
		// boolean helper, differing only in transaction code.
		boolean result = ParcelHelper3.readBoolean(responseParcel);
		responseParcel.recycle();
		return result;
	}

	@Override
	public final float getMaxZoomLevel() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(2, requestParcel);
		// Same as getMinZoomLevel, but under code 2.
		float result = responseParcel.readFloat();
		responseParcel.recycle();
		return result;
	}

	@Override
	public final boolean isMyLocationEnabled() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(21, requestParcel);
		boolean result = ParcelHelper3.readBoolean(responseParcel);
		responseParcel.recycle();
		return result;
	}

	@Override
	public final void onDestroy() throws RemoteException {
		// Destroy, resume, pause and low-memory signals are forwarded as empty one-way requests,
		// each with its own code.
		transactOneway(57, newRequestParcel());
	}

	@Override
	public final boolean isIndoorEnabled() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(19, requestParcel);
		boolean result = ParcelHelper3.readBoolean(responseParcel);
		responseParcel.recycle();
		return result;
	}

	@Override
	public final void onResume() throws RemoteException {
		transactOneway(55, newRequestParcel());
	}

	@Override
	public final void onExitAmbient() throws RemoteException {
		// onExitAmbient sends no arguments, while onEnterAmbient sends a Bundle.
		transactOneway(82, newRequestParcel());
	}

	@Override
	public final void onLowMemory() throws RemoteException {
		transactOneway(58, newRequestParcel());
	}

	@Override
	public final boolean isBuildingsEnabled() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(40, requestParcel);
		boolean result = ParcelHelper3.readBoolean(responseParcel);
		responseParcel.recycle();
		return result;
	}

	@Override
	public final TileOverlayDelegate addTileOverlay(TileOverlayOptions options)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeParcelable(requestParcel, options);
		// Tile overlays follow the add pattern under code 13, with TileOverlayDelegateStub
		// wrapping the reply.
		Parcel responseParcel = transactAndRead(13, requestParcel);
		TileOverlayDelegate result = TileOverlayDelegateStub.asInterface(responseParcel.readStrongBinder());
		responseParcel.recycle();
		return result;
	}

	@Override
	public final void clear() throws RemoteException {
		// Clearing sends no arguments and reads no reply.
		transactOneway(14, newRequestParcel());
	}

	@Override
	public final void setMinZoomPreference(float zoom)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The zoom is written as a float with no clamping, so range checks, if any, happen on the
		// remote side.
		requestParcel.writeFloat(zoom);
		transactOneway(92, requestParcel);
	}

	@Override
	public final void animateCamera(IObjectWrapper wrapper)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The camera update arrives already wrapped in an IObjectWrapper and is passed through as
		// a binder, not as parcelable data.
		ParcelHelper3.writeStrongInterface(requestParcel, wrapper);
		transactOneway(5, requestParcel);
	}

	@Override
	public final void setOnMapLongClickListener(MapLongClickListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(29, requestParcel);
	}

	@Override
	public final void setOnInfoWindowCloseListener(InfoWindowCloseListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(86, requestParcel);
	}

	@Override
	public final void setOnGroundOverlayClickListener(GroundOverlayClickListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(83, requestParcel);
	}

	@Override
	public final void snapshotForTest(SnapshotReadyCallback callback)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, callback);
		// Unlike snapshot, which sends a callback and then a wrapper under code 38, this variant
		// sends only the callback under code 71.
		transactOneway(71, requestParcel);
	}

	@Override
	public final void setWatermarkEnabled(boolean enabled)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		requestParcel.writeInt(enabled ? 1 : 0);
		// The watermark flag uses the same int encoding as the other boolean setters.
		transactOneway(51, requestParcel);
	}

	@Override
	public final boolean setMapStyle(MapStyleOptions options) throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeParcelable(requestParcel, options);
		// Unlike most setters, styling waits for a reply, and the remote's answer is returned as a
		// boolean.
		Parcel responseParcel = transactAndRead(91, requestParcel);
		boolean result = ParcelHelper3.readBoolean(responseParcel);
		responseParcel.recycle();
		return result;
	}

	@Override
	public final void onPause() throws RemoteException {
		transactOneway(56, newRequestParcel());
	}

	@Override
	public final Location getMyLocation() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(23, requestParcel);
		// The reply is unpacked through Location.CREATOR, and ParcelHelper3 builds the returned
		// Location from it.
		Location result = (Location) ParcelHelper3.readParcelable(responseParcel, Location.CREATOR);
		responseParcel.recycle();
		return result;
	}

	@Override
	public final void onCreate(Bundle bundle) throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The Bundle is written through the same parcelable helper as the option objects, and no
		// reply is read.
		ParcelHelper3.writeParcelable(requestParcel, bundle);
		transactOneway(54, requestParcel);
	}

	@Override
	public final void onEnterAmbient(Bundle bundle)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeParcelable(requestParcel, bundle);
		transactOneway(81, requestParcel);
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeParcelable(requestParcel, bundle);
		// This call needs a round trip because the remote writes state back into the reply.
		Parcel responseParcel = transactAndRead(60, requestParcel);
		// A nonzero int in the reply means bundle contents follow and are read into the caller's
		// Bundle in place, so the caller's object gets the new state; zero leaves the Bundle
		// untouched. The caller's Bundle must therefore be non-null whenever the remote answers
		// nonzero.
		if (responseParcel.readInt() != 0) {
			bundle.readFromParcel(responseParcel);
		}
		responseParcel.recycle();
	}

	@Override
	public final int getMapType() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(15, requestParcel);
		// The map type comes back as a raw int with no mapping or validation.
		int result = responseParcel.readInt();
		responseParcel.recycle();
		return result;
	}

	@Override
	public final MarkerDelegate addMarker(MarkerOptions options)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeParcelable(requestParcel, options);
		Parcel responseParcel = transactAndRead(11, requestParcel);
		// Markers follow the add pattern under code 11, with MarkerDelegateStub wrapping the reply
		// binder.
		MarkerDelegate result = MarkerDelegateStub.asMarkerDelegate(responseParcel.readStrongBinder());
		responseParcel.recycle();
		return result;
	}

	@Override
	public final zzv addGroundOverlay(GroundOverlayOptions options)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeParcelable(requestParcel, options);
		// Ground overlays follow the add pattern under code 12.
		Parcel responseParcel = transactAndRead(12, requestParcel);
		zzv result = zzu.zzb(responseParcel.readStrongBinder());
		responseParcel.recycle();
		return result;
	}

	@Override
	public final void setMapType(int mapType) throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// Any int is forwarded, and this method does not check that it is a known map type.
		requestParcel.writeInt(mapType);
		transactOneway(16, requestParcel);
	}

	@Override
	public final void setPadding(int left, int top, int right, int bottom) throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// Padding is written as four ints in the order left, top, right, bottom; swapping any two
		// writes would swap those edges on the remote side.
		requestParcel.writeInt(left);
		requestParcel.writeInt(top);
		requestParcel.writeInt(right);
		requestParcel.writeInt(bottom);
		transactOneway(39, requestParcel);
	}

	@Override
	public final void moveCamera(IObjectWrapper wrapper)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// moveCamera (code 4) and animateCamera (code 5) take the same single wrapper argument and
		// differ only in code.
		ParcelHelper3.writeStrongInterface(requestParcel, wrapper);
		transactOneway(4, requestParcel);
	}

	@Override
	public final void setContentDescription(String description) throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The description goes out as a plain string with no reply.
		requestParcel.writeString(description);
		transactOneway(61, requestParcel);
	}

	@Override
	public final void setOnMarkerClickListener(MarkerClickListener2 listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(30, requestParcel);
	}

	@Override
	public final void setOnPolylineClickListener(PolylineClickListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(87, requestParcel);
	}

	@Override
	public final void setOnIndoorStateChangeListener(IndoorStateChangeListener2 listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(45, requestParcel);
	}

	@Override
	public final void setOnCameraIdleListener(CameraIdleListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(99, requestParcel);
	}

	@Override
	public final void setTrafficEnabled(boolean enabled)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		requestParcel.writeInt(enabled ? 1 : 0);
		transactOneway(18, requestParcel);
	}

	@Override
	public final CameraPosition getCameraPosition() throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		Parcel responseParcel = transactAndRead(1, requestParcel);
		// The camera position is unpacked through CameraPosition.CREATOR, like getMyLocation uses
		// Location.CREATOR.
		CameraPosition result = (CameraPosition) ParcelHelper3.readParcelable(responseParcel, CameraPosition.CREATOR);
		responseParcel.recycle();
		return result;
	}

	@Override
	public final CircleDelegate addCircle(CircleOptions options)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeParcelable(requestParcel, options);
		Parcel responseParcel = transactAndRead(35, requestParcel);
		// Circles follow the add pattern under code 35, with CircleDelegateStub wrapping the
		// reply.
		CircleDelegate result = CircleDelegateStub.asCircleDelegate(responseParcel.readStrongBinder());
		responseParcel.recycle();
		return result;
	}

	@Override
	public final void setMaxZoomPreference(float zoom)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// Pairs with setMinZoomPreference under code 93, and resetMinMaxZoomPreference clears
		// both.
		requestParcel.writeFloat(zoom);
		transactOneway(93, requestParcel);
	}

	@Override
	public final void animateCameraWithCallback(IObjectWrapper wrapper, MapLifecycleCallbacks callback)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// Wrapper first, then callback, with no duration; compare code 7, which puts an int
		// between them.
		ParcelHelper3.writeStrongInterface(requestParcel, wrapper);
		ParcelHelper3.writeStrongInterface(requestParcel, callback);
		transactOneway(6, requestParcel);
	}

	@Override
	public final void getMapAsync(IOnMapReadyCallback callback)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, callback);
		// The ready callback is sent as a binder and no reply is read, so the map is delivered
		// later through that callback, not as a return value.
		transactOneway(53, requestParcel);
	}

	@Override
	public final void setOnMyLocationButtonClickListener(MyLocationButtonListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(37, requestParcel);
	}

	@Override
	public final void setOnInfoWindowClickListener(InfoWindowClickListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(32, requestParcel);
	}

	@Override
	public final void setOnMapClickListener(MapClickListener2 listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(28, requestParcel);
	}

	@Override
	public final void setOnMapLoadedCallback(MapLoadedCallback listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		// The loaded callback is registered like a listener, under code 42.
		transactOneway(42, requestParcel);
	}

	@Override
	public final void setOnCameraMoveStartedListener(CameraMoveStartedListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(96, requestParcel);
	}

	@Override
	public final void setOnCircleClickListener(CircleClickListener listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(89, requestParcel);
	}

	@Override
	public final void snapshot(SnapshotReadyCallback callback, IObjectWrapper wrapper)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		ParcelHelper3.writeStrongInterface(requestParcel, callback);
		// Callback first, then the bitmap wrapper: the positional order is what the remote reads.
		ParcelHelper3.writeStrongInterface(requestParcel, wrapper);
		transactOneway(38, requestParcel);
	}

	@Override
	public final void setInfoWindowAdapter(InfoWindowAdapterDelegate listener)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The info-window adapter is sent as a binder like the listeners, so the remote side calls
		// into it.
		ParcelHelper3.writeStrongInterface(requestParcel, listener);
		transactOneway(33, requestParcel);
	}

	@Override
	public final boolean setIndoorEnabled(boolean enabled)
		throws RemoteException {
		Parcel requestParcel = newRequestParcel();
		// The flag goes out as 1 or 0, and unlike the other boolean setters this one waits for a
		// reply and returns the remote's boolean.
		requestParcel.writeInt(enabled ? 1 : 0);
		Parcel responseParcel = transactAndRead(20, requestParcel);
		boolean result = ParcelHelper3.readBoolean(responseParcel);
		responseParcel.recycle();
		return result;
	}
}

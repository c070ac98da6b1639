/*
 * Client-side implementation of the location manager service that turns each call into a binder
 * transaction. Each method starts from newRequestParcel, writes its arguments in a fixed order and
 * sends a fixed transaction code. Methods with no result go through transactOneway. The four that
 * return a value use transactAndRead, read from the reply parcel, recycle it and return what they
 * read. Callbacks are written as strong binder interfaces so the service can call back into this
 * process, while requests, PendingIntents and zzee listeners are written as parcelables.
 */
package app.ui;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzo;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzad;
import com.google.android.gms.location.zzb;

public final class GoogleLocationManagerServiceProxy extends RemoteProxy implements GoogleLocationManagerService {
    /**
     * Package-private constructor that passes the service descriptor to RemoteProxy.
     */
    GoogleLocationManagerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final LocationAvailability getLocationAvailability(String attributionTag) throws RemoteException {
        Parcel out = newRequestParcel();
        out.writeString(attributionTag);
        // The out reference is reused for the reply, and only that reply parcel is recycled below.
        out = transactAndRead(34, out);

        // The value must be read before recycle, because a recycled Parcel must not be read again.
        LocationAvailability locationAvailability = (LocationAvailability) SafeParcelHelper.readParcelable(out, LocationAvailability.CREATOR);
        out.recycle();
        return locationAvailability;
    }

    @Override
    public final void requestLocationUpdates(zzem request, StatusCallback callback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // The request is written before the callback. The receiver reads positionally, so swapping
        // these two lines would misparse both arguments.
        SafeParcelHelper.writeParcelable(parcel, request);
        SafeParcelHelper.writeStrongInterface(parcel, callback);
        transactOneway(98, parcel);
    }

    @Override
    public final void flushLocations(zzj request) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        // Only the request parcelable is sent. With no callback, completion is not reported back
        // to the caller.
        transactOneway(75, parcel);
    }

    @Override
    public final void setMockMode(boolean enabled) throws RemoteException {
        Parcel parcel = newRequestParcel();
        int i = SafeParcelHelper.PARCEL_FLAGS;
        // Booleans travel as ints: for example, enabled=false sends 0 under code 12.
        parcel.writeInt(enabled ? 1 : 0);
        transactOneway(12, parcel);
    }

    @Override
    public final void setFusedLocationCallback(FusedLocationProviderCallback notificationCallback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // Sent as a strong binder so the service can later invoke onLocationResult and
        // onFlushComplete in this process.
        SafeParcelHelper.writeStrongInterface(parcel, notificationCallback);
        transactOneway(67, parcel);
    }

    @Override
    public final void removeLocationUpdatesByIntent(PendingIntent intent) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // Only the PendingIntent identifies which updates to remove.
        SafeParcelHelper.writeParcelable(parcel, intent);
        transactOneway(6, parcel);
    }

    @Override
    public final void requestSleepSegmentUpdates(PendingIntent intent, SleepSegmentRequest request, StatusCallback statusCallback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // Order on the wire is intent, request and then callback.
        SafeParcelHelper.writeParcelable(parcel, intent);
        SafeParcelHelper.writeParcelable(parcel, request);
        SafeParcelHelper.writeStrongInterface(parcel, statusCallback);
        transactOneway(79, parcel);
    }

    @Override
    public final void removeGeofencesByIntent(PendingIntent intent, StatusCallback callback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, intent);
        SafeParcelHelper.writeStrongInterface(parcel, callback);
        transactOneway(69, parcel);
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        // No arguments are written, so only the fresh request parcel goes out, and the reply holds
        // one parcelable Location.
        Parcel out = transactAndRead(7, newRequestParcel());
        Location location = (Location) SafeParcelHelper.readParcelable(out, Location.CREATOR);
        out.recycle();
        return location;
    }

    @Override
    public final void injectLocation(Location location) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, location);
        // Deprecated form with no callback. injectLocationAndNotify writes the same Location and
        // then a StatusCallback under code 85.
        transactOneway(13, parcel);
    }

    @Override
    public final void injectLocationAndNotify(Location location, StatusCallback statusCallback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, location);
        SafeParcelHelper.writeStrongInterface(parcel, statusCallback);
        transactOneway(85, parcel);
    }

    @Override
    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks callbacks) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // Same layout as addGeofencesWithListener below. Only the callback type and the code, 57
        // versus 97, differ.
        SafeParcelHelper.writeParcelable(parcel, geofencingRequest);
        SafeParcelHelper.writeParcelable(parcel, pendingIntent);
        SafeParcelHelper.writeStrongInterface(parcel, callbacks);
        transactOneway(57, parcel);
    }

    @Override
    public final void addGeofencesWithListener(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, StatusCallback callback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, geofencingRequest);
        SafeParcelHelper.writeParcelable(parcel, pendingIntent);
        SafeParcelHelper.writeStrongInterface(parcel, callback);
        transactOneway(97, parcel);
    }

    @Override
    public final void setLocationUpdateInterval(long intervalMillis, boolean hasSamplingRate, PendingIntent intent) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // The interval long comes before the flag int and the intent. For example, 60000 ms writes
        // the long 60000 first.
        parcel.writeLong(intervalMillis);
        int i = SafeParcelHelper.PARCEL_FLAGS;
        // The flag is always sent as true.
        parcel.writeInt(1);
        SafeParcelHelper.writeParcelable(parcel, intent);
        transactOneway(5, parcel);
    }

    @Override
    public final void requestActivityUpdates(zzb request, PendingIntent operation, StatusCallback callback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // Shares its layout, request then intent then callback, with
        // requestActivityTransitionUpdates. Only the request type and the code, 70 versus 72,
        // differ.
        SafeParcelHelper.writeParcelable(parcel, request);
        SafeParcelHelper.writeParcelable(parcel, operation);
        SafeParcelHelper.writeStrongInterface(parcel, callback);
        transactOneway(70, parcel);
    }

    @Override
    public final void requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent operation, StatusCallback callback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        SafeParcelHelper.writeParcelable(parcel, operation);
        SafeParcelHelper.writeStrongInterface(parcel, callback);
        transactOneway(72, parcel);
    }

    @Override
    public final void removeActivityUpdates(PendingIntent operation, StatusCallback callback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // The PendingIntent passed here is the one handed to the request calls above.
        SafeParcelHelper.writeParcelable(parcel, operation);
        SafeParcelHelper.writeStrongInterface(parcel, callback);
        transactOneway(73, parcel);
    }

    @Override
    public final void requestLocationUpdatesInternal(zzee request, LocationRequest locationRequest, StatusCallback statusCallback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // The internal request and removal pair use codes 88 and 89 and write the zzee value first
        // in both.
        SafeParcelHelper.writeParcelable(parcel, request);
        SafeParcelHelper.writeParcelable(parcel, locationRequest);
        SafeParcelHelper.writeStrongInterface(parcel, statusCallback);
        transactOneway(88, parcel);
    }

    @Override
    public final void removeLocationUpdatesInternal(zzee request, StatusCallback statusCallback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        SafeParcelHelper.writeStrongInterface(parcel, statusCallback);
        transactOneway(89, parcel);
    }

    @Override
    public final void requestLastLocationUpdates(LastLocationRequest request, zzee listener) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        // The listener is written as a parcelable, not as a strong binder like the callback
        // arguments elsewhere.
        SafeParcelHelper.writeParcelable(parcel, listener);
        transactOneway(90, parcel);
    }

    @Override
    public final void checkLocationSettings(LocationSettingsRequest request, SettingsCallbacks callbacks, String attributionTag) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        SafeParcelHelper.writeStrongInterface(parcel, callbacks);
        // The attribution tag is not sent; a null string is written instead.
        parcel.writeString(null);
        transactOneway(63, parcel);
    }

    @Override
    public final void registerActivityCallbacks(zzo callbacks) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // The only argument is the callback binder.
        SafeParcelHelper.writeStrongInterface(parcel, callbacks);
        transactOneway(95, parcel);
    }

    @Override
    public final ICancelToken getCurrentLocation(CurrentLocationRequest request, zzee listener) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        SafeParcelHelper.writeParcelable(parcel, listener);
        // The request parcel reference is replaced by the reply, which is recycled once the token
        // has been read.
        parcel = transactAndRead(92, parcel);
        // ICancelToken.Stub.asInterface returns null when the reply holds a null binder, so
        // callers can receive a null token.
        ICancelToken holder = ICancelToken.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return holder;
    }

    @Override
    public final ICancelToken getCurrentLocationWithCallback(CurrentLocationRequest request, LocationStatusCallback locationCallback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        SafeParcelHelper.writeStrongInterface(parcel, locationCallback);
        // Same reply handling as getCurrentLocation, but the callback goes out as a strong binder
        // under code 87 instead of as a parcelable.
        parcel = transactAndRead(87, parcel);
        ICancelToken holder = ICancelToken.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return holder;
    }

    @Override
    public final void setInternalRequest(zzei request) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // Sends only the request, with no callback and no reply.
        SafeParcelHelper.writeParcelable(parcel, request);
        transactOneway(59, parcel);
    }

    @Override
    public final void registerGeofencerCallbacks(zzem request, GeofencerCallbacks callbacks) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        // Pairs a zzem request with a GeofencerCallbacks binder under code 74.
        SafeParcelHelper.writeStrongInterface(parcel, callbacks);
        transactOneway(74, parcel);
    }

    @Override
    public final void requestLastLocationWithCallback(LastLocationRequest request, LocationStatusCallback locationCallback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        // Deprecated path that sends its result to a LocationStatusCallback binder instead of
        // returning it.
        SafeParcelHelper.writeStrongInterface(parcel, locationCallback);
        transactOneway(82, parcel);
    }

    @Override
    public final void attachActivityRequest(zzad request, zzee listener) throws RemoteException {
        Parcel parcel = newRequestParcel();
        SafeParcelHelper.writeParcelable(parcel, request);
        // Like getCurrentLocation, the zzee listener is written as a parcelable, but this call has
        // no reply to read.
        SafeParcelHelper.writeParcelable(parcel, listener);
        transactOneway(91, parcel);
    }

    @Override
    public final void setWaitForAccurateLocation(boolean waitForAccurateLocation, StatusCallback statusCallback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        int i = SafeParcelHelper.PARCEL_FLAGS;
        // true sends 1 and false sends 0, ahead of the callback binder.
        parcel.writeInt(waitForAccurateLocation ? 1 : 0);
        SafeParcelHelper.writeStrongInterface(parcel, statusCallback);
        transactOneway(84, parcel);
    }
}

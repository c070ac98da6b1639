/*
 * Declares the client view of the location manager service, covering location updates, last and
 * current location queries, geofencing, activity and sleep updates, mock and injected locations,
 * and settings checks. Results come back either as return values or through callback interfaces
 * passed as arguments, such as StatusCallback, GeofencerCallbacks, LocationStatusCallback and
 * SettingsCallbacks. GoogleLocationManagerServiceProxy implements each method by writing its
 * arguments into a parcel and sending a numbered transaction. Several methods are deprecated and
 * sit beside newer variants that take a callback.
 */
package app.ui;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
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

public interface GoogleLocationManagerService extends IInterface {
    @Deprecated
    LocationAvailability getLocationAvailability(String attributionTag) throws RemoteException;

    /**
     * Completion is reported through the callback, not a return value.
     */
    void requestLocationUpdates(zzem request, StatusCallback statusCallback) throws RemoteException;

    void flushLocations(zzj request) throws RemoteException;

    @Deprecated
    void setMockMode(boolean enabled) throws RemoteException;

    void setFusedLocationCallback(FusedLocationProviderCallback notificationCallback) throws RemoteException;

    void removeLocationUpdatesByIntent(PendingIntent intent) throws RemoteException;

    void requestSleepSegmentUpdates(PendingIntent intent, SleepSegmentRequest request, StatusCallback statusCallback) throws RemoteException;

    void removeGeofencesByIntent(PendingIntent intent, StatusCallback callback) throws RemoteException;

    @Deprecated
    Location getLastLocation() throws RemoteException;

    @Deprecated
    void injectLocation(Location location) throws RemoteException;

    /**
     * Same injection as injectLocation, but it also takes a StatusCallback so the caller learns
     * the outcome.
     */
    void injectLocationAndNotify(Location location, StatusCallback statusCallback) throws RemoteException;

    @Deprecated
    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks callbacks) throws RemoteException;

    /**
     * Counterpart of addGeofences that reports through a StatusCallback instead of
     * GeofencerCallbacks.
     */
    void addGeofencesWithListener(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException;

    void setLocationUpdateInterval(long intervalMillis, boolean hasSamplingRate, PendingIntent intent) throws RemoteException;

    void requestActivityUpdates(zzb request, PendingIntent operation, StatusCallback callback) throws RemoteException;

    void requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent operation, StatusCallback callback) throws RemoteException;

    void removeActivityUpdates(PendingIntent operation, StatusCallback callback) throws RemoteException;

    void requestLocationUpdatesInternal(zzee request, LocationRequest locationRequest, StatusCallback statusCallback) throws RemoteException;

    void removeLocationUpdatesInternal(zzee request, StatusCallback statusCallback) throws RemoteException;

    void requestLastLocationUpdates(LastLocationRequest request, zzee listener) throws RemoteException;

    /**
     * The attribution tag is part of the signature, but the proxy writes null in its place.
     */
    void checkLocationSettings(LocationSettingsRequest request, SettingsCallbacks callbacks, String attributionTag) throws RemoteException;

    void registerActivityCallbacks(zzo callbacks) throws RemoteException;

    /**
     * One of the few methods here that returns a value: an ICancelToken built from the service's
     * reply.
     */
    ICancelToken getCurrentLocation(CurrentLocationRequest request, zzee listener) throws RemoteException;

    @Deprecated
    ICancelToken getCurrentLocationWithCallback(CurrentLocationRequest request, LocationStatusCallback locationCallback) throws RemoteException;

    @Deprecated
    void setInternalRequest(zzei request) throws RemoteException;

    @Deprecated
    void registerGeofencerCallbacks(zzem request, GeofencerCallbacks callbacks) throws RemoteException;

    @Deprecated
    void requestLastLocationWithCallback(LastLocationRequest request, LocationStatusCallback locationCallback) throws RemoteException;

    void attachActivityRequest(zzad request, zzee listener) throws RemoteException;

    /**
     * The flag is sent together with a callback, unlike setMockMode, which sends its flag alone.
     */
    void setWaitForAccurateLocation(boolean waitForAccurateLocation, StatusCallback statusCallback) throws RemoteException;
}

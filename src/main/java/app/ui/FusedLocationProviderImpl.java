/*
 * Fused location API over a connected client. Most methods wrap their arguments in a
 * LocationApiMethod subclass and enqueue it, so the work runs later and the PendingResult
 * completes from the status task built by createStatusTask. getLastLocation and
 * getLocationAvailability instead call the LocationClient at once and block the caller on a latch
 * for up to 30 seconds, returning null on failure or timeout. Listener and callback registrations
 * pair the listener with a Looper before enqueuing.
 */
package app.ui;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzfd;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzac;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FusedLocationProviderImpl implements FusedLocationApi {
    // Creates a task whose completion is reported back to the given pending call.
    static TaskCompletionSource createStatusTask(ApiMethods.ResultDelivery resultDelivery) {
        // Callers hand this source to the LocationClient; whatever completes its task triggers
        // StatusCallbackListener, which was given resultDelivery.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.getTask().addOnCompleteListener(new StatusCallbackListener(resultDelivery));
        return taskCompletionSource;
    }

    @Override
    public final PendingResult<Status> flushLocations(ApiClient client) {
        return client.enqueue(new FlushLocationsCall(this, client));
    }

    @Override
    public final PendingResult<Status> setMockMode(ApiClient client, boolean isMocked) {
        return client.enqueue(new MockModeCall(this, client, isMocked));
    }

    @Override
    public final PendingResult<Status> setMockLocation(ApiClient client, Location mockLocation) {
        return client.enqueue(new SetMockLocationCall(this, client, mockLocation));
    }

    @Override
    public final Location getLastLocation(ApiClient client) {
        // A null client fails fast with IllegalArgumentException carrying this message.
        Preconditions.checkArgument(client != null, "GoogleApiClient parameter is required.");
        // The cast assumes the client registered under CLIENT_KEY is a LocationClient.
        LocationClient locationClient = (LocationClient) client.getClient(LocationApis.CLIENT_KEY);
        // The listener receives the reference and the latch; a count of one means a single
        // countdown releases the wait below.
        AtomicReference atomicReference = new AtomicReference();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Any exception while starting the request, not only RemoteException, yields null before a
        // listener is attached.
        try {
            locationClient.getLastLocation(new LastLocationRequest.Builder().build(), taskCompletionSource);
        } catch (Exception ignored) {
            return null;
        }
        // Runnable::run runs the listener directly on whatever thread completes the task, rather
        // than posting it to a Looper.
        taskCompletionSource.getTask().addOnCompleteListener(Runnable::run, new LocationResultListener(atomicReference, countDownLatch));
        // Only a true result from the call given the latch and a 30-second limit reads the
        // reference; otherwise the caller gets null.
        if (zzfd.zza(countDownLatch, 30L, TimeUnit.SECONDS)) {
            return (Location) atomicReference.get();
        }
        return null;
    }

    @Override
    public final PendingResult<Status> removeLocationUpdatesForIntent(ApiClient client, PendingIntent intent) {
        return client.enqueue(new RemoveIntentUpdatesCall(this, client, intent));
    }

    @Override
    public final PendingResult<Status> requestLocationUpdatesForIntent(ApiClient client, LocationRequest request, PendingIntent intent) {
        return client.enqueue(new RequestLocationUpdatesIntentCall(this, client, intent, request));
    }

    @Override
    public final LocationAvailability getLocationAvailability(ApiClient client) {
        Preconditions.checkArgument(client != null, "GoogleApiClient parameter is required.");
        LocationClient locationClient = (LocationClient) client.getClient(LocationApis.CLIENT_KEY);
        AtomicReference atomicReference = new AtomicReference();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        try {
            // Unlike getLastLocation, only RemoteException is caught here; other exceptions
            // propagate to the caller.
            locationClient.getLocationAvailability(zzac.zza(), taskCompletionSource);
        } catch (RemoteException ignored) {
            return null;
        }
        taskCompletionSource.getTask().addOnCompleteListener(Runnable::run, new LocationAvailabilityListener(atomicReference, countDownLatch));
        if (zzfd.zza(countDownLatch, 30L, TimeUnit.SECONDS)) {
            return (LocationAvailability) atomicReference.get();
        }
        return null;
    }

    @Override
    public final PendingResult<Status> requestLocationUpdatesWithCallback(ApiClient client, LocationRequest request, LocationCallback callback, Looper looper) {
        // A null looper falls back to the calling thread's looper; on a thread without one,
        // checkNotNull throws NullPointerException with this message.
        if (looper == null) {
            looper = Looper.myLooper();
            Preconditions.checkNotNull(looper, "invalid null looper");
        }
        // The callback, looper and tag go into a listener holder that the enqueued call later
        // passes to the client.
        return client.enqueue(new RequestLocationUpdatesListenerCall(this, client, ListenerUtil.createListenerHolder(callback, looper, "LocationCallback"), request));
    }

    @Override
    public final PendingResult<Status> removeLocationUpdates(ApiClient client, LocationCallback callback) {
        // Removal needs no looper; the queued call rebuilds a listener key from the callback.
        return client.enqueue(new RemoveCallbackUpdatesCall(this, client, callback));
    }

    @Override
    public final PendingResult<Status> removeLocationUpdates(ApiClient client, LocationListener listener) {
        return client.enqueue(new RemoveListenerUpdatesCall(this, client, listener));
    }

    @Override
    public final PendingResult<Status> requestLocationUpdates(ApiClient client, LocationRequest request, LocationListener listener) {
        // There is no looper parameter here, so the calling thread must have a looper or
        // checkNotNull throws NullPointerException.
        Looper myLooper = Looper.myLooper();
        Preconditions.checkNotNull(myLooper, "invalid null looper");
        return client.enqueue(new RequestLocationUpdatesCall(this, client, ListenerUtil.createListenerHolder(listener, myLooper, "LocationListener"), request));
    }

    @Override
    public final PendingResult<Status> requestLocationUpdatesWithListener(ApiClient client, LocationRequest request, LocationListener listener, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper();
            Preconditions.checkNotNull(looper, "invalid null looper");
        }
        return client.enqueue(new RequestLocationUpdatesCall(this, client, ListenerUtil.createListenerHolder(listener, looper, "LocationListener"), request));
    }
}

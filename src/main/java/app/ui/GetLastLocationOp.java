/*
 * Last-location lookup run by the task framework: it casts the connected client to LocationClient
 * and forwards the stored LastLocationRequest and the task source to
 * LocationClient.getLastLocation.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GetLastLocationOp implements RemoteCall {
    private final LastLocationRequest request;

    @Override
    public final void accept(Object client, Object onResult) throws RemoteException {
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) onResult;
        LocationClient locationClient = (LocationClient) client;
        Api api = LocationApis.API;
        locationClient.getLastLocation(this.request, (TaskCompletionSource) taskCompletionSource);
    }

    GetLastLocationOp(LastLocationRequest lastLocationRequest) {
        this.request = lastLocationRequest;
    }
}

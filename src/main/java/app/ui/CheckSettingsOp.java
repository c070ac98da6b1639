/*
 * Location settings check for the PendingResult API: it validates that a request is present, then
 * calls checkLocationSettings on the connected service with a SettingsCallbackAdapter wrapping
 * this operation, whose result type is LocationSettingsResult.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.common.internal.Preconditions;

final class CheckSettingsOp extends SettingsResultAdapter {
    final LocationSettingsRequest request;

    CheckSettingsOp(SettingsApiImpl settingsApiImpl, ApiClient apiClient, LocationSettingsRequest locationSettingsRequest, String str) {
        super(apiClient);
        this.request = locationSettingsRequest;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        LocationSettingsRequest locationSettingsRequest = this.request;
        boolean z = locationSettingsRequest != null;
        LocationClient locationClient = (LocationClient) anyClient;
        // A null request fails here with IllegalArgumentException before the service is contacted.
        Preconditions.checkArgument(z, "locationSettingsRequest can't be null");
        ((GoogleLocationManagerService) locationClient.getService())
                .checkLocationSettings(locationSettingsRequest, new SettingsCallbackAdapter(this), null);
    }
}

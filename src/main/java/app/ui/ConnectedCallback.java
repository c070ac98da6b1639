/*
 * Connection callback that, once its client connects, passes the client stored in the shared
 * reference and the pending status result to GoogleApiClientImpl.attachRespondingCallback with
 * true; suspension is ignored.
 */
package app.ui;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.internal.Preconditions;

final class ConnectedCallback implements ApiClient.ConnectionCallbacks {
    final GoogleApiClientImpl googleApiClient;
    final AtomicReference apiClientRef;
    final StatusPendingResult statusResult;

    ConnectedCallback(GoogleApiClientImpl googleApiClientImpl, AtomicReference atomicReference, StatusPendingResult statusPendingResult) {
        this.googleApiClient = googleApiClientImpl;
        this.apiClientRef = atomicReference;
        this.statusResult = statusPendingResult;
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The reference must be filled before onConnected fires, or checkNotNull throws.
        ApiClient apiClient = (ApiClient) Preconditions.checkNotNull((ApiClient) this.apiClientRef.get());
        GoogleApiClientImpl.attachRespondingCallback(this.googleApiClient, apiClient, this.statusResult, true);
    }
}

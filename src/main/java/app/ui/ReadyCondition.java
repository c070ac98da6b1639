/*
 * Readiness check that reports ready exactly when the wrapped client is connected, checked anew on
 * each call.
 */
package app.ui;

final class ReadyCondition implements CallbackDispatcher {
    final GoogleApiClientImpl googleApiClient;

    ReadyCondition(GoogleApiClientImpl googleApiClientImpl) {
        this.googleApiClient = googleApiClientImpl;
    }

    @Override
    public final boolean isReady() {
        return this.googleApiClient.isConnected();
    }
}

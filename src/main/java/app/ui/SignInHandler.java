/*
 * Bridges a client's sign-in flow to the manager's client records, which are looked up by this
 * handler's key. On sign-in success the account accessor and scopes are stored, and the sign-in
 * call waits until both the dequeue flag is set and an accessor is present. Connection failures
 * and suspensions go to the record for this key and are dropped if none exists. Sign-in failures
 * are posted to the manager's handler rather than handled inline.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;
import com.google.android.gms.common.internal.AccountAccessor;

final class SignInHandler
        implements ClientBase.ConnectRequest, SignInCallbacks {
    private final Api.ApiClient apiClient;
    private final ApiKey apiKey;
    private AccountAccessor accountAccessor;
    private boolean dequeue;
    final ApiClientManager manager;
    private Set scopes;

    public SignInHandler(ApiClientManager manager, Api.ApiClient apiClient, ApiKey apiKey) {
        this.manager = manager;
        this.accountAccessor = null;
        this.scopes = null;
        this.dequeue = false;
        this.apiClient = apiClient;
        this.apiKey = apiKey;
    }

    // The flag is always set to true, whatever value is passed.
    static void setDequeue(SignInHandler handler, boolean value) {
        handler.dequeue = true;
    }

    static ApiKey getApiKey(SignInHandler handler) {
        return handler.apiKey;
    }

    static Api.ApiClient getApiClient(SignInHandler handler) {
        return handler.apiClient;
    }

    void dispatchSignInIfReady() {
        // Does nothing until the flag is set and an accessor has arrived; a later call repeats the
        // same check.
        if (this.dequeue && this.accountAccessor != null) {
            this.apiClient.signIn(this.accountAccessor, this.scopes);
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ApiClientRecord record = (ApiClientRecord) ApiClientManager.getClientRecords(this.manager).get(this.apiKey);
        if (record != null) {
            record.onConnectionFailed(result);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ApiClientRecord record = (ApiClientRecord) ApiClientManager.getClientRecords(this.manager).get(this.apiKey);
        if (record != null) {
            // A record still awaiting sign-in gets a connection failure instead of a suspension.
            if (ApiClientRecord.isAwaitingSignIn(record)) {
                record.onConnectionFailed(new ConnectionResult(17));
            } else {
                record.onConnectionSuspended(cause);
            }
        }

    }

    @Override
    public void onSignInFailed(ConnectionResult result) {
        ApiClientManager.getHandler(this.manager).post(new ConnectionFailureTask2(this, result));
    }

    @Override
    public void onSignInSuccess(AccountAccessor accessor, Set scopeSet) {
        // A null accessor or scope set counts as a failure: it is logged and passed to
        // onConnectionFailed, and the stored fields stay unchanged.
        if (accessor != null && scopeSet != null) {
            this.accountAccessor = accessor;
            this.scopes = scopeSet;
            this.dispatchSignInIfReady();
        } else {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            this.onConnectionFailed(new ConnectionResult(4));
        }

    }
}

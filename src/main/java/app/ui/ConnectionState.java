/*
 * Contract for the states ConnectionStateManager switches between. The manager forwards connect,
 * enqueue, execute, suspend, failure and bundle events to whichever state is current.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionState {
    ApiMethods.ApiMethodImpl enqueue(ApiMethods.ApiMethodImpl apiMethod);

    void onEnter();

    void onFailure(ConnectionResult result, Api api, boolean signedIn);

    ApiMethods.ApiMethodImpl execute(ApiMethods.ApiMethodImpl apiMethod);

    void suspend(int cause);

    void onConnectionBundle(Bundle bundle);

    boolean isDisconnected();

    void connect();
}

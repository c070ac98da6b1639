package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * What a ConnectionCallbackRelay reports to the connection state manager it is attached to.
 */
interface ConnectionResultCallback {
    void onConnected(Bundle bundle);

    void suspend(int cause);

    void signInFailed(ConnectionResult connectionResult, Api api, boolean optional);
}

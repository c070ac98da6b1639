/*
 * Callback that receives the ConnectionResult of a failed connection.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureCallback {
    void onConnectionFailed(ConnectionResult connectionResult);
}

/*
 * Callbacks for a connection succeeding with extras, being suspended with a cause, or failing with
 * a result.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks2 {
    public void onConnected(Bundle extra);

    public void onConnectionSuspended(int cause, boolean sign_in_required);

    public void onConnectionFailed(ConnectionResult result);
}

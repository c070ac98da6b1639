/*
 * Callbacks for a connection that is established or suspended.
 */
package app.ui;

import android.os.Bundle;

public interface ConnectionCallbacks3 {
    void onConnectionSuspended(int cause);
    void onConnected(Bundle bundle);
}

/*
 * Client builder for APIs configured with NullOptions; buildClient casts the options object to
 * NullOptions, so any other options type fails with ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class UnsupportedClientFactory extends Api.AbstractClientBuilder {

    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                        Object nullOptions, ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback onConnectionFailedListener) {
        NullOptions options = (NullOptions) nullOptions;
        throw null;
    }

}

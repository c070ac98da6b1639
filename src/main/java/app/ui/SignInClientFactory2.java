/*
 * Builds a SignInApiClient. The options object is cast to SignInSettings, so any other type fails
 * with ClassCastException. A settings Bundle is then derived from the ClientSettings through
 * createSettingsBundle. Finally the client is constructed with that bundle, the two callbacks and
 * a true flag.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

final class SignInClientFactory2 extends Api.AbstractClientBuilder {
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback connectionFailedListener) {
        SignInSettings settings = (SignInSettings) obj;
        Bundle bundle = SignInApiClient.createSettingsBundle(clientSettings);
        return new SignInApiClient(context, looper, true, clientSettings, bundle, connectionCallbacks, connectionFailedListener);
    }
}

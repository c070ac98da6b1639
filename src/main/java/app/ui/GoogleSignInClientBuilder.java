/*
 * Builds the sign-in API client from GoogleSignInOptions and reports the scopes those options
 * imply.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Collections;
import java.util.List;

final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                       Object obj, ConnectionCallbacks3 connectionCallbacks,
                                       ConnectionFailureCallback onConnectionFailedListener) {
        // 创建客户端实例
        return new SignInApiCall(context, looper, clientSettings, (GoogleSignInOptions) obj, connectionCallbacks,
                onConnectionFailedListener);
    }

    @Override
    public final List getImpliedScopes(Object obj) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        // A null options object yields an empty list instead of failing, so an API built without
        // options gives no implied scopes. Otherwise the options' own scope list is returned.
        return googleSignInOptions == null ? Collections.emptyList() : googleSignInOptions.getScopes();
    }
}

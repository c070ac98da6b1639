/*
 * Connects to the auth service through the BaseClient machinery. It supplies the start action, the
 * descriptor and the extras, and turns the returned binder into an AuthService. The settings kept
 * from construction decide whether sign-in is required.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthServiceClient extends BaseClient {
    private final Bundle extras;
    private final ClientSettings settings;

    /**
     * Only a null ProxyOptions is accepted; any other value makes the constructor throw
     * NoSuchMethodError before any field is set.
     */
    public AuthServiceClient(Context context, Looper looper, ClientSettings clientSettings, ProxyOptions proxyOptions, ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback onConnectionFailedListener) {
        super(context, looper, 16, clientSettings, connectionCallbacks, onConnectionFailedListener);
        if (proxyOptions != null) {
            throw new NoSuchMethodError();
        }
        extras = new Bundle();
        this.settings = clientSettings;
    }

    @Override
    public final boolean requiresSignIn() {
        ClientSettings settings = this.settings;
        // Sign-in is required only when there is a non-empty account name and at least one scope
        // for ProxyApi.API, so an account with no scopes gives false.
        return !TextUtils.isEmpty(settings.getAccountName()) && !settings.getScopesForApi(ProxyApi.API).isEmpty();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final Bundle getServiceExtras() {
        // Returns the same Bundle on every call, so changes made to it by a caller persist.
        return extras;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) return null;
        // A binder in the same process yields its local AuthService directly; a remote one is
        // wrapped in an AuthServiceProxy that marshals the calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        return queryLocalInterface instanceof AuthService ? (AuthService) queryLocalInterface : new AuthServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}

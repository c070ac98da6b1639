package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.GmsClient;

import java.util.Collections;

/**
 * A client of one Play services service, run by the library's GmsClient (binding, connection
 * state, service broker). Subclasses name the service action and descriptor and wrap the binder.
 * The settings and callbacks of this app are handed over in the library's types.
 */
public abstract class BaseClient<T extends IInterface> extends GmsClient<T> implements Api.ApiClient {

    protected BaseClient(Context context, Looper looper, int serviceId, ClientSettings settings,
                         final ConnectionCallbacks3 connectionCallbacks,
                         final ConnectionFailureCallback connectionFailedListener) {
        super(context, looper, serviceId, toLibrarySettings(settings),
                new com.google.android.gms.common.api.internal.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        connectionCallbacks.onConnected(bundle);
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        connectionCallbacks.onConnectionSuspended(cause);
                    }
                },
                new com.google.android.gms.common.api.internal.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        connectionFailedListener.onConnectionFailed(result);
                    }
                });
    }

    private static com.google.android.gms.common.internal.ClientSettings toLibrarySettings(ClientSettings settings) {
        return new com.google.android.gms.common.internal.ClientSettings(settings.getAccount(),
                settings.getAllRequestedScopes(), Collections.emptyMap(), settings.getGravityForPopups(),
                settings.getViewForPopups(), settings.getRealClientPackageName(),
                settings.getRealClientClassName(), null, false);
    }

    /** Wraps the service binder; subclasses override this or createInterface. */
    public IInterface asInterface(IBinder binder) {
        return createInterface(binder);
    }

    public IInterface createInterface(IBinder binder) {
        throw new UnsupportedOperationException("asInterface or createInterface must be implemented");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T createServiceInterface(IBinder binder) {
        return (T) asInterface(binder);
    }

    @Override
    public String getServiceDescriptor() {
        return getInterfaceDescriptor();
    }

    public String getInterfaceDescriptor() {
        throw new UnsupportedOperationException("getServiceDescriptor must be implemented");
    }

    /** Extra arguments sent with the service request; subclasses override one of the three names. */
    public Bundle getExtras() {
        return getServiceExtras();
    }

    public Bundle getServiceExtras() {
        return getExtraArguments();
    }

    public Bundle getExtraArguments() {
        return new Bundle();
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return getExtras();
    }
}

/*
 * Describes how to reach the credential-saving service: the action that starts it, its interface
 * descriptor, the features it needs and the SessionId bundle sent as extra arguments.
 * createServiceInterface turns the connected binder into the CredentialSavingService that
 * SavePasswordRunner reaches through getService.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class CredentialSavingServiceClient extends BaseClient {
    private final Bundle bundle;

    public CredentialSavingServiceClient(Context context, Looper looper, SessionId sessionId, ClientSettings clientSettings, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback connectionFailureCallback) {
        super(context, looper, 223, clientSettings, connectionCallbacks3, connectionFailureCallback);
        // The SessionId is turned into a Bundle once, here, and getExtraArguments returns this
        // same Bundle object on every call.
        this.bundle = sessionId.toBundle();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.credentialsaving.START";
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService";
    }

    @Override
    public final Bundle getExtraArguments() {
        return this.bundle;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return SignInConstants.features;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null service interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // Use the local implementation when the service runs in this process
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
        if (queryLocalInterface instanceof CredentialSavingService) {
            return (CredentialSavingService) queryLocalInterface;
        }
        // A binder from another process is reached through CredentialSavingServiceProxy.
        return new CredentialSavingServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        // Same value that SignInServiceClient returns.
        return 17895000;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}

/*
 * Describes the connection to the sign-in service: the start action, interface descriptor,
 * required features and the SessionId2 bundle sent as extra arguments. createServiceInterface
 * yields the SignInService that BeginSignInRunner, GetSignInIntentRunner and
 * GetSignInIntentStringRunner reach through getService.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class SignInServiceClient extends BaseClient {
    private final Bundle bundle;

    public SignInServiceClient(Context context, Looper looper, SessionId2 sessionId2, ClientSettings clientSettings, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback connectionFailureCallback) {
        super(context, looper, 212, clientSettings, connectionCallbacks3, connectionFailureCallback);
        // The bundle is built once, here, and getExtraArguments returns this same object each
        // time.
        this.bundle = sessionId2.toBundle();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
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
        // With no binder, null is returned instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // Use the local implementation when the service runs in this process
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        if (queryLocalInterface instanceof SignInService) {
            return (SignInService) queryLocalInterface;
        }
        // A binder from another process gets a SignInServiceProxy, built with the same descriptor
        // string that getInterfaceDescriptor returns.
        return new SignInServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        // Identical to the value CredentialSavingServiceClient returns.
        return 17895000;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}

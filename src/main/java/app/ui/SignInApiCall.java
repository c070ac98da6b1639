package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.security.SecureRandom;

/**
 * Client of the Google sign-in service ("Auth.GOOGLE_SIGN_IN_API"), which the sign-in, sign-out and
 * revoke calls run on. Its options are the given ones (or the defaults) with a new log session id and
 * every scope the client settings request, as the library's sign-in client builds them.
 */
final class SignInApiCall extends BaseClient<SignInService2> {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final GoogleSignInOptions signInOptions;

    SignInApiCall(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions options,
                  ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback connectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, connectionFailedListener);
        GoogleSignInOptions.Builder builder = options != null ? new GoogleSignInOptions.Builder(options) : new GoogleSignInOptions.Builder();
        byte[] sessionId = new byte[16];
        RANDOM.nextBytes(sessionId);
        builder.setLogSessionId(Base64.encodeToString(sessionId, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
        for (Scope scope : clientSettings.getAllRequestedScopes()) {
            builder.requestScopes(scope);
        }
        this.signInOptions = builder.build();
    }

    public final GoogleSignInOptions getSignInOptions() {
        return this.signInOptions;
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        return local instanceof SignInService2 ? local : new SignInServiceProxy3(binder);
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean providesSignIn() {
        return true;
    }
}

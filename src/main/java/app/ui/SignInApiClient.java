package app.ui;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

/**
 * Client of the sign-in service that a GoogleApiClient connects first when one of its APIs needs
 * sign-in: it signs in the settings' account for this client session and saves or clears the
 * default account.
 */
public final class SignInApiClient extends BaseClient<SignInServiceProxy2> implements SignInInterface {
    private final boolean requiresSignIn;
    private final ClientSettings settings;
    private final Bundle bundle;
    private final Integer sessionId;

    public SignInApiClient(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings, Bundle bundle, ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback connectionFailedListener) {
        super(context, looper, 44, settings, connectionCallbacks, connectionFailedListener);
        this.requiresSignIn = requiresSignIn;
        this.settings = settings;
        this.bundle = bundle;
        this.sessionId = settings.getClientSessionId();
    }

    public static Bundle createSettingsBundle(ClientSettings settings) {
        Integer sessionId = settings.getClientSessionId();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", settings.getAccount());
        if (sessionId != null) {
            bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId.intValue());
        }
        bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
        bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
        bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
        bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
        bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
        bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
        bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
        bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
        return bundle;
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        return local instanceof SignInServiceProxy2 ? local : new SignInServiceProxy2(binder);
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean requiresSignIn() {
        return this.requiresSignIn;
    }

    @Override
    public final Bundle getExtraArguments() {
        String realPackage = this.settings.getRealClientPackageName();
        if (!getContext().getPackageName().equals(realPackage)) {
            this.bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", realPackage);
        }
        return this.bundle;
    }

    @Override
    public final void connect() {
        connect(new LegacyClientCallbackAdapter());
    }

    @Override
    public final void saveDefaultAccount(IAccountAccessor accountAccessor, boolean saveDefault) {
        try {
            getService().sendAccount(accountAccessor, Preconditions.checkNotNull(this.sessionId).intValue(), saveDefault);
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when saveDefaultAccount is called");
        }
    }

    @Override
    public final void clearAccount() {
        try {
            getService().sendValue(Preconditions.checkNotNull(this.sessionId).intValue());
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when clearAccountFromSessionStore is called");
        }
    }

    /**
     * Signs in the settings' account (the saved Google account when it is the default one); the
     * result comes back to the callbacks.
     */
    @Override
    public final void setCallbacks(SignInCallbacks2 callbacks) {
        Preconditions.checkNotNull(callbacks, "Expecting a valid ISignInCallbacks");
        try {
            Account account = this.settings.getAccountOrDefault();
            GoogleSignInAccount signInAccount = "<<default account>>".equals(account.name) ? Storage.getInstance(getContext()).getSavedDefaultGoogleSignInAccount() : null;
            zat request = new zat(account, Preconditions.checkNotNull(this.sessionId).intValue(), signInAccount);
            getService().sendRequest(HiddenConstructors.create(zai.class, 1, request), callbacks);
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
            try {
                callbacks.onSignInComplete(HiddenConstructors.create(zak.class, 1, new ConnectionResult(8, null), null));
            } catch (RemoteException unexpected) {
                Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
            }
        }
    }
}

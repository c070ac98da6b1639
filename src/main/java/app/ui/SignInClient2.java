package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;

/**
 * Public entry point for the identity sign-in service. Every instance carries its own copy of the
 * session with a freshly generated session id.
 */
public final class SignInClient2 extends ApiClient2<SessionId2> implements SignInApi {
    private static final Api.ClientKey<SignInServiceClient> clientKey = new Api.ClientKey<>();
    private static final Api.AbstractClientBuilder<SignInServiceClient, SessionId2> clientFactory = new SignInClientFactory();
    private static final Api<SessionId2> API = new Api<>("Auth.Api.Identity.SignIn.API", clientFactory, clientKey);

    public SignInClient2(Context context, SessionId2 sessionId2) {
        super(context, API, SessionId2.SessionIdBuilder.from(sessionId2).setSessionId(TokenGenerator.generateToken()).build(), ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    public SignInClient2(Activity activity, SessionId2 sessionId2) {
        super(activity, API, SessionId2.SessionIdBuilder.from(sessionId2).setSessionId(TokenGenerator.generateToken()).build(), ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        Preconditions.checkNotNull(request);
        return doRead(TaskApiCall.<SignInServiceClient, BeginSignInResult>builder().setFeatures(SignInConstants.BEGIN_SIGN_IN)
                .setExecution(new BeginSignInRunner(this, request)).setAutoResolve(false).setMethodKey(1553).build());
    }

    @Override
    public final Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        Preconditions.checkNotNull(request);
        return doRead(TaskApiCall.<SignInServiceClient, PendingIntent>builder().setFeatures(SignInConstants.GET_SIGN_IN_INTENT)
                .setExecution(new GetSignInIntentRunner(this, request)).setMethodKey(1555).build());
    }

    /** Clears the stored sign-in state, signs out every API client, then tells the service. */
    @Override
    public final Task<Void> signOut() {
        getApplicationContext().getSharedPreferences("com.google.android.gms.signin", 0).edit().clear().apply();
        for (GoogleApiClient client : GoogleApiClient.getAllClients()) {
            client.maybeSignOut();
        }
        GoogleApiManager.reportSignOut();
        return doWrite(TaskApiCall.<SignInServiceClient, Void>builder().setFeatures(SignInConstants.SIGN_OUT)
                .setExecution(new GetSignInIntentStringRunner(this)).setAutoResolve(false).setMethodKey(1554).build());
    }

    /** The credential the sign-in activity put into its result intent, or the status it failed with. */
    @Override
    public final SignInCredential getSignInCredentialFromIntent(Intent intent) throws ApiException {
        if (intent == null) {
            throw new ApiException(Status.RESULT_INTERNAL_ERROR);
        }
        Status status = SafeParcelableSerializer.deserializeFromIntentExtra(intent, "status", Status.CREATOR);
        if (status == null) {
            throw new ApiException(Status.RESULT_CANCELED);
        }
        if (!status.isSuccess()) {
            throw new ApiException(status);
        }
        SignInCredential credential = SafeParcelableSerializer.deserializeFromIntentExtra(intent, "sign_in_credential", SignInCredential.CREATOR);
        if (credential == null) {
            throw new ApiException(Status.RESULT_INTERNAL_ERROR);
        }
        return credential;
    }
}

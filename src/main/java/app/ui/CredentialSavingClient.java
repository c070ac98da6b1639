/*
 * Client for saving a password. Each instance starts from the caller's SessionId options but puts
 * a generated token in place of the session id. savePassword wraps a SavePasswordRunner in a write
 * call, so the request reaches CredentialSavingService over a connection that
 * CredentialSavingClientFactory builds.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.tasks.Task;

public final class CredentialSavingClient extends ApiClient2<SessionId> implements SavePasswordApi {
    private static final Api.ClientKey<CredentialSavingServiceClient> clientKey = new Api.ClientKey<>();
    private static final Api.AbstractClientBuilder<CredentialSavingServiceClient, SessionId> clientFactory = new CredentialSavingClientFactory();
    /**
     * Declared after clientKey and clientFactory because static fields initialize in textual
     * order; placed above them, the Api would be built with a null factory and key.
     */
    private static final Api<SessionId> API = new Api<>("Auth.Api.Identity.CredentialSaving.API", clientFactory, clientKey);

    public CredentialSavingClient(Context context, SessionId sessionId) {
        // The session id in the given options is replaced with whatever
        // TokenGenerator.generateToken returns; the Activity constructor below does the same.
        super(context, API, SessionId.SessionIdBuilder.from(sessionId).setSessionId(TokenGenerator.generateToken()).build(), ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    public CredentialSavingClient(Activity activity, SessionId sessionId) {
        super(activity, API, SessionId.SessionIdBuilder.from(sessionId).setSessionId(TokenGenerator.generateToken()).build(), ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    /**
     * The request is rebuilt with this client's session id, so the id sent always matches this
     * client's session.
     */
    @Override
    public final Task<SavePasswordResult> savePassword(SavePasswordRequest savePasswordRequest) {
        SavePasswordRequest updatedRequest = SavePasswordRequest.zba(savePasswordRequest).zba(getApiOptions().getSessionId()).build();
        // Auto-resolve is off and SAVE_PASSWORD is listed as the required feature; the runner is
        // given the rebuilt request, not the caller's.
        return doWrite(TaskApiCall.<CredentialSavingServiceClient, SavePasswordResult>builder().setFeatures(SignInConstants.SAVE_PASSWORD).setExecution(new SavePasswordRunner(this, updatedRequest)).setAutoResolve(false).build());
    }
}

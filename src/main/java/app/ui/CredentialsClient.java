/*
 * Task-based credential client. Each call except the hint picker forwards to
 * AuthApi.CREDENTIALS_API with this client's getClient(), then turns the PendingResult into a Task
 * through Auth2.toTask.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.tasks.Task;

public class CredentialsClient extends ApiClient2<AuthApi.CredentialsOptions> {
    /**
     * These constructors are package-private; the factories in CredentialsClients call them.
     */
    CredentialsClient(Context context, AuthApi.CredentialsOptions options) {
        super(context, AuthApi.API, options, new StatusExceptionMapper());
    }

    CredentialsClient(Activity activity, AuthApi.CredentialsOptions options) {
        super(activity, AuthApi.API, options, new StatusExceptionMapper());
    }

    public Task<CredentialResult2> request(CredentialRequest request) {
        // A fresh CredentialResult2 is passed on each call, so each task gets its own holder for
        // the CredentialResult.
        return Auth2.toTask(AuthApi.CREDENTIALS_API.request(this.getClient(), request), new CredentialResult2());
    }

    public PendingIntent getHintPickerIntent(HintRequest request) {
        // Built from the context and options without going through getClient(). The
        // force-account-selector flag is read from the same options.
        return PickerIntents.getHintPickerIntent(this.getContext(), this.getOptions(), request, getOptions().isForceAccountSelector());
    }

    public Task<Void> delete(Credential credential) {
        return Auth2.toTask(AuthApi.CREDENTIALS_API.delete(this.getClient(), credential));
    }

    public Task<Void> save(Credential credential) {
        return Auth2.toTask(AuthApi.CREDENTIALS_API.save(this.getClient(), credential));
    }

    public Task<Void> disableAutoSignIn() {
        return Auth2.toTask(AuthApi.CREDENTIALS_API.disableAutoSignIn(this.getClient()));
    }
}

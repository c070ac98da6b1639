/*
 * Declares credential operations that take an ApiClient and return PendingResult values, except
 * the hint picker, which returns a PendingIntent at once.
 */
package app.ui;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.Status;

public interface CredentialsApi {
    /**
     * Shared integer codes: delete and save sit one and two above the base, while the pending code
     * is 2000.
     */
    int CODE_BASE = 1000;
    int CODE_DELETE = 1001;
    int CODE_SAVE = 1002;
    int CODE_PENDING = 2000;

    PendingResult<CredentialResult> request(ApiClient client, CredentialRequest request);

    PendingIntent getHintPickerIntent(ApiClient client, HintRequest request);

    PendingResult<Status> save(ApiClient client, Credential credential);

    PendingResult<Status> delete(ApiClient client, Credential credential);

    PendingResult<Status> disableAutoSignIn(ApiClient client);
}

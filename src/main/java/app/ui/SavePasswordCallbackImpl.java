/*
 * Completes one save-password task. SavePasswordCallbackStub decodes the incoming transaction and
 * calls onResult, which hands the Status, the SavePasswordResult and the captured
 * TaskCompletionSource to TaskUtils.setResult.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class SavePasswordCallbackImpl extends SavePasswordCallbackStub {
    private final TaskCompletionSource completer;

    @Override
    public final void onResult(Status status, SavePasswordResult savePasswordResult) throws RemoteException {
        TaskUtils.setResult(status, savePasswordResult, this.completer);
    }

    SavePasswordCallbackImpl(CredentialSavingClient credentialSavingClient, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }
}

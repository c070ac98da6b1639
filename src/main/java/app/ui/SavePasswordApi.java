/*
 * Declares a client, parameterized by SessionId options, whose only call saves a password request
 * and returns a Task.
 */
package app.ui;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.tasks.Task;

public interface SavePasswordApi extends ApiOwner<SessionId> {
    Task<SavePasswordResult> savePassword(SavePasswordRequest request);
}

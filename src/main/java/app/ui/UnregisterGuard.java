/*
 * A task continuation that returns null when the task's Boolean result is true and otherwise fails
 * with an ApiException carrying status 13.
 */
package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

final class UnregisterGuard implements Continuation {
    UnregisterGuard() {
    }

    @Override
    public final Object then(Task task) throws Exception {
        // If the task failed, getResult throws, so that failure propagates without reaching this
        // check.
        if (((Boolean) task.getResult()).booleanValue()) {
            return null;
        }
        throw new ApiException(new Status(13, "listener already unregistered"));
    }
}

/*
 * Base for queued API calls: each has a request type fixed at construction and must report
 * failures as a Status or an exception, run against a client record, and report completion to a
 * connection registry.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallHandler {
    public final int requestType;

    // Wraps a remote failure into a status carrying the exception's type and message.
    static Status toStatus(RemoteException e) {
        String s = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        // Every wrapped remote failure gets status code 19.
        return new Status(19, s);
    }

    public ApiCallHandler(int i) {
        this.requestType = i;
    }

    public abstract void fail(Status status);

    public abstract void fail(Exception exception);

    public abstract void onCompletion(ConnectionRegistry connectionRegistry, boolean completed);

    public abstract void execute(ApiClientRecord clientRecord) throws DeadObjectException;
}

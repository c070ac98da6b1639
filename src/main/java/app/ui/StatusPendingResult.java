/*
 * Specializes PendingResultBase for Status results: when a failed result is needed,
 * createFailedResult returns the failing Status itself.
 */
package app.ui;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

public class StatusPendingResult extends PendingResultBase{
    @Override
    protected final Result createFailedResult(Status status) {
        return status;
    }

    @Deprecated
    public StatusPendingResult(Looper looper) {
        super(looper);
    }

    public StatusPendingResult(ApiClient googleApiClient) {
        super(googleApiClient);
    }

}

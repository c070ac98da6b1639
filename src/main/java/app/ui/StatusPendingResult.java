package app.ui;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

public class StatusPendingResult extends PendingResultBase{
    @Override
    protected final Result3 createFailedResult(Status status) {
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

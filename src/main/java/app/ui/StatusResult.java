package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result implementation used when the API returns a status as the result.
 */
final class StatusResult implements Result {
    private final Status mStatus;

    /**
     * Wraps a status with no other payload. The status is not checked for null.
     */
    public StatusResult(Status status) {
        this.mStatus = status;
    }

    @Override
    public final Status getStatus() {
        return this.mStatus;
    }
}

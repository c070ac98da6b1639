package app.ui;

import com.google.android.gms.common.api.Status;

/**
 * Final create delegates status-to-exception mapping to StatusExceptions.fromStatus.
 */
public class StatusExceptionMapper implements ExceptionFactory {
    @Override
    public final Exception create(Status status) {
        return StatusExceptions.fromStatus(status);
    }
}

/*
 * Gives ExceptionFactory callers an Exception built from a Status; subclasses inherit this mapping
 * and cannot override it.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/**
 * Final create delegates status-to-exception mapping to ApiExceptionUtil.fromStatus.
 */
public class StatusExceptionMapper implements ExceptionFactory {
    @Override
    public final Exception createException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}

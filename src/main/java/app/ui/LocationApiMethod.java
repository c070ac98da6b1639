/*
 * Base for queued location calls bound to LocationApis.API, whose failures are reported as the
 * Status itself.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

abstract class LocationApiMethod extends ApiMethods.ApiMethodImpl {
    public LocationApiMethod(ApiClient client) {
        super(LocationApis.API, client);
    }

    @Override
    public final void setResult(Object result) {
        // Any value that is not a Result throws ClassCastException.
        super.setResult((Result) result);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}

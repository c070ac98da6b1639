/*
 * Base for operations whose result is a plain Status: bound to the location API, it uses the
 * failure Status itself as the failed result, which works because Status implements Result.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

abstract class StatusResultAdapter extends ApiMethods.ApiMethodImpl {
    public StatusResultAdapter(ApiClient apiClient) {
        super(LocationApis.API, apiClient);
    }

    @Override
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}

/*
 * Base for ActivityRecognition.API calls that narrows setResult to a Result and uses the failure
 * Status itself as the failed result.
 */
package app.ui;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class TypedResultCallback extends ApiMethods.ApiMethodImpl {
    public TypedResultCallback(ApiClient client) {
        super(ActivityRecognition.API, client);
    }

    @Override // setResult(Object)
    public final void setResult(Object res) {
        super.setResult((Result) res);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so it can be returned unchanged.
        return status;
    }
}

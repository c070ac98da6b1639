/*
 * Base for settings operations whose result is a LocationSettingsResult: it binds them to the
 * location API and, on failure, builds a LocationSettingsResult carrying the failure Status and
 * null as its second argument.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.common.api.Result;

abstract class SettingsResultAdapter extends ApiMethods.ApiMethodImpl {
    public SettingsResultAdapter(ApiClient apiClient) {
        super(LocationApis.API, apiClient);
    }

    @Override
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new LocationSettingsResult(status, null);
    }
}

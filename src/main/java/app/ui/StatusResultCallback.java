/*
 * Receives a Status through the callback stub's onResult and passes it unchanged to the
 * ResultDelivery given at construction.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public class StatusResultCallback extends StatusCallback.StatusCallbackStub {
    private final ApiMethods.ResultDelivery<Status> resultDelivery;

    public StatusResultCallback(ApiMethods.ResultDelivery<Status> resultDelivery) {
        this.resultDelivery = resultDelivery;
    }

    @Override
    public void onResult(Status status) {
        this.resultDelivery.setResult(status);
    }
}

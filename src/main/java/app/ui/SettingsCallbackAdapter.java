package app.ui;

import com.google.android.gms.location.LocationSettingsResult;

/**
 * Hands the service's settings result to the pending call that asked for it.
 */
final class SettingsCallbackAdapter extends SettingsCallbacksStub {
    private final ApiMethods.ResultDelivery<LocationSettingsResult> resultDelivery;

    SettingsCallbackAdapter(ApiMethods.ResultDelivery<LocationSettingsResult> resultDelivery) {
        this.resultDelivery = resultDelivery;
    }

    @Override
    public final void onResult(LocationSettingsResult locationSettingsResult) {
        this.resultDelivery.setResult(locationSettingsResult);
    }
}

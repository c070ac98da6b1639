/*
 * Call handler whose subclasses report, per client record, whether a feature is present and which
 * features are required.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public abstract class FeatureApiCall extends ApiCallHandler{
    public FeatureApiCall (int callbackTaskCount) {
        super(callbackTaskCount);
    }
    public abstract boolean hasFeature(ApiClientRecord apiClientRecord);
    public abstract Feature[] getRequiredFeatures(ApiClientRecord apiClientRecord);
}

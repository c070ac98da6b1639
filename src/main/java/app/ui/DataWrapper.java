/*
 * Injectable view model that keeps the feature flags given to its constructor behind a getter,
 * plus a constant default size.
 */
package app.ui;

import javax.inject.Inject;

public final class DataWrapper extends BaseViewModel
{
    @Inject
    public DataWrapper(FeatureFlags featureFlags) {
        super();
        this.featureFlags = featureFlags;
    }

    private final FeatureFlags featureFlags;

    public final FeatureFlags getFeatureFlags() {
        return this.featureFlags;
    }

    public static final int DEFAULT_SIZE = 8;
}

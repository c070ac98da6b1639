package app.ui;

import android.content.Context;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Builds a FingerprintManager from the context and feature flags taken from its two iaw fields.
 */
public final class FingerprintManagerFactory implements hZd {
  private final iaw<Context> contextProvider;

  private final iaw<FeatureFlags> featureFlagsProvider;

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return get();
  }

  public FingerprintManagerFactory(
      iaw<Context> contextProvider, iaw<FeatureFlags> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Each call constructs a new FingerprintManager; nothing is kept between calls.
   */
  public FingerprintManager get() {
    return newInstance(
        contextProvider.MediaBrowserCompatCustomActionResultReceiver(),
        featureFlagsProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static FingerprintManagerFactory create(
      iaw<Context> contextProvider, iaw<FeatureFlags> featureFlagsProvider) {
    return new FingerprintManagerFactory(contextProvider, featureFlagsProvider);
  }

  /**
   * Static path for callers that already hold a Context and FeatureFlags.
   */
  public static FingerprintManager newInstance(Context context, FeatureFlags featureFlags) {
    return new FingerprintManager(context, featureFlags);
  }
}

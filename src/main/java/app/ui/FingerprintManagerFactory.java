/*
 * Dagger-style factory: get() asks both providers for fresh values on every call and passes them
 * to newInstance, so each call yields a separate FingerprintManager with its own lazy caches.
 * create() only wraps the providers, while newInstance() builds a manager directly without them.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FingerprintManager from the context and feature flags taken from its two Provider fields.
 */
public final class FingerprintManagerFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public FingerprintManagerFactory(
      Provider<Context> contextProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public FingerprintManager get() {
    return newInstance(
        contextProvider.get(),
        featureFlagsProvider.get());
  }

  public static FingerprintManagerFactory create(
      Provider<Context> contextProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new FingerprintManagerFactory(contextProvider, featureFlagsProvider);
  }

  public static FingerprintManager newInstance(Context context, FeatureFlags featureFlags) {
    return new FingerprintManager(context, featureFlags);
  }
}

/*
 * A Dagger factory that builds a DataWrapper from FeatureFlags. The instance path reads the
 * provider on each get, and newInstance takes the flags directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory {
  private final Provider<FeatureFlags> provider;

  public PresenterFactory(Provider<FeatureFlags> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Each call builds a new DataWrapper with the provider's current value.
    return createDataWrapper();
  }

  public DataWrapper createDataWrapper() {
    return new DataWrapper(provider.get());
  }

  public static PresenterFactory create(Provider<FeatureFlags> provider) {
    return new PresenterFactory(provider);
  }

  public static DataWrapper newInstance(FeatureFlags featureFlags) {
    return new DataWrapper(featureFlags);
  }
}

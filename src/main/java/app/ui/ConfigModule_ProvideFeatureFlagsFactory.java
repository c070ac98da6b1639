package app.ui;

import ca.teldelor.MobileBanking.di.modules.ConfigModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the remote-config feature flags from ConfigModule.provideFeatureFlags. */
public final class ConfigModule_ProvideFeatureFlagsFactory implements Factory<FeatureFlags> {
  private final ConfigModule module;

  public ConfigModule_ProvideFeatureFlagsFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlags get() {
    return provideFeatureFlags(module);
  }

  public static ConfigModule_ProvideFeatureFlagsFactory create(ConfigModule module) {
    return new ConfigModule_ProvideFeatureFlagsFactory(module);
  }

  public static FeatureFlags provideFeatureFlags(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags());
  }
}

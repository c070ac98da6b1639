package app.ui;

import android.app.Application;
import ca.teldelor.MobileBanking.di.modules.ConfigModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/** Supplies the outage sources from ConfigModule.provideInterceptors. */
public final class ConfigModule_ProvideInterceptorsFactory implements Factory<List<OutageService>> {
  private final ConfigModule module;

  private final Provider<OutageApi> outageApiProvider;

  private final Provider<FeatureFlags> flagsProvider;

  private final Provider<Application> applicationProvider;

  public ConfigModule_ProvideInterceptorsFactory(ConfigModule module, Provider<OutageApi> outageApiProvider, Provider<FeatureFlags> flagsProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.outageApiProvider = outageApiProvider;
    this.flagsProvider = flagsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public List<OutageService> get() {
    return provideInterceptors(module, outageApiProvider.get(), flagsProvider.get(), applicationProvider.get());
  }

  public static ConfigModule_ProvideInterceptorsFactory create(ConfigModule module, Provider<OutageApi> outageApiProvider, Provider<FeatureFlags> flagsProvider, Provider<Application> applicationProvider) {
    return new ConfigModule_ProvideInterceptorsFactory(module, outageApiProvider, flagsProvider, applicationProvider);
  }

  public static List<OutageService> provideInterceptors(ConfigModule instance, OutageApi outageApi, FeatureFlags flags, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors(outageApi, flags, application));
  }
}

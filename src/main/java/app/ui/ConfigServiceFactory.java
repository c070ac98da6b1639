/*
 * Creates ConfigService instances by passing a Retrofit to NetModule.provideConfigService. Both
 * get() and the static proxy enforce a non-null result with Preconditions.checkNotNull, which
 * throws NullPointerException with the fixed message.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies ConfigService from NetModule.provideConfigService. Each get() fetches a fresh Retrofit
 * from the provider.
 */
public final class ConfigServiceFactory implements Factory<ConfigService> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public ConfigServiceFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfigService get() {
    // apiClientProvider.get() runs on every call. Whether the same Retrofit comes back each time
    // depends on that provider, not on this class.
    return Preconditions.checkNotNull(
        module.provideConfigService(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigServiceFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new ConfigServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideConfigService}. */
  public static ConfigService proxyProvideProfileService(NetModule instance, Retrofit apiClient) {
    // Takes the Retrofit directly, for callers that do not go through the provider.
    return Preconditions.checkNotNull(
        instance.provideConfigService(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

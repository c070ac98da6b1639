/*
 * Builds ProfileApi instances by handing a Retrofit to NetModule.provideProfileApi. get() pulls
 * the Retrofit from the injected provider when it is called, while the static proxy method takes
 * one directly. Both paths reject a null result with NullPointerException.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies ProfileApi from NetModule.provideProfileApi. Each get() requests one Retrofit from
 * the provider.
 */
public final class AccountServiceFactory implements Factory<ProfileApi> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public AccountServiceFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ProfileApi get() {
    // The Retrofit is requested only when get() runs, not at construction, so building the factory
    // triggers nothing in the Retrofit provider.
    return Preconditions.checkNotNull(
        module.provideProfileApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountServiceFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new AccountServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideProfileApi}. */
  public static ProfileApi proxyProvideProfileService(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(
        instance.provideProfileApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

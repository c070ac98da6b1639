/*
 * Produces MobileBankingApi by giving a Retrofit to NetModule.provideBankingApi. get() resolves
 * the Retrofit through the provider at call time, while the static proxy takes one the caller
 * already holds. Both turn a null result into a NullPointerException with the fixed message.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies MobileBankingApi from NetModule.provideBankingApi. Each get() fetches one Retrofit
 * from the provider.
 */
public final class SessionServiceFactory implements Factory<MobileBankingApi> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public SessionServiceFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MobileBankingApi get() {
    // The Retrofit provider is queried on every call and nothing is kept, so any reuse of the
    // Retrofit depends on that provider.
    return Preconditions.checkNotNull(
        module.provideBankingApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionServiceFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new SessionServiceFactory(module, apiClientProvider);
  }

  /** Proxies {@link NetModule#provideBankingApi}. */
  public static MobileBankingApi proxyProvideProfileService(NetModule instance,
      Retrofit apiClient) {
    return Preconditions.checkNotNull(
        instance.provideBankingApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Supplies AddressService through NetModule.provideAddressService.
 */
public final class ProfileServiceFactory implements Factory<AddressService> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public ProfileServiceFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AddressService get() {
    // A null result fails in checkNotNull. The static method below makes the same call.
    return Preconditions.checkNotNull(
        module.provideAddressService(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileServiceFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new ProfileServiceFactory(module, apiClientProvider);
  }

  /** Resolves the {@link AddressService} binding of {@link NetModule}. */
  public static AddressService proxyProvideProfileService(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(
        instance.provideAddressService(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

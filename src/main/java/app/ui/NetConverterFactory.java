/*
 * Supplies an AliasRegistrationApi built by NetModule from a Retrofit instance. The Retrofit is
 * fetched from apiClientProvider on every get() and passed straight to the module.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetConverterFactory implements Factory<AliasRegistrationApi> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public NetConverterFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AliasRegistrationApi get() {
    return aliasRegistrationApi();
  }

  public AliasRegistrationApi aliasRegistrationApi() {
    // Any exception from the provider or from the module propagates out of get() unchanged.
    return provideAliasRegistrationApi(module, apiClientProvider.get());
  }

  public static NetConverterFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new NetConverterFactory(module, apiClientProvider);
  }

  public static AliasRegistrationApi provideAliasRegistrationApi(NetModule module,
      Retrofit apiClient) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null API.
    return Preconditions.checkNotNull(module.provideAliasRegistrationApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

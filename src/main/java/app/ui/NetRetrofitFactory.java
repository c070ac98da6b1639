/*
 * Supplies a TokenApi by giving the Retrofit from the provider to NetModule.provideTokenService.
 * Each get() repeats the whole call and keeps nothing.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetRetrofitFactory implements Factory<TokenApi> {
  private final NetModule module;

  private final Provider<Retrofit> provider;

  public NetRetrofitFactory(NetModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TokenApi get() {
    return tokenApi();
  }

  public TokenApi tokenApi() {
    return provideTokenApi(module, provider.get());
  }

  public static NetRetrofitFactory create(NetModule module, Provider<Retrofit> provider) {
    // Only stores the module and the provider; neither is called until get().
    return new NetRetrofitFactory(module, provider);
  }

  public static TokenApi provideTokenApi(NetModule module, Retrofit apiClient) {
    // The module method used here is provideTokenService. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTokenService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ClientTokenApi by passing the Retrofit from the provider to
 * NetModule.provideClientTokenApi. get(), clientTokenApi() and the static method all lead to that
 * one call, which is repeated on every get().
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetInterceptorFactory implements Factory<ClientTokenApi> {
  private final NetModule module;

  private final Provider<Retrofit> provider;

  public NetInterceptorFactory(NetModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ClientTokenApi get() {
    return clientTokenApi();
  }

  public ClientTokenApi clientTokenApi() {
    // The Retrofit comes from the provider at call time; the factory stores only the provider.
    return provideClientTokenApi(module, provider.get());
  }

  public static NetInterceptorFactory create(NetModule module,
      Provider<Retrofit> provider) {
    return new NetInterceptorFactory(module, provider);
  }

  /**
   * A null result fails the check.
   */
  public static ClientTokenApi provideClientTokenApi(NetModule module, Retrofit apiClient) {
    // The failure is a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideClientTokenApi(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

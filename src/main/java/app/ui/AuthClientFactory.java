/*
 * Produces a Retrofit through the two-argument NetModule.provideClient overload, from only a Gson
 * and an OkHttpClient. Dependencies are fetched from their providers on each get(), and a null
 * from the module is rejected before it can be injected.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;

/**
 * Supplies a Retrofit from NetModule.provideClient. Unlike ApiClientFactory and
 * SecureClientFactory, it takes no TokenInterceptor.
 */
public final class AuthClientFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> jsonMapperProvider;

  private final Provider<OkHttpClient> clientConfigProvider;

  public AuthClientFactory(NetModule module, Provider<Gson> jsonMapperProvider,
      Provider<OkHttpClient> clientConfigProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is requested before the OkHttpClient. If either provider throws, provideClient is never
    // called.
    return Preconditions.checkNotNull(
        module.provideClient(jsonMapperProvider.get(), clientConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthClientFactory create(NetModule module,
      Provider<Gson> jsonMapperProvider,
      Provider<OkHttpClient> clientConfigProvider) {
    return new AuthClientFactory(module, jsonMapperProvider, clientConfigProvider);
  }

  /** Proxies {@link NetModule#provideClient}. */
  public static Retrofit proxyProvideAuthClient(NetModule instance, Gson jsonMapper,
      OkHttpClient clientConfig) {
    // Makes the same module call as get(), but with instances the caller already holds, so no
    // provider is consulted.
    return Preconditions.checkNotNull(
        instance.provideClient(jsonMapper, clientConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

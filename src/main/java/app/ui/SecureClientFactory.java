/*
 * Produces a Retrofit through NetModule.provideFourthClient from a Gson, a TokenInterceptor and an
 * OkHttpClient, the same three inputs that ApiClientFactory passes to provideClient. In the shown
 * code, the module method that runs is the only difference between the two. Construction stores
 * only the module and the providers. get() resolves all three providers, the static proxy takes
 * ready instances, and both reject a null Retrofit with NullPointerException.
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
 * Supplies a Retrofit from NetModule.provideFourthClient. Every get() asks all three providers
 * again, so any instance reuse comes from their scoping.
 */
public final class SecureClientFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> jsonMapperProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<OkHttpClient> clientConfigProvider;

  public SecureClientFactory(NetModule module, Provider<Gson> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<OkHttpClient> clientConfigProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so Gson is requested first and the OkHttpClient last.
    // A throwing provider stops the sequence, and provideFourthClient is not called.
    return Preconditions.checkNotNull(
        module.provideFourthClient(
            jsonMapperProvider.get(), tokenInterceptorProvider.get(), clientConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecureClientFactory create(NetModule module,
      Provider<Gson> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<OkHttpClient> clientConfigProvider) {
    return new SecureClientFactory(module, jsonMapperProvider, tokenInterceptorProvider, clientConfigProvider);
  }

  /** Proxies {@link NetModule#provideFourthClient}. */
  public static Retrofit proxyProvideSecureClient(NetModule instance, Gson jsonMapper,
      TokenInterceptor tokenInterceptor, OkHttpClient clientConfig) {
    return Preconditions.checkNotNull(
        instance.provideFourthClient(jsonMapper, tokenInterceptor, clientConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

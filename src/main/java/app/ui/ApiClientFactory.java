/*
 * Produces the Retrofit bound through NetModule.provideClient from a Gson, a TokenInterceptor and
 * an OkHttpClient. The constructor only stores the module and the three providers, so no
 * dependency is resolved until get() runs. get() and the static proxy make the same module call,
 * one with providers and one with ready instances. Each turns a null result into a
 * NullPointerException carrying the message shown.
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
 * Supplies Retrofit through NetModule.provideClient. Every get() asks all three providers
 * again, so whether instances are reused depends on how those providers are scoped.
 */
public final class ApiClientFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> jsonMapperProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<OkHttpClient> clientConfigProvider;

  public ApiClientFactory(NetModule module, Provider<Gson> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<OkHttpClient> clientConfigProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are called left to right, in argument order, before provideClient runs.
    // If any of them throws, the exception propagates and provideClient is not reached.
    return Preconditions.checkNotNull(
        module.provideClient(
            jsonMapperProvider.get(), tokenInterceptorProvider.get(), clientConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientFactory create(NetModule module,
      Provider<Gson> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<OkHttpClient> clientConfigProvider) {
    return new ApiClientFactory(module, jsonMapperProvider, tokenInterceptorProvider, clientConfigProvider);
  }

  /** Proxies {@link NetModule#provideClient}. */
  public static Retrofit proxyProvideApiClient(NetModule instance, Gson jsonMapper,
      TokenInterceptor tokenInterceptor, OkHttpClient clientConfig) {
    return Preconditions.checkNotNull(
        instance.provideClient(jsonMapper, tokenInterceptor, clientConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

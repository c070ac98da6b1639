/*
 * Supplies a Retrofit on demand: get delegates to getValue, which pulls a Gson, a TokenInterceptor
 * and an OkHttpClient from their providers, in that order. It passes them with the stored
 * NetModule to the static provide. provide calls the module and rejects a null result, so callers
 * never receive null. Nothing is cached, so each get call asks every provider again and calls the
 * module again.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;

/**
 * Builds Retrofit through NetModule.provideSecondClient, while ResponseFactory builds the same
 * type through provideThirdClient from the same three inputs.
 */
public final class ApiClientFactory3 implements Factory {
  private final NetModule module;

  private final Provider<Gson> jsonMapperProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<OkHttpClient> clientConfigProvider;

  public ApiClientFactory3(NetModule module, Provider<Gson> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider, Provider<OkHttpClient> clientConfigProvider) {
    this.module = module;
    this.jsonMapperProvider = jsonMapperProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  public Retrofit getValue() {
    return provide(module, jsonMapperProvider.get(), tokenInterceptorProvider.get(), clientConfigProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and does no checking of the providers, so a
   * null provider fails later, on the first get.
   */
  public static ApiClientFactory3 create(NetModule module,
      Provider<Gson> jsonMapperProvider, Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<OkHttpClient> clientConfigProvider) {
    return new ApiClientFactory3(module, jsonMapperProvider, tokenInterceptorProvider, clientConfigProvider);
  }

  public static Retrofit provide(NetModule instance, Gson jsonMapper,
      TokenInterceptor tokenInterceptor, OkHttpClient clientConfig) {
    return Preconditions.checkNotNull(instance.provideSecondClient(jsonMapper, tokenInterceptor, clientConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

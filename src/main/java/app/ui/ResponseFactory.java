/*
 * Supplies a Retrofit on demand: getValue reads a Gson, a TokenInterceptor and an OkHttpClient
 * from their providers in that order and hands them, with the NetModule, to provide. The module
 * call decides how the three inputs combine. This class only forwards them and turns a null result
 * into a NullPointerException. Each get repeats the whole sequence, as nothing is stored between
 * calls.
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
 * Builds Retrofit through NetModule.provideThirdClient, while ApiClientFactory3 builds the same
 * type through provideSecondClient from the same three inputs.
 */
public final class ResponseFactory implements Factory {
  private final NetModule module;

  private final Provider<Gson> jsonMapperProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<OkHttpClient> clientConfigProvider;

  public ResponseFactory(NetModule module, Provider<Gson> jsonMapperProvider,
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
    // If any provider throws, the providers after it are not asked and the module is not called.
    return provide(module, jsonMapperProvider.get(), tokenInterceptorProvider.get(), clientConfigProvider.get());
  }

  public static ResponseFactory create(NetModule module,
      Provider<Gson> jsonMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<OkHttpClient> clientConfigProvider) {
    return new ResponseFactory(module, jsonMapperProvider, tokenInterceptorProvider, clientConfigProvider);
  }

  public static Retrofit provide(NetModule instance, Gson jsonMapper,
      TokenInterceptor tokenInterceptor, OkHttpClient clientConfig) {
    return Preconditions.checkNotNull(instance.provideThirdClient(jsonMapper, tokenInterceptor, clientConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * getValue pulls each of its four inputs from its provider in argument order and passes them with
 * the NetModule to provide. The module builds the client, and checkNotNull turns a null result
 * into a NullPointerException. Nothing is cached, so each get yields whatever the module returns
 * for freshly fetched inputs. How the flags and interceptors shape the client is settled inside
 * NetModule.provideClientConfig, not in this class.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

/**
 * Assembles the OkHttpClient that both Retrofit factories take as input, from feature flags and
 * three interceptors.
 */
public final class ClientConfigFactory implements Factory {
  private final NetModule module;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider;

  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  private final Provider<TokenAuthInterceptor> tokenAuthInterceptorProvider;

  public ClientConfigFactory(NetModule module, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<TokenAuthInterceptor> tokenAuthInterceptorProvider) {
    this.module = module;
    this.featureFlagsProvider = featureFlagsProvider;
    this.clientHeaderInterceptorProvider = clientHeaderInterceptorProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
    this.tokenAuthInterceptorProvider = tokenAuthInterceptorProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  public OkHttpClient getValue() {
    // Providers are read in the order flags, client header, accept-language, token auth; if one
    // throws, the later ones are not asked and the module is not called.
    return provide(module, featureFlagsProvider.get(), clientHeaderInterceptorProvider.get(), acceptLanguageInterceptorProvider.get(), tokenAuthInterceptorProvider.get());
  }

  /**
   * Only wraps the constructor, storing the module and all four providers as given.
   */
  public static ClientConfigFactory create(NetModule module,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<TokenAuthInterceptor> tokenAuthInterceptorProvider) {
    return new ClientConfigFactory(module, featureFlagsProvider, clientHeaderInterceptorProvider, acceptLanguageInterceptorProvider, tokenAuthInterceptorProvider);
  }

  public static OkHttpClient provide(NetModule instance, FeatureFlags featureFlags,
      ClientHeaderInterceptor clientHeaderInterceptor,
      AcceptLanguageInterceptor acceptLanguageInterceptor,
      TokenAuthInterceptor tokenAuthInterceptor) {
    return Preconditions.checkNotNull(instance.provideClientConfig(featureFlags, clientHeaderInterceptor, acceptLanguageInterceptor, tokenAuthInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

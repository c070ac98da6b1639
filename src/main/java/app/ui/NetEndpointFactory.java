/*
 * Supplies a LoginApi. get() goes through loginApi() to the static provideLoginApi, which hands
 * the Retrofit from apiClientProvider to NetModule and rejects a null result.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Builds a LoginApi from a Retrofit. The factory keeps no result, so each get() asks the module
 * again.
 */
public final class NetEndpointFactory implements Factory<LoginApi> {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public NetEndpointFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LoginApi get() {
    return loginApi();
  }

  public LoginApi loginApi() {
    // apiClientProvider.get() runs before the module is called, so a failing Retrofit provider
    // stops the call before provideLoginApi runs.
    return provideLoginApi(module, apiClientProvider.get());
  }

  public static NetEndpointFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new NetEndpointFactory(module, apiClientProvider);
  }

  public static LoginApi provideLoginApi(NetModule module, Retrofit apiClient) {
    // checkNotNull passes a non-null LoginApi through unchanged and throws NullPointerException
    // with this message for null.
    return Preconditions.checkNotNull(module.provideLoginApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

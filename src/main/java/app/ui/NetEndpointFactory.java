package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;

/**
 * Builds a LoginApi from an ApiClient3. The factory keeps no result, so each get() asks the module
 * again.
 */
public final class NetEndpointFactory implements Factory<LoginApi> {
  private final NetModule module;

  private final Provider<ApiClient3> apiClientProvider;

  public NetEndpointFactory(NetModule module, Provider<ApiClient3> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LoginApi get() {
    return loginApi();
  }

  public LoginApi loginApi() {
    // The client is taken from the provider on every call rather than held here.
    return provideLoginApi(module, apiClientProvider.get());
  }

  public static NetEndpointFactory create(NetModule module,
      Provider<ApiClient3> apiClientProvider) {
    return new NetEndpointFactory(module, apiClientProvider);
  }

  public static LoginApi provideLoginApi(NetModule module, ApiClient3 apiClient) {
    return Preconditions.checkNotNull(module.provideLoginApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

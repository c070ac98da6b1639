package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;

/**
 * Supplies an AliasRegistrationApi, whatever the class name says. Nothing is cached here, so every
 * get() takes a client from the provider and asks the module again.
 */
public final class NetConverterFactory implements Factory<AliasRegistrationApi> {
  private final NetModule module;

  private final Provider<ApiClient3> apiClientProvider;

  public NetConverterFactory(NetModule module, Provider<ApiClient3> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AliasRegistrationApi get() {
    return aliasRegistrationApi();
  }

  public AliasRegistrationApi aliasRegistrationApi() {
    return provideAliasRegistrationApi(module, apiClientProvider.get());
  }

  public static NetConverterFactory create(NetModule module,
      Provider<ApiClient3> apiClientProvider) {
    return new NetConverterFactory(module, apiClientProvider);
  }

  public static AliasRegistrationApi provideAliasRegistrationApi(NetModule module,
      ApiClient3 apiClient) {
    // A null from the module is not passed on; the check fails with this message.
    return Preconditions.checkNotNull(module.provideAliasRegistrationApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;

/**
 * Supplies a ClientTokenApi, whatever the class name says. The client is taken from the provider
 * on every get().
 */
public final class NetInterceptorFactory implements Factory<ClientTokenApi> {
  private final NetModule module;

  private final Provider<ApiClient3> provider;

  public NetInterceptorFactory(NetModule module, Provider<ApiClient3> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ClientTokenApi get() {
    return clientTokenApi();
  }

  public ClientTokenApi clientTokenApi() {
    return provideClientTokenApi(module, provider.get());
  }

  public static NetInterceptorFactory create(NetModule module,
      Provider<ApiClient3> provider) {
    return new NetInterceptorFactory(module, provider);
  }

  /**
   * The array holds the module first and the client second. The cast fails if the dispatcher
   * returns another type, and a null fails the check.
   */
  public static ClientTokenApi provideClientTokenApi(NetModule module, ApiClient3 apiClient) {
    // Reached through NetModule's static dispatcher rather than a direct call.
    return Preconditions.checkNotNull((ClientTokenApi) NetModule.dispatch(new Object[]{module, apiClient},
        1701909916, -1701909916, System.identityHashCode(module)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

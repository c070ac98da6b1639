package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthService, obtained through NetModule.dispatch rather than a named provide method.
 */
public final class ProfileServiceFactory implements Factory<AuthService> {
  private final NetModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ProfileServiceFactory(NetModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthService get() {
    // The result is cast before the null check. A non-AuthService object throws
    // ClassCastException, while null passes the cast and then fails in checkNotNull. The static
    // method below uses the same arguments, so keep the two calls in step.
    return Preconditions.checkNotNull(
        (AuthService) NetModule.dispatch(new Object[]{module, apiClientProvider.get()}, -692643517,
            692643519, System.identityHashCode(module)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileServiceFactory create(NetModule module,
      Provider<ApiClient> apiClientProvider) {
    return new ProfileServiceFactory(module, apiClientProvider);
  }

  /** Resolves the {@link AuthService} binding of {@link NetModule}. */
  public static AuthService proxyProvideProfileService(NetModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        (AuthService) NetModule.dispatch(new Object[]{instance, apiClient}, -692643517,
            692643519, System.identityHashCode(instance)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

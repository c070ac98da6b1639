package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Yields a PaydownPlan, built by NetModule.providePaydownPlan from a Retrofit.
 */
public final class PlaybackActionFactory implements Factory {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public PlaybackActionFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  /**
   * Every call fetches the Retrofit again and calls the module again, since this class stores
   * nothing.
   */
  public PaydownPlan getValue() {
    return provide(module, apiClientProvider.get());
  }

  public static PlaybackActionFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new PlaybackActionFactory(module, apiClientProvider);
  }

  public static PaydownPlan provide(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(instance.providePaydownPlan(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Yields an AccessCardsApi, built by NetModule.provideAccessCardsApi from a Retrofit.
 */
public final class PlaybackStateFactory implements Factory {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public PlaybackStateFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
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
  public AccessCardsApi getValue() {
    return provide(module, apiClientProvider.get());
  }

  public static PlaybackStateFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new PlaybackStateFactory(module, apiClientProvider);
  }

  public static AccessCardsApi provide(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(instance.provideAccessCardsApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

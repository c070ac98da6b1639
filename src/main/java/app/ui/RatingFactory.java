package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Yields a DepositApi, built by NetModule.provideDepositApi from a Retrofit.
 */
public final class RatingFactory implements Factory {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public RatingFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  /**
   * The Retrofit is fetched from the provider on every call, and no result is stored in this
   * class.
   */
  public DepositApi getValue() {
    return provide(module, apiClientProvider.get());
  }

  public static RatingFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new RatingFactory(module, apiClientProvider);
  }

  public static DepositApi provide(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(instance.provideDepositApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

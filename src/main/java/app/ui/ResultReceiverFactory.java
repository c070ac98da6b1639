package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Yields a PreferencesApi, built by NetModule.providePreferencesApi from a Retrofit.
 */
public final class ResultReceiverFactory implements Factory {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public ResultReceiverFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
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
  public PreferencesApi getValue() {
    return provide(module, apiClientProvider.get());
  }

  public static ResultReceiverFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new ResultReceiverFactory(module, apiClientProvider);
  }

  public static PreferencesApi provide(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(instance.providePreferencesApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Yields a StatementService, built by NetModule.provideStatementService from a Retrofit.
 */
public final class ViewModelLazyFactory implements Factory {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public ViewModelLazyFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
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
  public StatementService getValue() {
    return provide(module, apiClientProvider.get());
  }

  public static ViewModelLazyFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new ViewModelLazyFactory(module, apiClientProvider);
  }

  public static StatementService provide(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(instance.provideStatementService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

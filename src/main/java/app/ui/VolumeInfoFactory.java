package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Yields an OutageApi, built by NetModule.provideOutageApi from a Retrofit.
 */
public final class VolumeInfoFactory implements Factory {
  private final NetModule module;

  private final Provider<Retrofit> apiClientProvider;

  public VolumeInfoFactory(NetModule module, Provider<Retrofit> apiClientProvider) {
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
  public OutageApi getValue() {
    return provide(module, apiClientProvider.get());
  }

  public static VolumeInfoFactory create(NetModule module,
      Provider<Retrofit> apiClientProvider) {
    return new VolumeInfoFactory(module, apiClientProvider);
  }

  public static OutageApi provide(NetModule instance, Retrofit apiClient) {
    return Preconditions.checkNotNull(instance.provideOutageApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an AutodepositDataSource built by the ScreenModule from an AutodepositRepository.
 * AutodepositFlowFactory takes this type as one of its inputs, so this factory sits one step
 * earlier in that chain.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.ScreenModule;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AutodepositHandleFactory implements Factory {
  private final ScreenModule module;

  private final Provider<AutodepositRepository> repositoryProvider;

  public AutodepositHandleFactory(ScreenModule module,
      Provider<AutodepositRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  /**
   * Fetches the repository afresh on every call and stores no result, so whether the data source
   * is shared is up to the provider and the module.
   */
  public AutodepositDataSource getValue() {
    return provide(module, repositoryProvider.get());
  }

  public static AutodepositHandleFactory create(ScreenModule module,
      Provider<AutodepositRepository> repositoryProvider) {
    return new AutodepositHandleFactory(module, repositoryProvider);
  }

  public static AutodepositDataSource provide(ScreenModule module,
      AutodepositRepository repository) {
    return Preconditions.checkNotNull(module.provideAutodepositDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

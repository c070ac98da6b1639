package app.ui;

import ca.teldelor.MobileBanking.di.modules.DispatcherModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's second dispatcher. Nothing is cached here, so every get() asks the module
 * again.
 */
public final class DispatcherSecondFactory implements Factory<AppContext> {
  private final DispatcherModule module;

  public DispatcherSecondFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public AppContext get() {
    return secondDispatcher();
  }

  public AppContext secondDispatcher() {
    return provideSecondDispatcher(module);
  }

  public static DispatcherSecondFactory create(DispatcherModule module) {
    return new DispatcherSecondFactory(module);
  }

  public static AppContext provideSecondDispatcher(DispatcherModule module) {
    // A null from the module is not passed on; the check fails with this message.
    return Preconditions.checkNotNull(module.provideSecondDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

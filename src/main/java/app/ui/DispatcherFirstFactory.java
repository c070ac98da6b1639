package app.ui;

import ca.teldelor.MobileBanking.di.modules.DispatcherModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's first dispatcher. The factory keeps no instance, so each get() asks the
 * module again.
 */
public final class DispatcherFirstFactory implements Factory<AppContext> {
  private final DispatcherModule module;

  public DispatcherFirstFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public AppContext get() {
    return firstDispatcher();
  }

  public AppContext firstDispatcher() {
    return provideFirstDispatcher(module);
  }

  public static DispatcherFirstFactory create(DispatcherModule module) {
    return new DispatcherFirstFactory(module);
  }

  public static AppContext provideFirstDispatcher(DispatcherModule module) {
    // A null from the module is not passed on; the check fails with this message.
    return Preconditions.checkNotNull(module.provideFirstDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

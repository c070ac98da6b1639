package app.ui;

import ca.teldelor.MobileBanking.di.modules.DispatcherModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's third dispatcher. The factory holds no instance, so each get() asks the
 * module again.
 */
public final class DispatcherThirdFactory implements Factory<AppContext> {
  private final DispatcherModule module;

  public DispatcherThirdFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public AppContext get() {
    return thirdDispatcher();
  }

  public AppContext thirdDispatcher() {
    return provideThirdDispatcher(module);
  }

  public static DispatcherThirdFactory create(DispatcherModule module) {
    return new DispatcherThirdFactory(module);
  }

  public static AppContext provideThirdDispatcher(DispatcherModule module) {
    // A null from the module is not passed on; the check fails with this message.
    return Preconditions.checkNotNull(module.provideThirdDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

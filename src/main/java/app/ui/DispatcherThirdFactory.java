/*
 * Supplies a CoroutineDispatcher from the DispatcherModule's IO dispatcher. get(),
 * thirdDispatcher() and provideThirdDispatcher() all end in the same module call.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.DispatcherModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherThirdFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherThirdFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return thirdDispatcher();
  }

  public CoroutineDispatcher thirdDispatcher() {
    return provideThirdDispatcher(module);
  }

  public static DispatcherThirdFactory create(DispatcherModule module) {
    return new DispatcherThirdFactory(module);
  }

  public static CoroutineDispatcher provideThirdDispatcher(DispatcherModule module) {
    // A null from the module is not passed on; checkNotNull throws a NullPointerException carrying
    // this message instead.
    return Preconditions.checkNotNull(module.provideIoDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

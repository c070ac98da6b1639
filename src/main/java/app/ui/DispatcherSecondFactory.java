/*
 * Supplies a CoroutineDispatcher by asking the DispatcherModule for its unconfined dispatcher on
 * every get(), with no caching in this class.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.DispatcherModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherSecondFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherSecondFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return secondDispatcher();
  }

  public CoroutineDispatcher secondDispatcher() {
    return provideSecondDispatcher(module);
  }

  public static DispatcherSecondFactory create(DispatcherModule module) {
    return new DispatcherSecondFactory(module);
  }

  public static CoroutineDispatcher provideSecondDispatcher(DispatcherModule module) {
    // Static, so a caller holding only a module can get the dispatcher without a factory. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUnconfinedDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

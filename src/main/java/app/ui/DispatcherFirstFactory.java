/*
 * Supplies a CoroutineDispatcher by asking the DispatcherModule for its default dispatcher on
 * every get(). Nothing is cached, and a null from the module becomes a NullPointerException.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.DispatcherModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherFirstFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherFirstFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return firstDispatcher();
  }

  public CoroutineDispatcher firstDispatcher() {
    return provideFirstDispatcher(module);
  }

  public static DispatcherFirstFactory create(DispatcherModule module) {
    return new DispatcherFirstFactory(module);
  }

  public static CoroutineDispatcher provideFirstDispatcher(DispatcherModule module) {
    // checkNotNull returns the value unchanged when it is non-null and otherwise throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideDefaultDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

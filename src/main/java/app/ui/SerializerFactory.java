package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies JsonMapper using only the module. No other provider is involved.
 */
public final class SerializerFactory implements Factory<JsonMapper> {
  private final NetModule module;

  public SerializerFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public JsonMapper get() {
    // The one-element array carries just the module. The cast runs before the null check, so a
    // wrong type throws ClassCastException and null throws NullPointerException. The static method
    // uses the same constants.
    return Preconditions.checkNotNull(
        (JsonMapper) NetModule.dispatch(new Object[]{module}, 821268292, -821268291,
            System.identityHashCode(module)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SerializerFactory create(NetModule module) {
    return new SerializerFactory(module);
  }

  /** Resolves the {@link JsonMapper} binding of {@link NetModule}. */
  public static JsonMapper proxyProvideJsonMapper(NetModule instance) {
    return Preconditions.checkNotNull(
        (JsonMapper) NetModule.dispatch(new Object[]{instance}, 821268292, -821268291,
            System.identityHashCode(instance)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

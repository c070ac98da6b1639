package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.google.gson.Gson;

/**
 * Supplies Gson using only the module. No other provider is involved.
 */
public final class SerializerFactory implements Factory<Gson> {
  private final NetModule module;

  public SerializerFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // A null result throws NullPointerException. The static method makes the same call.
    return Preconditions.checkNotNull(
        module.provideJsonMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SerializerFactory create(NetModule module) {
    return new SerializerFactory(module);
  }

  /** Resolves the {@link Gson} binding of {@link NetModule}. */
  public static Gson proxyProvideJsonMapper(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideJsonMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

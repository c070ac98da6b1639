/*
 * Supplies a BankingApiClient from NetModule.provideBankingApiClient, which takes no inputs, so
 * this factory holds only the module; each get calls the module again and throws a
 * NullPointerException if it returns null.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigSourceFactory implements Factory {
  private final NetModule module;

  public ConfigSourceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getValue();
  }

  public BankingApiClient getValue() {
    return provide(module);
  }

  public static ConfigSourceFactory create(NetModule module) {
    return new ConfigSourceFactory(module);
  }

  public static BankingApiClient provide(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideBankingApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

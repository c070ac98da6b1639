/*
 * Supplies a Token by taking a TokenApi from the provider and passing it to
 * NetModule.provideTokenApi on each get(). No value is kept between calls.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NetCacheFactory implements Factory<Token> {
  private final NetModule module;

  private final Provider<TokenApi> provider;

  public NetCacheFactory(NetModule module, Provider<TokenApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Token get() {
    return token();
  }

  public Token token() {
    return provideToken(module, provider.get());
  }

  public static NetCacheFactory create(NetModule module, Provider<TokenApi> provider) {
    return new NetCacheFactory(module, provider);
  }

  public static Token provideToken(NetModule module, TokenApi tokenApi) {
    // A null Token from the module is turned into a NullPointerException with this message rather
    // than returned.
    return Preconditions.checkNotNull(module.provideTokenApi(tokenApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

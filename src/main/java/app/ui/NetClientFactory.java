/*
 * Supplies a TokenInterceptor. Each get() pulls a Token from tokenProvider and has
 * NetModule.provideInterceptor build the interceptor from whatever Token the provider returns at
 * that moment.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NetClientFactory implements Factory<TokenInterceptor> {
  private final NetModule module;

  private final Provider<Token> tokenProvider;

  public NetClientFactory(NetModule module, Provider<Token> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public TokenInterceptor get() {
    return tokenInterceptor();
  }

  public TokenInterceptor tokenInterceptor() {
    // The Token is requested here, when get() is called, not when the factory is constructed.
    return provideTokenInterceptor(module, tokenProvider.get());
  }

  /**
   * Does the same as the constructor; the providers are stored, not called.
   */
  public static NetClientFactory create(NetModule module, Provider<Token> tokenProvider) {
    return new NetClientFactory(module, tokenProvider);
  }

  public static TokenInterceptor provideTokenInterceptor(NetModule module, Token token) {
    return Preconditions.checkNotNull(module.provideInterceptor(token), "Cannot return null from a non-@Nullable @Provides method");
  }
}

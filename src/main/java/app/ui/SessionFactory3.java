package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Yields a TokenInterceptor from a Token through NetModule.provideFourthInterceptor, while
 * WriterFactory yields the same type through provideThirdInterceptor.
 */
public final class SessionFactory3 implements Factory {
  private final NetModule module;

  private final Provider<Token> tokenProvider;

  public SessionFactory3(NetModule module, Provider<Token> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  public TokenInterceptor getValue() {
    return provide(module, tokenProvider.get());
  }

  public static SessionFactory3 create(NetModule module, Provider<Token> tokenProvider) {
    return new SessionFactory3(module, tokenProvider);
  }

  /**
   * Arguments go in as instance, then token.
   */
  public static TokenInterceptor provide(NetModule instance, Token token) {
    return Preconditions.checkNotNull(instance.provideFourthInterceptor(token), "Cannot return null from a non-@Nullable @Provides method");
  }
}

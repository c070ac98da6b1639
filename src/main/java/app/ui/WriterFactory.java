/*
 * Supplies a TokenInterceptor: getValue fetches a Token from its provider and passes it with the
 * NetModule to provide, which asks the module for the interceptor. The result is the
 * TokenInterceptor type that ApiClientFactory3 and ResponseFactory take as input.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Yields a TokenInterceptor through NetModule.provideThirdInterceptor, while SessionFactory3
 * yields the same type through provideFourthInterceptor.
 */
public final class WriterFactory implements Factory {
  private final NetModule module;

  private final Provider<Token> tokenProvider;

  public WriterFactory(NetModule module, Provider<Token> tokenProvider) {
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

  public static WriterFactory create(NetModule module, Provider<Token> tokenProvider) {
    return new WriterFactory(module, tokenProvider);
  }

  public static TokenInterceptor provide(NetModule instance, Token token) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideThirdInterceptor(token), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Token on demand: getValue fetches a TokenApi from its provider and passes it with the
 * NetModule to provide, which asks the module and rejects a null result. Token is the type that
 * WriterFactory and SessionFactory3 take through their providers.
 */
package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Yields a Token through NetModule.provideSecondTokenApi, while RequestSpecFactory yields the
 * same type through provideThirdTokenApi.
 */
public final class RequestBodyFactory implements Factory {
  private final NetModule module;

  private final Provider<TokenApi> tokenApiProvider;

  public RequestBodyFactory(NetModule module, Provider<TokenApi> tokenApiProvider) {
    this.module = module;
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public Object get() {
    return getValue();
  }

  public Token getValue() {
    return provide(module, tokenApiProvider.get());
  }

  public static RequestBodyFactory create(NetModule module,
      Provider<TokenApi> tokenApiProvider) {
    return new RequestBodyFactory(module, tokenApiProvider);
  }

  public static Token provide(NetModule instance, TokenApi tokenApi) {
    return Preconditions.checkNotNull(instance.provideSecondTokenApi(tokenApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

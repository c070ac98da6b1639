package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Yields a Token from a TokenApi through NetModule.provideThirdTokenApi, while RequestBodyFactory
 * yields the same type through provideSecondTokenApi.
 */
public final class RequestSpecFactory implements Factory {
  private final NetModule module;

  private final Provider<TokenApi> tokenApiProvider;

  public RequestSpecFactory(NetModule module, Provider<TokenApi> tokenApiProvider) {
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

  public static RequestSpecFactory create(NetModule module,
      Provider<TokenApi> tokenApiProvider) {
    return new RequestSpecFactory(module, tokenApiProvider);
  }

  /**
   * Arguments go in as instance, then tokenApi.
   */
  public static Token provide(NetModule instance, TokenApi tokenApi) {
    return Preconditions.checkNotNull(instance.provideThirdTokenApi(tokenApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

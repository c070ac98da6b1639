package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields a Token from a TokenApi through NetModule.dispatch, while RequestBodyFactory reaches the
 * same type through provideToken.
 */
public final class RequestSpecFactory implements hZd {
  private final NetModule module;

  private final iaw<TokenApi> tokenApiProvider;

  public RequestSpecFactory(NetModule module, iaw<TokenApi> tokenApiProvider) {
    this.module = module;
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  public Token getValue() {
    return provide(module, tokenApiProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static RequestSpecFactory create(NetModule module,
      iaw<TokenApi> tokenApiProvider) {
    return new RequestSpecFactory(module, tokenApiProvider);
  }

  /**
   * Arguments go in as instance, then tokenApi. A result of any other type fails the Token cast
   * with ClassCastException.
   */
  public static Token provide(NetModule instance, TokenApi tokenApi) {
    // Indirect call through NetModule.dispatch
    return hZn.IconCompatParcelizer((Token) NetModule.dispatch(new Object[]{instance, tokenApi}, -476319676,
        476319680, System.identityHashCode(instance)), "Cannot return null from a non-@Nullable @Provides method");
  }
}

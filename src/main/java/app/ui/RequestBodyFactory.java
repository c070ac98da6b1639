package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields a Token by calling NetModule.provideToken directly, while RequestSpecFactory yields the
 * same type through NetModule.dispatch.
 */
public final class RequestBodyFactory implements hZd {
  private final NetModule module;

  private final iaw<TokenApi> tokenApiProvider;

  public RequestBodyFactory(NetModule module, iaw<TokenApi> tokenApiProvider) {
    this.module = module;
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * Each call fetches the TokenApi again and calls the module again, since this class stores no
   * result.
   */
  public Token getValue() {
    return provide(module, tokenApiProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static RequestBodyFactory create(NetModule module,
      iaw<TokenApi> tokenApiProvider) {
    return new RequestBodyFactory(module, tokenApiProvider);
  }

  public static Token provide(NetModule instance, TokenApi tokenApi) {
    return hZn.IconCompatParcelizer(instance.provideToken(tokenApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

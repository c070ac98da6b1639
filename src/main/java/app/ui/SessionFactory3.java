package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields a TokenInterceptor from a Token through NetModule.dispatch, while WriterFactory yields
 * the same type through provideTokenInterceptor.
 */
public final class SessionFactory3 implements hZd {
  private final NetModule module;

  private final iaw<Token> tokenProvider;

  public SessionFactory3(NetModule module, iaw<Token> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  public TokenInterceptor getValue() {
    return provide(module, tokenProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static SessionFactory3 create(NetModule module, iaw<Token> tokenProvider) {
    return new SessionFactory3(module, tokenProvider);
  }

  /**
   * Arguments go in as instance, then token. A result of any other type fails the TokenInterceptor
   * cast with ClassCastException.
   */
  public static TokenInterceptor provide(NetModule instance, Token token) {
    // Indirect call through NetModule.dispatch
    return hZn.IconCompatParcelizer((TokenInterceptor) NetModule.dispatch(new Object[]{instance, token}, 1298807834,
        -1298807831, System.identityHashCode(instance)), "Cannot return null from a non-@Nullable @Provides method");
  }
}

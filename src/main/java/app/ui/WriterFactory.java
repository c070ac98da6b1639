package app.ui;

import ca.teldelor.MobileBanking.di.modules.NetModule;
import app.ui.hZd;
import app.ui.hZn;
import app.ui.iaw;

/**
 * Yields a TokenInterceptor through provideTokenInterceptor, while SessionFactory3 reaches the
 * same type through NetModule.dispatch.
 */
public final class WriterFactory implements hZd {
  private final NetModule module;

  private final iaw<Token> tokenProvider;

  public WriterFactory(NetModule module, iaw<Token> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return getValue();
  }

  /**
   * The Token is fetched from the provider on every call, and no result is kept here.
   */
  public TokenInterceptor getValue() {
    return provide(module, tokenProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static WriterFactory create(NetModule module, iaw<Token> tokenProvider) {
    return new WriterFactory(module, tokenProvider);
  }

  public static TokenInterceptor provide(NetModule instance, Token token) {
    return hZn.IconCompatParcelizer(instance.provideTokenInterceptor(token), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for TokenBundle with four Providers of the same type, Token. Because the types
 * match, only argument position tells access, refresh, id and session apart. The order in the
 * constructor, create, getTokenBundle and newInstance must therefore stay identical, since
 * swapping two would still compile and mix up the tokens.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TokenBundleFactory implements Factory {
  private final Provider<Token> accessTokenProvider;

  private final Provider<Token> refreshTokenProvider;

  private final Provider<Token> idTokenProvider;

  private final Provider<Token> sessionTokenProvider;

  public TokenBundleFactory(Provider<Token> accessTokenProvider,
      Provider<Token> refreshTokenProvider, Provider<Token> idTokenProvider,
      Provider<Token> sessionTokenProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.idTokenProvider = idTokenProvider;
    this.sessionTokenProvider = sessionTokenProvider;
  }

  @Override
  public Object get() {
    return getTokenBundle();
  }

  /**
   * Each call asks all four providers again and builds a new TokenBundle from their results.
   */
  public TokenBundle getTokenBundle() {
    return new TokenBundle(accessTokenProvider.get(), refreshTokenProvider.get(),
        idTokenProvider.get(), sessionTokenProvider.get());
  }

  public static TokenBundleFactory create(Provider<Token> accessTokenProvider,
      Provider<Token> refreshTokenProvider, Provider<Token> idTokenProvider,
      Provider<Token> sessionTokenProvider) {
    return new TokenBundleFactory(accessTokenProvider, refreshTokenProvider, idTokenProvider,
        sessionTokenProvider);
  }

  public static TokenBundle newInstance(Token accessToken, Token refreshToken, Token idToken,
      Token sessionToken) {
    return new TokenBundle(accessToken, refreshToken, idToken, sessionToken);
  }
}

package app.ui;

/**
 * Creates a fresh TokenBundle on each get(), calling each of the four providers once.
 */
public final class TokenBundleFactory implements InstanceFactory {
  private final Provider2<Token> accessTokenProvider;

  private final Provider2<Token> refreshTokenProvider;

  private final Provider2<Token> idTokenProvider;

  private final Provider2<Token> sessionTokenProvider;

  public TokenBundleFactory(Provider2<Token> accessTokenProvider,
      Provider2<Token> refreshTokenProvider, Provider2<Token> idTokenProvider,
      Provider2<Token> sessionTokenProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.idTokenProvider = idTokenProvider;
    this.sessionTokenProvider = sessionTokenProvider;
  }

  @Override
  public Object get() {
    return getTokenBundle();
  }

  public TokenBundle getTokenBundle() {
    // All four parameters are Token, so swapped providers still compile. The order must stay
    // access, refresh, id, session.
    return new TokenBundle(accessTokenProvider.get(), refreshTokenProvider.get(),
        idTokenProvider.get(), sessionTokenProvider.get());
  }

  public static TokenBundleFactory create(Provider2<Token> accessTokenProvider,
      Provider2<Token> refreshTokenProvider, Provider2<Token> idTokenProvider,
      Provider2<Token> sessionTokenProvider) {
    return new TokenBundleFactory(accessTokenProvider, refreshTokenProvider, idTokenProvider,
        sessionTokenProvider);
  }

  /**
   * Builds straight from the given tokens without providers; the same argument order applies.
   */
  public static TokenBundle newInstance(Token accessToken, Token refreshToken, Token idToken,
      Token sessionToken) {
    return new TokenBundle(accessToken, refreshToken, idToken, sessionToken);
  }
}

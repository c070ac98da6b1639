package app.ui;

import app.ui.hZd;

/**
 * Stateless factory whose shared instance is reused, but every call builds a new
 * AccountsViewModel3.
 */
public final class DefaultHolderFactory implements hZd {
  private static final DefaultHolderFactory INSTANCE = new DefaultHolderFactory();

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return newAccountsViewModel3();
  }

  public AccountsViewModel3 newAccountsViewModel3() {
    return new AccountsViewModel3();
  }

  public static DefaultHolderFactory create() {
    return INSTANCE;
  }

  public static AccountsViewModel3 createAccountsViewModel3() {
    return new AccountsViewModel3();
  }
}

package app.ui;

import app.ui.hZd;

/**
 * Shared stateless factory; every call returns a fresh AccountListLiveData, so loaded state is
 * never shared between callers.
 */
public final class ListFactory implements hZd {
  private static final ListFactory INSTANCE = new ListFactory();

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return newAccountListLiveData();
  }

  public AccountListLiveData newAccountListLiveData() {
    return new AccountListLiveData();
  }

  public static ListFactory create() {
    return INSTANCE;
  }

  public static AccountListLiveData createAccountListLiveData() {
    return new AccountListLiveData();
  }
}

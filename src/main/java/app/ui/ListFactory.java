/*
 * A stateless Dagger factory that gives a new AccountListLiveData on every get. Callers share the
 * single INSTANCE from create, but each call still yields its own view model.
 */
package app.ui;

import dagger.internal.Factory;

public final class ListFactory implements Factory {
  private static final ListFactory INSTANCE = new ListFactory();

  @Override
  public Object get() {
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

/*
 * A stateless Dagger factory that returns a new AccountsViewModel3 from each get. create hands out
 * one shared instance, since the factory holds no fields.
 */
package app.ui;

import dagger.internal.Factory;

public final class DefaultHolderFactory implements Factory {
  private static final DefaultHolderFactory INSTANCE = new DefaultHolderFactory();

  @Override
  public Object get() {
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

package app.ui;

import ca.teldelor.MobileBanking.accounts.data.AccountDetailsViewModel;
import dagger.internal.Factory;

/** Creates an AccountDetailsViewModel through its injected constructor (it takes nothing). */
public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  private static final AccountDetailsViewModel_Factory INSTANCE = new AccountDetailsViewModel_Factory();

  @Override
  public AccountDetailsViewModel get() {
    return newInstance();
  }

  public static AccountDetailsViewModel_Factory create() {
    return INSTANCE;
  }

  public static AccountDetailsViewModel newInstance() {
    return new AccountDetailsViewModel();
  }
}

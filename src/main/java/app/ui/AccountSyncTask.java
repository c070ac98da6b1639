/*
 * Clears cached account data and stored tokens together, with both collaborators supplied through
 * constructor injection.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSyncTask {
  public static final int $stable = 8;

  private final TokenBundle tokenBundle;

  private final AccountRepository accountRepository;

  @Inject
  public AccountSyncTask(TokenBundle tokenBundle, AccountRepository accountRepository) {
    // The Kotlin null checks throw at once if either dependency is missing, so a half-built task
    // never exists.
    Intrinsics.checkNotNullParameter(tokenBundle, "");
    Intrinsics.checkNotNullParameter(accountRepository, "");
    this.tokenBundle = tokenBundle;
    this.accountRepository = accountRepository;
  }

  /**
   * Invalidates the repository before clearing the tokens; both steps run on every call, and
   * nothing is returned or checked.
   */
  public final void sync() {
    this.accountRepository.invalidateAccounts();
    this.tokenBundle.clearAll();
  }
}

/*
 * Builds one AccountAssociation from a registration and the first account whose id equals the
 * registration's linked account.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;

import java.util.List;

public final class AutoDepositMapper {
  public static final AccountAssociation toAccountAssociation(AutodepositRegistration registration, List<? extends Account> accounts) {
    // First account whose id matches the registration's linked account
    Account matched = null;
    for (Account account : accounts) {
      if (registration.getLinkedAccount().equals(account.getAccountIdObj())) {
        matched = account;
        break;
      }
    }

    // Returns null when no account matches, which includes an empty account list;
    // ContactType.valueOf throws if the type string names no constant.
    return matched != null ? new AccountAssociation(ContactType.valueOf(registration.getType()), registration.getValue(), registration.getReferenceNumber(), matched.getDisplayName(), matched.getAccountNumber(), matched.getAvailableBalance(), registration.getRegistrationStatus()) : null;
  }

}

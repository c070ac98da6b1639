/*
 * Pairs each autodeposit registration with the account its linked id names and turns each pair
 * into an AccountAssociation. Output keeps the order of the registrations.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;

import java.util.ArrayList;
import java.util.List;

public final class AutoDepositListMapper {
  public static final List<AccountAssociation> toAccountAssociations(List<AutodepositRegistration> registrations, List<? extends Account> accounts) {
    return mapAssociations(registrations, accounts);
  }

  private static final List<AccountAssociation> mapAssociations(List<AutodepositRegistration> registrations, List<? extends Account> accounts) {
    List<AccountAssociation> associations = new ArrayList<>();

    // Registrations with no matching account are dropped. For example, three registrations with
    // one unmatched give two associations, and an empty input gives an empty list.
    for (AutodepositRegistration registration : registrations) {
      // First account whose id matches the registration's linked account
      Account matched = null;
      for (Account account : accounts) {
        // equals is called on the linked account, so every registration needs a non-null one.
        if (registration.getLinkedAccount().equals(account.getAccountIdObj())) {
          matched = account;
          break;
        }
      }

      // ContactType.valueOf throws IllegalArgumentException when the type string names no
      // constant.
      AccountAssociation association = matched != null ? new AccountAssociation(ContactType.valueOf(registration.getType()), registration.getValue(), registration.getReferenceNumber(), matched.getDisplayName(), matched.getAccountNumber(), matched.getAvailableBalance(), registration.getRegistrationStatus()) : null;
      if (association != null) {
        associations.add(association);
      }
    }

    return associations;
  }
}

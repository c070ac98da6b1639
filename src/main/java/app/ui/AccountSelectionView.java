/*
 * Callbacks the account-selection form uses to show errors, enable Next, pick an account and open
 * customer details.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

public interface AccountSelectionView extends FormView {
   void showError(DisplayableError displayableError);

   void setNextEnabled(boolean enabled);

   void selectAccount(Account account);

   void openCustomerDetails();
}

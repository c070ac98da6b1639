/*
 * Form screen contract for mortgage renewal: errors, loading, editing contact info and choosing an
 * account.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

public interface MortgageRenewalView extends FormView {

    void showError(DisplayableError error);

    void setLoading(boolean loading);

    void editContactInfo();

    // Shows the account selection dialog
    void selectAccount(Account selectedAccount);
}

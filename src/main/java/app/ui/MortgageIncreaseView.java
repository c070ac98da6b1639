/*
 * Callbacks the mortgage increase presenter uses for loading, customer details and account
 * picking.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.util.ArrayList;

public interface MortgageIncreaseView extends FormView {
    void setLoading(boolean loading);
    void showCustomerDetails();
    void showAccountPicker(Account selectedAccount, ArrayList<Account> accounts);
}

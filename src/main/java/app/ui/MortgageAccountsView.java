/*
 * Contract for a screen listing mortgage groups and handing off to the renewal or increase flows.
 * BankServicesDefaultPresenter casts its view to this type and calls showGroups on it.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.Group;
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;

import java.util.ArrayList;

public interface MortgageAccountsView extends PresenterContracts.ViewPresenterHost {

    void showError(DisplayableError error);

    void setLoading(boolean isLoading);

    void showGroups(ArrayList<Group> data);

    void showRenewalAccounts(ArrayList<Account> accounts, CustomerDetails customerDetails);

    /**
     * Takes the same three values that MortgageRenewalFragment.newInstance packs into its
     * arguments.
     */
    void showRenewalDetails(ArrayList<Account> accounts, ArrayList<MortgageRenewalInfo> mortgageRenewals, CustomerDetails customerDetails);

    void showIncreaseAccounts(ArrayList<Account> accounts, CustomerDetails customerDetails);
}

/*
 * Lists every screen and flow the transfer presenter can ask its view to open.
 * TransfersLandingFragment implements each one by pushing a fragment, showing a dialog or starting
 * an activity.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;

import java.util.ArrayList;

public interface TransfersLandingView extends RoutedFormView {

    void showNoAccounts();
    void showFundTransferFromAccount();
    void showFundTransferToAccount();
    void showRegisterETransfer();
    void showETransferUnregistered();
    void showETransfer();
    void showNoRecipients();
    void showFundTransfer(ArrayList<Account> accounts);
    void showManageRecipients();
    void showAddRecipient();
    void showFutureTransfers(ArrayList<Transaction> transactions);
    void showLinkExternalAccounts();
    void showScheduledTransfers();
    void showTransferSummary();
    void showLinkAccountsEmpty();
    /**
     * Needs both the eligible accounts and the customer details; the case with no accounts has its
     * own method below.
     */
    void showWireTransfer(ArrayList<Account> accounts, CustomerDetailsResponse details);
    void showWireTransferNoAccounts();
    void showETransferRegistration();
    void openMortgagePaydown();
    void openLinkExternalAccount();
}

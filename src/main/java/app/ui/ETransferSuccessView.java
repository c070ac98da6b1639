/*
 * Contract a view implements to receive the success screen's output: enabling buttons, detail
 * summaries, account selection, transfer display, error messages and dialogs, and form rows. It
 * sets no order of calls and extends the shared presenter host contract.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.ReceivedETransfer;
import ca.teldelor.MobileBanking.models.ErrorCode;

import java.util.ArrayList;

public interface ETransferSuccessView extends PresenterContracts.ViewPresenterHost {

    void setButtonsEnabled(boolean enabled);

    void showDetails(String fromText, String amountText);

    void showReceivedDetails(Account fromAccount, ReceivedETransfer transferDetails);

    void showAccountSelection(Account selection, ArrayList<Account> accounts);

    void showTransfer(ReceivedETransfer transferDetails);

    void showError(String errorMessage, ErrorCode errorCode, boolean logoutOnDismiss);

    void showFormRows(FormRowList formRows);

    void showErrorDialog(String title, String message);
}

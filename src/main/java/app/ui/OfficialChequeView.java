/*
 * Callbacks that the official cheque form screen implements: drawing an account row from a list of
 * accounts, submitting a request, showing an error, marking completion, toggling loading and
 * opening the contact information dialog.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.confirmation.OfficialChequeRequest;
import ca.teldelor.MobileBanking.models.api.EmailPayload;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import java.util.ArrayList;

public interface OfficialChequeView extends FormView {
    void showAccountRow(FormRow row, int index, ArrayList<Account> accounts);

    void submitRequest(OfficialChequeRequest request, EmailPayload accountId);

    void showError(DisplayableError errorTitleSubtitle);

    void onSubmitted();

    void setLoading(boolean enable);

    void showContactInfoDialog();
}

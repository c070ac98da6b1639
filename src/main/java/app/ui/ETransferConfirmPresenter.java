/*
 * Abstract presenter for confirming a received e-transfer: it builds read-only confirmation rows
 * from the transfer details and drives the loading, success and error states of its
 * FormResultView. submit turns loading on and hands off to performTransfer, which a subclass
 * implements. Only onResult and onError turn loading off again. onResult stores the returned
 * value, which getPendingValue exposes afterwards.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

public abstract class ETransferConfirmPresenter extends AbstractFormPresenter<FormResultView, ETransferConfirmResources> {

    private final ReceivedEtransferDetails details;

    /**
     * Stays null until onResult runs, so getPendingValue returns null before a successful result.
     */
    private String pendingValue = null;

    protected ETransferConfirmPresenter(FormResultView view, ReceivedEtransferDetails details) {
        // view is an inherited field set here, so submit, onResult and onError can reach it;
        // resourceManager, used by createFormRows, is not set in this constructor.
        this.view = view;
        this.details = details;
    }

    @Override
    public void onPresenterDestroyed() { // Do nothing
    }

    @Override
    public FormRowList createFormRows() {
        FormRowList rowList = new FormRowList();

        // 1) Add the From recipient:
        rowList.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmLayout())
                .setTitle(resourceManager.getFromLabel())
                .setContent(details.getTransfer().getName())));

        // 2) Add the amount:
        String amount = Utility.formatCurrency(details.getTransfer().getAmount().toString(), true);
        rowList.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmLayout())
                .setTitle(resourceManager.getAmountLabel())
                .setContent(amount)));

        // 3) Add the receiving account if set:
        if (details.getAccount() != null) {
            Account account = details.getAccount();

            rowList.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmLayout())
                    .setTitle(resourceManager.getAccountLabel())
                    .setContent(account.getDisplayName())));
        }

        // 4) Add the secret question:
        rowList.add(new FormRow.FormRowBuilder()
                .setVisible(!details.getTransfer().getAuthenticationRequired())
                .build(new FormViewHolder.Builder(resourceManager.getConfirmLayout())
                        .setTitle(resourceManager.getSecurityQuestionLabel())
                        .setContent(details.getTransfer().getQuestion())));

        // 5) Add the secret question answer:
        rowList.add(new FormRow.FormRowBuilder()
                .setVisible(!details.getTransfer().getAuthenticationRequired())
                .build(new FormViewHolder.Builder(resourceManager.getConfirmLayout())
                        .setTitle(resourceManager.getAnswerLabel())
                        .setContent(details.getNote())));

        // 6) Add the message:
        rowList.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getConfirmLayout())
                .setTitle(resourceManager.getMessageTitleLabel())
                .setContent(details.getExtraOrNull())));

        // Rows follow the numbered steps and only the account row is optional, so the list holds
        // five or six rows.
        return rowList;
    }

    public void submit() {
        // First start to loading state:
        view.setLoading(true);

        performTransfer();
    }

    public final ReceivedEtransferDetails getDetails() {
        return details;
    }

    /**
     * The value is stored before showSuccess is called, so anything showSuccess triggers can
     * already read it through getPendingValue.
     */
    public void onResult(String pendingValue) {
        this.pendingValue = pendingValue;

        view.setLoading(false);
        view.showSuccess();
    }

    public void onError(DisplayableError error) {
        view.setLoading(false);
        view.showError(error);
    }

    /**
     * Called by submit after loading is on; since only onResult and onError turn loading off, an
     * implementation needs to reach one of them or the view stays loading.
     */
    public abstract void performTransfer();

    public String getPendingValue() {
        return pendingValue;
    }
}

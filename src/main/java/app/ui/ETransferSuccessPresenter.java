/*
 * Presenter for the accepted e-transfer success page: execute builds detail rows from the transfer
 * details and shows them, with the security question, answer and message rows hidden behind a
 * toggle row. Clicking the toggle calls toggleRows, which flips showingDetails and updates the
 * hidden rows plus the toggle's label and chevron. setDetails has to run before execute, or
 * execute returns without showing anything.
 */
package app.ui;

import android.text.TextUtils;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

public class ETransferSuccessPresenter extends FingerprintActionBase<ETransferSuccessResources> {
    private ReceivedEtransferDetails details = null;
    /**
     * False means the extra rows are collapsed; toggleRows uses the current value as the hidden
     * flag before flipping it.
     */
    private boolean showingDetails = false;

    public void setDetails(ReceivedEtransferDetails details) {
        this.details = details;
    }

    @Override
    public void onPresenterDestroyed() { // Do nothing
    }

    @Override
    public void execute() {
        if (details == null) {
            return;
        }

        FormRowList rowList = new FormRowList();

        // 1) Add the From recipient:
        rowList.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getFormLayout())
                .setTitle(resourceManager.getFromLabel())
                .setContent(details.getTransfer().getName())));

        // 2) Add the amount:
        String amount = Utility.formatCurrency(details.getTransfer().getAmount().toString(), true);
        rowList.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getFormLayout())
                .setTitle(resourceManager.getAmountLabel())
                .setContent(amount)));

        // 3) Add the receiving account if set:
        if (details.getAccount() != null) {
            Account account = details.getAccount();

            rowList.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getFormLayout())
                    .setTitle(resourceManager.getAccountLabel())
                    .setContent(account.getDisplayName())));
        }

        // 4) Add the secret question:
        FormRow secretQuestion = new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getFormLayout())
                .setTitle(resourceManager.getSecurityQuestionLabel())
                .setContent(details.getTransfer().getQuestion()));
        // These three rows start hidden, matching showingDetails being false, so at first only
        // from, amount, the optional account and the toggle are visible.
        secretQuestion.setHidden(true);
        rowList.add(secretQuestion);

        // 5) Add the secret question answer:
        FormRow answerRow = new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getFormLayout())
                .setTitle(resourceManager.getAnswerLabel())
                .setContent(details.getNote()));
        answerRow.setHidden(true);
        rowList.add(answerRow);

        // 6) Add the message:
        FormRow messageRow = new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.getFormLayout())
                .setTitle(resourceManager.getMessageTitleLabel())
                .setContent(details.getExtraOrNull()));
        messageRow.setHidden(true);
        rowList.add(messageRow);

        // 7) Add the see more show more button.
        FormRow seeMoreToggle = new FormRow.FormRowBuilder()
                .setOnClickListener((formRow, integer) -> toggleRows(formRow, secretQuestion, answerRow, messageRow))
                .build(new FormViewHolder.Builder(resourceManager.getDetailsLayout())
                        .setContent(resourceManager.getSeeMoreLabel()));
        rowList.add(seeMoreToggle);

        // The list holds from, amount, the optional account, three hidden rows and the toggle: six
        // or seven rows in all.
        view.showRows(rowList);
    }

    /**
     * Trace: starting collapsed, showingDetails is false, so setHidden(false) reveals the rows,
     * the flag becomes true and the toggle reads fewer details with an up chevron; the next click
     * passes true and hides them again.
     */
    public void toggleRows(FormRow seeMore, FormRow questionRow, FormRow answerRow, FormRow messageRow) {
        // With an empty or null note the question and answer rows are never touched, so they keep
        // their initial hidden state and never appear.
        if (!TextUtils.isEmpty(details.getNote())) {
            questionRow.setHidden(showingDetails);
            answerRow.setHidden(showingDetails);
        }
        messageRow.setHidden(showingDetails);
        showingDetails = !showingDetails;

        // Label and image are both set on the row's own builder, which is then passed to reset so
        // the row picks up the new state.
        seeMore.getBuilder().setContent(showingDetails ? resourceManager.getFewerDetailsLabel() : resourceManager.getSeeMoreLabel());
        seeMore.reset(seeMore.getBuilder().setImage(showingDetails ? resourceManager.getChevronUpIcon() : resourceManager.getChevronDownIcon()));
    }
}

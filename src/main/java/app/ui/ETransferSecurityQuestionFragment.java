/*
 * Shows a frameless dialog form where the sender of an e-Transfer sets a security question and
 * answer. setRequestArguments stores the request, recipient and account in the fragment arguments
 * before the dialog is shown. createFormRows then builds three rows whose validators read each
 * other's values and the request memo. When the form validates, onFormValid writes the question
 * and answer into the stored request and opens ETransferConfirmFragment with it. The back button,
 * the toolbar action and the dialog's back key all hide the dialog rather than dismiss it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.ui.Validator.MinLengthValidator;
import app.ui.Validator.NoSpaceValidator;
import app.ui.Validator.RegexValidator;
import app.ui.Validator.RequiredValidator;
import app.ui.Validator.ScriptInjectionValidator;
import app.ui.Validator.ValidationResult;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.ETransferConfirmFragment;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

/**
 * Security Question entry for E-Transfer requests
 */
public class ETransferSecurityQuestionFragment extends DeprecatedFormFragment {
    /**
     * Bundle keys shared by setRequestArguments, which writes the three objects, and by the
     * validation and submit code, which reads them back.
     */
    private static final String E_TRANSFER_KEY = "E_TRANSFER_KEY";
    private static final String RECIPIENT_KEY = "RECIPIENT_KEY";
    private static final String ACCOUNT_KEY = "ACCOUNT_KEY";

    /**
     * Assigned in createFormRows. validateQuestion and validateConfirmAnswer read answerRow, so
     * the rows must be built before any validator runs.
     */
    private EditableRow questionRow;
    private EditableRow answerRow;
    private EditableRow confirmAnswerRow;

    private final int rowCount = 3;
    private static final String LOG_TAG = "ETransferQuestionFrag";

    /**
     * Sets the form layout for the parent class and a frameless dialog style before the fragment
     * is attached.
     */
    public ETransferSecurityQuestionFragment() {
        fragmentFormLayout = R.layout.fragment_e_transfer_form;
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
    }

    /**
     * Must be called before the form is validated. validateAnswerNotInMemo uses requireArguments,
     * which throws if no arguments were set, and onFormValid does nothing without them.
     */
    public void setRequestArguments(SendEtransferRequest sendEtransferRequest, Recipient recipient, Account account) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(E_TRANSFER_KEY, sendEtransferRequest);
        arguments.putSerializable(RECIPIENT_KEY, recipient);
        arguments.putSerializable(ACCOUNT_KEY, account);

        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageName(AnalyticsHelper.PageName.SEND_MONEY_SECURITY_QUESTION);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity there is no context for the custom dialog, so the default dialog
        // from the parent is used.
        final Context context = getActivity();
        if(context == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        // Overrides the back key so it only hides the window instead of running the default cancel
        // path.
        return new Dialog(context, getTheme()) {
            @Override
            public void onBackPressed() {
                hide();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = super.onCreateView(inflater, container, savedInstanceState);
        setAnimation();

        // The shared form layout may include an information panel; this form hides it when it is
        // present and skips it when it is not.
        if(dialogView != null) {
            ConstraintLayout informationContainer = dialogView.findViewById(R.id.info_container);
            if (informationContainer != null) {
                informationContainer.setVisibility(View.GONE);
            }
        }

        return dialogView;
    }

    @Override
    public FormRowList createFormRows() {
        // The question allows at most 40 characters and must be present, match E_TRANSFER_FIELD,
        // pass the script check and must not contain the current answer.
        questionRow = (EditableRow) new EditableRow.EditableRowBuilder()
                .setMaxLength(40)
                .addValidator(
                        new RequiredValidator(getString(R.string.e_transfer_security_question_empty)))
                .addValidator(
                    new RegexValidator(RegexPattern.E_TRANSFER_FIELD,
                            getString(R.string.e_transfer_special_characters_error)))
                .addValidator(
                        new ScriptInjectionValidator(getString(R.string.e_transfer_special_characters_error)))
                .addValidator(this::validateQuestion)
                .setOnClickListener(this::onQuestionRowAction)
                .build(new FormViewHolder.Builder(R.layout.row_large_editable)
                        .setDisplay(getString(R.string.e_transfer_security_question_title))
                        .setHint(getString(R.string.e_transfer_security_question_hint)));

        // One NoSpaceValidator instance is shared by the answer row and the confirm row, so both
        // report the same one-word error message.
        NoSpaceValidator noSpaceValidator = new NoSpaceValidator(getString(R.string.e_transfer_answer_one_word_error));

        // The answer allows 3 to 32 characters, must be a single word and must not appear inside
        // the request memo.
        answerRow = (EditableRow) new EditableRow.EditableRowBuilder()
                .setMaxLength(32)
                .addValidator(
                        new RequiredValidator(getString(R.string.e_transfer_security_answer_empty)))
                .addValidator(
                        new RegexValidator(RegexPattern.E_TRANSFER_FIELD,
                                getString(R.string.e_transfer_special_characters_error)))
                .addValidator(
                        new MinLengthValidator(getString(R.string.receive_e_transer_min_length_error), 3))
                .addValidator(
                        new ScriptInjectionValidator(getString(R.string.e_transfer_special_characters_error)))
                .addValidator(
                        noSpaceValidator)
                .addValidator(this::validateAnswerNotInMemo)
                .setOnClickListener(this::onAnswerRowAction)
                .build(new FormViewHolder.Builder(R.layout.row_large_editable)
                    .setDisplay(getString(R.string.e_transfer_security_answer_title))
                    .setHint(getString(R.string.e_transfer_security_answer_hint)));

        // The confirm row repeats the answer's length, pattern and one-word rules and must also
        // equal the answer exactly.
        confirmAnswerRow = (EditableRow) new EditableRow.EditableRowBuilder()
                .setMaxLength(32)
                .addValidator(
                        new RequiredValidator(getString(R.string.e_transfer_security_confirm_answer_empty)))
                .addValidator(
                    new RegexValidator(RegexPattern.E_TRANSFER_FIELD,
                            getString(R.string.e_transfer_special_characters_error)))
                .addValidator(
                        new ScriptInjectionValidator(getString(R.string.e_transfer_special_characters_error)))
                .addValidator(
                        new MinLengthValidator(getString(R.string.receive_e_transer_min_length_error), 3))
                .addValidator(
                        noSpaceValidator)
                .addValidator(this::validateConfirmAnswer)
                .setOnClickListener(this::onConfirmRowAction)
                .build(new FormViewHolder.Builder(R.layout.row_large_editable)
                    .setDisplay(getString(R.string.e_transfer_security_confirm_answer_title))
                    .setHint(getString(R.string.e_transfer_security_confirm_answer_hint)));

        // The rows are added in display order: question, answer, confirmation.
        return new FormRowList()
                .addRow(questionRow)
                .addRow(answerRow)
                .addRow(confirmAnswerRow);
    }

    /*------------------------Validation and action-----------------------*/
    private ValidationResult validateQuestion(String question) {
        // The check ignores case. For example, question "What is Rex's breed" with answer "rex"
        // lowercases to a match and is rejected. An empty answer is skipped, because every string
        // contains the empty string.
        String answer = answerRow.getValue();
        if(question != null && answer != null && !answer.isEmpty()) {
            if (question.toLowerCase().contains(answer.toLowerCase())) {
                return ValidationResult.invalid(getString(R.string.e_transfer_answer_in_question));
            }
        }

        return ValidationResult.VALID;
    }

    /**
     * Each row action only closes the soft keyboard; it does not move focus or submit the form.
     */
    private void onQuestionRowAction(FormRow row, int actionID) {
        // hide the keyboard
        CustomViewUtils.setKeyboardVisible(getContext(), getView(), false);
    }

    private ValidationResult validateAnswerNotInMemo(String answer) {

        // The memo is read from the serialized request at validation time, so it reflects whatever
        // request setRequestArguments stored.
        Bundle arguments = requireArguments();
        SendEtransferRequest request = (SendEtransferRequest) arguments
                .getSerializable(E_TRANSFER_KEY);
        String memo = request.getMemo();
        // The memo check also ignores case: memo "Dinner money" with answer "dinner" is rejected.
        // An empty answer with a non-empty memo also fails here, because the memo contains the
        // empty string.
        if(answer != null && memo != null && !memo.isEmpty()) {
            if (memo.toLowerCase().contains(answer.toLowerCase())) {
                return ValidationResult.invalid(getString(R.string.e_transfer_answer_in_memo));
            }
        }

        return ValidationResult.VALID;
    }

    private void onAnswerRowAction(FormRow row, int actionID) {
        // hide the keyboard
        CustomViewUtils.setKeyboardVisible(getContext(), getView(), false);
    }

    /**
     * Unlike the question and memo checks, this comparison is case-sensitive, so "Rex" against
     * "rex" gives the mismatch error.
     */
    private ValidationResult validateConfirmAnswer(String answer) {
        if(answer != null && answer.equals(answerRow.getValue())) {
            return ValidationResult.VALID;
        } else {
            return ValidationResult.invalid(getString(R.string.security_answer_does_not_match));
        }
    }

    private void onConfirmRowAction(FormRow row, int actionID) {
        // hide the keyboard
        CustomViewUtils.setKeyboardVisible(getContext(), getView(), false);
    }

    @Override
    public void onFormValid() {
        // Without arguments nothing happens: no analytics event is sent and no confirmation dialog
        // is opened.
        Bundle arguments = getArguments();

        if(arguments != null) {

            // The analytics step is recorded before the request is checked, so it is logged even
            // when the request turns out to be null.
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step,
                null, AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.SendMoney.getValue(), AnalyticsHelper.PageName.SEND_MONEY_CONFIRM.toString());

            SendEtransferRequest request = (SendEtransferRequest) arguments.getSerializable(E_TRANSFER_KEY);

            Recipient recipient = (Recipient) arguments.getSerializable(RECIPIENT_KEY);

            Account account = (Account) arguments.getSerializable(ACCOUNT_KEY);

            if(request != null) {

                // The validated values are written into the request object read from the
                // arguments, and that object is then passed to the confirmation screen.
                request.setAnswer(answerRow.getValue());
                request.setQuestion(questionRow.getValue());

                // If the fragment is not attached to a manager, the values are still set but no
                // confirmation dialog is shown.
                if (getFragmentManager() != null) {

                    ETransferConfirmFragment confirmFragment =
                        ETransferConfirmFragment.newInstance(request, recipient, account, null);
                    // The confirmation dialog is shown with the tag "confirm_dialog" on the same
                    // fragment manager.
                    confirmFragment.show(getFragmentManager(), "confirm_dialog");
                }

            }
        }
    }

    @Override
    public void onBackClicked() {
        // Hides the dialog like the back key, so the fragment and the values entered in the form
        // are kept.
        Dialog dialog = getDialog();
        dialog.hide();
    }

    @Override
    public void toolbarAction() {
        Dialog dialog = getDialog();
        dialog.hide();
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.security_question_title);
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_back;
    }

    @Override
    public void onDestroy() {
        // Any exception thrown by dismiss is logged under LOG_TAG and dropped, so super.onDestroy
        // always runs.
        try {
            dismiss();
        }
        catch (Exception e){
            Logger2.getInstance().error(LOG_TAG, "failed to dismiss self before destruction", e);
        }
        super.onDestroy();
    }
}

/*
 * Presents the send-money form as a frameless dialog where the user picks a recipient, a source
 * account that allows sending funds, an amount and a memo, with row validators deciding when the
 * form is valid. A RecipientViewModel created in onCreate holds the selected recipient, the
 * payment options and a loading flag. onCreateView builds the two selection listeners and observes
 * those values, so a new recipient redraws its row, payment results add or remove an auto-deposit
 * card, and the loading flag toggles an overlay. When the form passes, onFormValid builds a
 * SendEtransferRequest and sends it to a confirm screen if the first payment option carries an
 * alias reference number, or to a security-question dialog otherwise.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentOption;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentType;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest;
import ca.teldelor.MobileBanking.fragments.transfers.manage_recipients.AddRecipientFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.RecipientViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputWithChipsViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ui.AccountListAdapter;
import app.ui.AccountListLiveData;
import app.ui.AccountSelectDialog;
import app.ui.ApiResult;
import app.ui.BalanceValidator;
import app.ui.CurrencyTextWatcher;
import app.ui.DollarFormatFocusListener;
import app.ui.ErrorDialogsKt;
import app.ui.ETransferSecurityQuestionFragment;
import app.ui.ExternalLinkHelper;
import app.ui.FormRowList;
import app.ui.LoadingFragment;
import app.ui.RecipientAdapter;
import app.ui.RecipientListDialog;
import app.ui.RecipientViewModel;
import app.ui.StringTable2;
import app.ui.ViewModelDelegatesKt;
import app.ui.Validator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public class ETransferFragment extends DeprecatedFormFragment {
    /**
     * Argument key for an optional contact id; when it is present, RecipientSelectionListener
     * preselects that recipient.
     */
    public static final String CONTACT_ID_KEY = "CONTACT_ID_KEY";
    @BindView(R.id.interac_text)
    protected TextView infoText;

    private FormRow recipientRow;

    private FormRow autoDepositRow;

    private RecipientViewModel recipientViewModel;

    /**
     * Both listeners are created in onCreateView and read afterwards by createFormRows, the amount
     * validator and onFormValid for the current choices.
     */
    private AccountSelectionListener accountListener;
    private RecipientSelectionListener recipientListener;
    /**
     * One loading overlay instance, reused for every show and hide driven by the isLoading value.
     */
    private LoadingFragment loadingFragment = new LoadingFragment();

    /**
     * Holds the accounts offered as the source and the user's choice, and opens a picker when the
     * from-account row is tapped.
     */
    public class AccountSelectionListener implements FormRow.OnClickListener {
        private ArrayList<Account> accounts;
        private Account selectedAccount;

        private AccountSelectionListener() {
            selectedAccount = null;
            accounts = new ArrayList<>();

            // Without an attached activity the shared account list can't be reached, so the
            // listener keeps an empty list and no selection.
            if (getActivity() == null) {
                return;
            }

            AccountListLiveData accountListData = ViewModelDelegatesKt.activityViewModelOf(ETransferFragment.this, AccountListLiveData.class);

            // Only accounts that allow sending funds are offered; the activity-scoped list is
            // filtered into a new list.
            ArrayList<Account> newValues = new ArrayList<>();
            for (Account account : accountListData.getAccounts()) {
                if (account.isSendFundsAllowed()) {
                    newValues.add(account);
                }
            }

            accounts = newValues;

            // A single eligible account is chosen up front, so the row shows it and no picker is
            // needed.
            if (accounts.size() == 1) {
                selectedAccount = accounts.get(0);
            }
        }

        @Override
        public void onClick(FormRow row, int position) {
            FragmentManager fragmentManager = getFragmentManager();
            // The picker opens only when there are two or more accounts; with zero or one account,
            // tapping the row does nothing.
            if (accounts != null && accounts.size() > 1 && fragmentManager != null) {
                final AccountSelectDialog dialog = new AccountSelectDialog(requireContext());
                AccountListAdapter adapter = new AccountListAdapter(getContext(), accounts, selectedAccount);
                dialog.setAdapter(adapter);
                dialog.setItemClickListener((modelListDialog, selected) -> {
                    modelListDialog.dismiss();
                    selectedAccount = accounts.get(selected);
                    // Rebuilds the row around the chosen account with its balance layout, then
                    // records the choice for analytics.
                    row.reset(new AccountViewHolder.Builder(selectedAccount, R.layout.row_account_with_balance).setDisplay(getString(R.string.from_account_placeholder)));
                    AnalyticsHelper.trackAction(null, selectedAccount.getDisplayName(), AnalyticsHelper.ActionName.ACCOUNT_SELECTION.toString(), null);
                });
                dialog.show();
            }

        }

        public Account getAccount() {
            return selectedAccount;
        }
    }

    /**
     * Seeds the initial recipient and opens the recipient picker; the selection itself lives in
     * recipientViewModel, so this class must be built after onCreate has created that view model.
     */
    public class RecipientSelectionListener implements FormRow.OnClickListener {
        private RecipientsViewModel recipientsData;

        private RecipientSelectionListener(String contactId) {
            if (getActivity() == null) {
                return;
            }

            recipientsData = ViewModelDelegatesKt.activityViewModelOf(ETransferFragment.this, RecipientsViewModel.class);

            // Order matters: a lone recipient is selected first, then a contact id from the
            // arguments overrides that choice.
            if (recipientsData.getRecipients().size() == 1) {
                recipientViewModel.setSelectedRecipient(recipientsData.getRecipients().get(0));
            }

            if (contactId != null) {
                recipientViewModel.setSelectedRecipient(recipientsData.getRecipient(contactId));
            }
        }

        @Override
        public void onClick(FormRow row, int position) {
            // Returns without a picker when the fragment is detached or the constructor found no
            // activity.
            if (getContext() == null || getFragmentManager() == null || recipientsData == null) {
                return;
            }

            final ArrayList<Recipient> recipients = recipientsData.getRecipients();
            final RecipientListDialog dialog = new RecipientListDialog(getContext());

            dialog.setAdapter(new RecipientAdapter(getContext(), recipients, recipientViewModel.selectedRecipient().getValue()));
            dialog.setItemClickListener((modelListDialog, selected) -> {
                modelListDialog.dismiss();
                if (recipients == null || recipients.isEmpty()) {
                    return;
                }
                Recipient selectedRecipient = recipients.get(selected);
                // Setting the selection fires the selectedRecipient observer, which rebuilds the
                // recipient row.
                recipientViewModel.setSelectedRecipient(selectedRecipient);
            });
            // Adding a recipient opens the add-contact sheet and then closes this send form.
            dialog.setAddItemClickedListener(d -> {
                d.dismiss();
                AddRecipientFragment addRecipientFragment = new AddRecipientFragment();
                addRecipientFragment.show(getFragmentManager(), "add_contact");
                dismiss();
            });
            dialog.show();
        }

        public Recipient getRecipient() {
            return recipientViewModel.selectedRecipient().getValue();
        }
    }


    /**
     * Factory that stores the optional contact id in the arguments; a null id leaves the recipient
     * to the default selection.
     */
    public static ETransferFragment newInstance(String contactId) {
        ETransferFragment frag = new ETransferFragment();
        Bundle args = createArguments(contactId);
        frag.setArguments(args);
        return frag;
    }

    public static Bundle createArguments(String contactId) {
        Bundle args = new Bundle();
        args.putString(CONTACT_ID_KEY, contactId);
        return args;
    }

    public ETransferFragment() {
        super();
        // Shown as a frameless dialog, with the e-transfer form layout handed to the base form.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        this.fragmentFormLayout = R.layout.fragment_e_transfer_form;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setPageName(AnalyticsHelper.PageName.SEND_MONEY);
        // The view model must exist before onCreateView, because the listeners and observers
        // created there use it.
        recipientViewModel = ViewModelDelegatesKt.viewModelOf(this, RecipientViewModel.class);
        // Initial card row, so updateAutoDepositRow has a row to remove even before any payment
        // options arrive.
        autoDepositRow = new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(R.layout.row_info_card_view));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setAnimation();

        Bundle arguments = getArguments();
        String arg = null;
        // The contact id is read only when arguments were supplied; otherwise it stays null.
        if (arguments != null) {
            arg = arguments.getString(CONTACT_ID_KEY);
        }

        if (v != null) {
            TextView infoText = (TextView) v.findViewById(R.id.interac_text);
            if (infoText != null) {
                // Sets the fee and limits notice, converted from HTML to styled text.
                infoText.setText(CustomViewUtils.htmlToSpanned(getString(R.string.e_transfer_fee_and_limits)));
            }
        }
        accountListener = new AccountSelectionListener();
        recipientListener = new RecipientSelectionListener(arg);

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again when it is rebuilt.
        recipientViewModel.paymentOptions().observe(getViewLifecycleOwner(), this::handlePaymentOptions);
        recipientViewModel.selectedRecipient().observe(getViewLifecycleOwner(), this::updateRecipientRow);
        recipientViewModel.isLoading().observe(getViewLifecycleOwner(), this::toggleLoading);

        return v;
    }

    private void updateRecipientRow(Recipient recipient) {
        // The row exists only after createFormRows has run; updates before that are skipped, and
        // the row is built from the listener's current recipient.
        if (recipientRow != null) {
            recipientRow.reset(recipientRowBuilder(recipient));
        }
    }

    @Override
    public FormRowList createFormRows() {
        // Recipient row: validated against the placeholder text with a prompt to pick a contact,
        // tapping opens the recipient picker, and it starts with whatever recipient is already
        // selected.
        recipientRow = new FormRow.FormRowBuilder()
                .addValidator(new Validator.ExactMatchValidator(getString(R.string.e_transfer_to_recipient), getString(R.string.please_select_contact)))
                .setOnClickListener(recipientListener)
                .build(recipientRowBuilder(recipientListener.getRecipient()));

        // From-account row: the display is the from-account text when an account is preselected
        // and empty otherwise, and its two validators cover both the placeholder text and the
        // empty value with the same prompt.
        FormRow fromAccountRow = new FormRow.FormRowBuilder()
                .addValidator(new Validator.ExactMatchValidator(getString(R.string.from_account), getString(R.string.please_select_an_account)))
                .addValidator(new Validator.ExactMatchValidator("", getString(R.string.please_select_an_account)))
                .setOnClickListener(accountListener)
                .build(new AccountViewHolder.Builder(accountListener.getAccount())
                        .setDisplay((accountListener.getAccount() != null) ? getString(R.string.from_account) : "")
                        .setDefaultText(getString(R.string.from_account)));

        // Amount validators are added in this order: required, at least ten dollars, a valid
        // decimal amount, at most the global limit, then enough balance in the chosen account.
        FormRow amountRow = new EditableRow.EditableRowBuilder()
                .setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL)
                .addTextWatcher(new CurrencyTextWatcher())
                .setFocusListener(new DollarFormatFocusListener())
                .addValidator(new Validator.RequiredValidator(getString(R.string.enter_amount_you_want_to_send)))
                .addValidator(new Validator.MinAmountValidator(BigDecimal.TEN, getString(R.string.e_transfer_min_amount_error_s, Utility.formatCurrency(BigDecimal.TEN, false))))
                .addValidator(new Validator.DecimalAmountValidator())
                .addValidator(new Validator.MaxAmountValidator(StringTable2.amountLimit, getString(R.string.e_transfer_max_amount_error)))
                .addValidator((String input) -> amountValidation(input))
                .build(new TextInputWithChipsViewHolder.Builder()
                .setOnClick(code -> {
                    // Each amount chip tap is tracked under a label derived from its code; Unit is
                    // returned to satisfy the Kotlin callback.
                    AnalyticsHelper.trackAction(null, code, AnalyticsHelper.ActionName.Companion.eTransferAmountLabel(code), null);
                    return Unit.INSTANCE;
                }).setHint(getString(R.string.placeholder_amount))
                .setTitle(getString(R.string.amount)));

        // Memo row: at most 100 characters, limited to the memo character pattern, and tapping it
        // hides the keyboard.
        EditableRow memoRow = (EditableRow) new EditableRow.EditableRowBuilder()
                .setMaxLength(100)
                .setOnClickListener((row, i) -> hideKeyboard(row, i))
                .addValidator(new Validator.RegexValidator(RegexPattern.E_TRANSFER_MEMO, getString(R.string.e_transfer_special_characters_error)))
                .build(new FormViewHolder.Builder(R.layout.row_large_editable)
                        .setDisplay(getString(R.string.e_transfer_memo_title))
                        .setHint(getString(R.string.e_transfer_memo_hint)));

        // Row order fixes the indexes onFormValid reads: amount at 2 and memo at 3.
        FormRowList rowList = new FormRowList()
                .addRow(recipientRow)
                .addRow(fromAccountRow)
                .addRow(amountRow)
                .addRow(memoRow);

        return rowList;
    }

    private Validator.ValidationResult amountValidation(String amountString) {
        // Reads the account at validation time, so a change of account is reflected the next time
        // the amount is validated.
        return validateBalance(amountString, accountListener.getAccount());
    }

    private void hideKeyboard(FormRow row, int position) {
        CustomViewUtils.setKeyboardVisible(getContext(), getView(), false);
    }

    private RecipientViewHolder.Builder recipientRowBuilder(Recipient recipient) {
        // With no recipient the display is empty and the default text shows the prompt, the text
        // the recipient row's validator is configured with.
        return new RecipientViewHolder.Builder(recipient)
                .setDisplay(recipient != null ? getString(R.string.e_transfer_to_recipient) : "")
                .setDefaultText(getString(R.string.e_transfer_to_recipient));
    }

    private Validator.ValidationResult validateBalance(String amountString, Account account) {
        // With no account chosen the balance check passes; the missing account is reported by the
        // from-account row instead.
        if (account == null) {
            return new Validator.ValidationResult(true, "");
        }
        String errorMsg = getString(R.string.e_transfer_insufficient_funds_error);
        // Accounts whose available balance differs from their balance use BalanceValidator; others
        // get a maximum equal to getBalance(), so a balance of 50.00 makes 50.00 the upper limit.
        Validator validator = EligibilityHelper.hasDifferentAvailableBalance(account) ? new BalanceValidator(account, errorMsg) : new Validator.MaxAmountValidator(account.getBalance(), errorMsg);
        return validator.validate(amountString);
    }

    @Override
    public void onFormValid() {
        SendEtransferRequest sendEtransferRequest = new SendEtransferRequest();
        sendEtransferRequest.setSourceAccount(accountListener.getAccount().getAccountIdObj());
        sendEtransferRequest.setContactId(recipientListener.getRecipient().getContactId());
        // Rows are read by position, relying on the order built in createFormRows.
        String amount = formManager.getRow(2).getValue();

        BigDecimal amountValue = Utility.parseAmount(amount);
        if (amountValue != null) {
            // Scales the dollar amount by 100, e.g. 12.50 becomes 1250.000; if parsing yields null
            // the amount is left unset.
            sendEtransferRequest.setAmount(amountValue.multiply(BigDecimal.valueOf(100.00)));
        }
        sendEtransferRequest.setMemo(formManager.getRow(3).getValue());

        // Only the first payment option is used; a missing result, missing data or an empty list
        // all give a null option.
        ApiResult<List<PaymentOption>> paymentOptionData = recipientViewModel.paymentOptions().getValue();
        List<PaymentOption> paymentOptions = paymentOptionData != null ? paymentOptionData.getData() : null;
        PaymentOption paymentOption = paymentOptions != null ? CollectionsKt.firstOrNull(paymentOptions) : null;

        String accountAliasReferenceNumber = null;
        String accountHolderName = null;

        if (paymentOption != null) {
            accountAliasReferenceNumber = paymentOption.getAccountAliasReferenceNumber();
            accountHolderName = paymentOption.getLegalName();
        }
        sendEtransferRequest.setAccountAliasReferenceNumber(accountAliasReferenceNumber);

        // With an alias reference number the request goes straight to the confirm screen along
        // with the holder's legal name; without one the user is taken to the security-question
        // step.
        if (sendEtransferRequest.getAccountAliasReferenceNumber() != null) {
            showConfirm(sendEtransferRequest, accountHolderName);
        } else {
            showSecurityQuestion(sendEtransferRequest);
        }
    }

    /**
     * Kept so the dialog can be shown again with new arguments and closed when this form is
     * dismissed.
     */
    private ETransferSecurityQuestionFragment securityQuestionFragment;

    private void showSecurityQuestion(SendEtransferRequest sendEtransferRequest) {
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null, AnalyticsHelper.TransactionCategories.Transfer, AnalyticsHelper.TransactionNames.SendMoney.getValue(), AnalyticsHelper.PageName.SEND_MONEY_SECURITY_QUESTION.toString());
        // Reuses the existing dialog with a fresh request, recipient and account; otherwise
        // creates a new one, shown only if a fragment manager is available.
        if (securityQuestionFragment != null && securityQuestionFragment.getDialog() != null) {
            securityQuestionFragment.setRequestArguments(sendEtransferRequest, recipientListener.getRecipient(), accountListener.getAccount());
            securityQuestionFragment.getDialog().show();
        } else {
            securityQuestionFragment = new ETransferSecurityQuestionFragment();
            securityQuestionFragment.setRequestArguments(sendEtransferRequest, recipientListener.getRecipient(), accountListener.getAccount());
            if (getFragmentManager() != null) {
                securityQuestionFragment.show(getFragmentManager(), ETransferSecurityQuestionFragment.class.getCanonicalName());
            }
        }
    }

    @Override
    public void onBackClicked() {
        dismiss();
    }

    @Override
    public void toolbarAction() {
        this.dismiss();
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_close;
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.send_money);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closes the security-question dialog together with this form, allowing state loss so the
        // call still works after state is saved.
        if (securityQuestionFragment != null) {
            securityQuestionFragment.dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.info_container)
    public void onInfoContainerClick() {
        // Opens the fees and limits link, passing the page name and the notice text.
        ExternalLinkHelper.openLink(requireContext(), getString(R.string.e_transfer_fee_and_limits_url), getPageName(), infoText.getText());
    }

    private void handlePaymentOptions(ApiResult<List<PaymentOption>> paymentOptionsData) {
        // On error a dialog is shown and the selected recipient is cleared, which through the
        // observer resets the recipient row to its prompt.
        if (paymentOptionsData.getError() != null) {
            ErrorDialogsKt.showErrorDialog(paymentOptionsData.getError(), requireContext(), null);
            recipientViewModel.setSelectedRecipient((Recipient) null);
        } else {
            updateAutoDepositRow(paymentOptionsData.getData());
        }
    }

    private void updateAutoDepositRow(List<PaymentOption> paymentOptions) {
        // The previous card is removed first so repeated results never stack cards; with an empty
        // list the method returns before refreshRows.
        formManager.removeRow(autoDepositRow);
        if (paymentOptions.isEmpty()) {
            return;
        }

        PaymentOption option = paymentOptions.get(0);
        // Only the two alias payment types get the auto-deposit card, which names the recipient
        // and the option's legal name as HTML content.
        if (option.getPaymentType().equals(PaymentType.ACCOUNT_ALIAS_PAYMENT) || option.getPaymentType().equals(PaymentType.REALTIME_ACCOUNT_ALIAS_PAYMENT)) {

            String autoDepositMessage = getString(R.string.etransfer_send_auto_deposit_message, recipientListener.getRecipient().getName(), paymentOptions.get(0).getLegalName());

            autoDepositRow = new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(R.layout.row_info_card_view).setContent(autoDepositMessage).setHtmlContent(true));
            formManager.addRow(autoDepositRow);
        }
        formManager.refreshRows();
    }

    private void showConfirm(SendEtransferRequest sendEtransferRequest, String accountHolderName) {
        ETransferConfirmFragment confirmFragment = ETransferConfirmFragment.newInstance(sendEtransferRequest, recipientListener.getRecipient(), accountListener.getAccount(), accountHolderName);
        // Shown on the parent fragment manager with the request, recipient, account and holder
        // name.
        confirmFragment.show(getParentFragmentManager(), ETransferConfirmFragment.class.getCanonicalName());
    }

    private void toggleLoading(boolean show) {
        if (show) {
            // Shows the overlay in the loading container; it is hidden only when already showing,
            // so a false value on first observation does nothing.
            loadingFragment.show(getChildFragmentManager(), R.id.loading_container);
        } else if (loadingFragment.isShowing()) {
            loadingFragment.dismiss(getChildFragmentManager());
        }
    }
}

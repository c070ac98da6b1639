/*
 * Builds the pay-a-bill form, shown as a frameless dialog, and hands the filled values to a
 * confirmation dialog. The payee comes from the arguments bundle. The accounts and payees are read
 * from activity view models in onCreateView. The rows are addressed by position: 0 is the payee, 1
 * the from-account, 2 the amount, and the last row is the date, which onFormValid reads back. The
 * fields selectedPayee and selectedAccount are shared by the row builders, the amount validator,
 * the two selection dialogs and the final BillPayment, so changing one of them affects all of
 * these.
 */
package ca.teldelor.MobileBanking.fragments.payments.paybills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.payments.manage_payees.AddPayeeFragment;
import ca.teldelor.MobileBanking.fragments.transactions.CreateTransactionFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.BillPayment;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.PayeeViewHolder;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.ui.AccountListAdapter;
import app.ui.AccountSelectDialog;
import app.ui.AccountsGroupLoader;
import app.ui.AccountsViewModel3;
import app.ui.BalanceValidator;
import app.ui.ChoiceFormRow;
import app.ui.CurrencyTextWatcher;
import app.ui.DateRangeRow;
import app.ui.DollarFormatFocusListener;
import app.ui.FormRowList;
import app.ui.PayBillConfirmFragment;
import app.ui.PayeeAdapter3;
import app.ui.PayeeListDialog;
import app.ui.PayeeViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.ui.Validator;
import app.ui.ViewModelDelegatesKt;

public class PayBillFragment extends CreateTransactionFragment {

    /**
     * PayBillSelectFragment passes this as the tag when it shows this dialog.
     */
    public static final String TAG = PayBillFragment.class.getName();
    /**
     * newInstanceArgs stores the payee in the bundle under this key, and onCreateView reads it
     * back from there.
     */
    private static final String SELECTED_PAYEE_KEY = "SELECTED_PAYEE_KEY";
    private ViewModelProvider.Factory viewModelFactory;
    /**
     * Starts as an empty Payee, so it is non-null before any choice. It is replaced by the
     * argument payee in onCreateView or by the user's pick in the payee dialog.
     */
    private Payee selectedPayee = new Payee();
    /**
     * Null until the user picks an account. The exception is an accountList with exactly one
     * entry, which onCreateView preselects.
     */
    private Account selectedAccount;
    private ArrayList<Account> accountList;
    /**
     * A one-time snapshot of the PayeeViewModel's current value, taken in onCreateView. It is not
     * observed, so later changes to the payees do not reach this form.
     */
    private ArrayList<Payee> payeeList;
    /**
     * Supplies the AccountsGroup whose accounts are passed to Utility.updateBalances together with
     * accountList.
     */
    private AccountsGroupLoader accountsViewModel;

    public PayBillFragment() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
    }


    public static PayBillFragment newInstance(Payee selectedPayee) {
        Bundle args = newInstanceArgs(selectedPayee);
        final PayBillFragment fragment = new PayBillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept separate from newInstance so that a caller can build the argument bundle without
     * creating the fragment. The payee goes in as a Serializable.
     */
    public static Bundle newInstanceArgs(Payee selectedPayee) {
        final Bundle args = new Bundle();
        args.putSerializable(SELECTED_PAYEE_KEY, selectedPayee);
        return args;
    }

    public void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountsViewModel = ViewModelDelegatesKt.activityViewModelOf(this, AccountsGroupLoader.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // When there are no arguments, or the key is missing, selectedPayee keeps its empty
        // default.
        if (getArguments() != null) {
            // The argument replaces the default empty Payee unless the bundle holds null under
            // the key.
            final Payee argumentPayee = (Payee) getArguments().getSerializable(SELECTED_PAYEE_KEY);
            if (argumentPayee != null) {
                this.selectedPayee = argumentPayee;
            }
        }
        setAnimation();
        if (getActivity() != null) {
            this.accountList = ViewModelDelegatesKt.activityViewModelOf(this, AccountsViewModel3.class).getAccountList();
            final AccountsGroup accountsGroup = accountsViewModel.getAccountsGroup();
            // When no group has been loaded yet, the update is skipped and accountList is left as
            // the view model returned it.
            if (accountsGroup != null) {
                Utility.updateBalances(accountList, accountsGroup.getAllAccounts());
            }
            // With exactly one account there is nothing to choose, so it is preselected. With zero
            // accounts, several accounts or a null list, the account row starts on its placeholder
            // text.
            if (accountList != null && accountList.size() == 1) {
                selectedAccount = accountList.get(0);
            }
            // This LiveData value may be null if nothing has loaded. The payee dialog's click
            // handler checks for null or empty before indexing into it.
            this.payeeList = (ArrayList<Payee>) ViewModelDelegatesKt.activityViewModelOf(this, PayeeViewModel.class).getPayees().getValue();
        }
        setPageName(AnalyticsHelper.PageName.PAY_BILL);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Start, null, AnalyticsHelper.TransactionCategories.Bills, AnalyticsHelper.TransactionNames.PayBills.getValue(), AnalyticsHelper.PageName.SELECT_PAYEE.toString());
    }

    @Override
    public FormRowList createFormRows() {
        // Formatted as a LONG date in the default locale, so comparing it with the selected date's
        // string matches on the calendar day only and ignores the time.
        final String today = DateFormat.getDateInstance(DateFormat.LONG).format(Calendar.getInstance().getTime());

        // The order of adds sets the row positions used elsewhere: onClick switches on 0 and 1,
        // and onFormValid reads the amount from row 2 and the date from the last row.
        return new FormRowList()
                .add(new FormRow.FormRowBuilder()
                        .setOnClickListener(this)
                        .build(new PayeeViewHolder.Builder(selectedPayee))
                )
                .add(new FormRow.FormRowBuilder()
                        .addValidator(new Validator.ExactMatchValidator(getString(R.string.from_account_placeholder), getString(R.string.please_select_an_account)))
                        .setOnClickListener(this)
                        .build(createAccountBuilder(selectedAccount))
                )
                .add(new EditableRow.EditableRowBuilder()
                        .setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL)
                        .addTextWatcher(new CurrencyTextWatcher())
                        .setFocusListener(new DollarFormatFocusListener())
                        .setMaxLength(20)
                        .addValidator(new Validator.MinAmountValidator(BigDecimal.valueOf(0.01), getString(R.string.invalid_amount_error)))
                        .addValidator(new Validator.MaxAmountValidator(BigDecimal.valueOf(50000), getString(R.string.invalid_amount_error)))
                        .addValidator(new Validator.DecimalAmountValidator())
                        .addValidator(input -> {
                            // The balance checks apply only when an account is chosen and the
                            // selected date is today. Otherwise only the fixed limits of 0.01 to
                            // 50000 and the decimal check apply. Example: with a balance of 100,
                            // an amount of 150 dated today returns the insufficient-funds result,
                            // while the same amount dated tomorrow returns VALID.
                            if (selectedAccount != null) {
                                // Both validators are built on each call, so they use whichever
                                // account is selected at that moment.
                                Validator maxValidator = new Validator.MaxAmountValidator(selectedAccount.getBalance(), getString(R.string.insufficient_amount_error));
                                Validator balanceValidator = new BalanceValidator(selectedAccount, getString(R.string.insufficient_amount_error));
                                Validator.ValidationResult maxValidatorResult = maxValidator.validate(input);
                                Validator.ValidationResult balanceValidatorResult = balanceValidator.validate(input);
                                // The selected date is formatted the same way as today, so the two
                                // strings are comparable.
                                String selectedDateString = DateFormat.getDateInstance(DateFormat.LONG).format(dateRow.getDate());
                                if (today.equals(selectedDateString)) {
                                    // If the account's available balance differs, BalanceValidator
                                    // decides the result. Otherwise the amount is capped at
                                    // getBalance by MaxAmountValidator.
                                    if (EligibilityHelper.hasDifferentAvailableBalance(selectedAccount)) {
                                        return balanceValidatorResult;
                                    } else {
                                        return maxValidatorResult;
                                    }
                                }
                            }
                            return Validator.ValidationResult.VALID;
                        })
                        .build(new FormViewHolder.Builder(R.layout.row_editable)
                                .setTitle(getString(R.string.amount))
                                .setHint(getString(R.string.empty_currency_value))
                                .setImage(R.drawable.ic_amount_dark))
                )
                .add(new ChoiceFormRow.Builder()
                        .adapter(getFrequencies())
                        .listener(this)
                        .build(new FormViewHolder.Builder(R.layout.row_form_image)
                                .setTitle(getString(R.string.frequency))
                                .setContent(getString(R.string.bills_frequency_once))
                                .setImage(R.drawable.ic_frequency_inactive))
                )
                .add(dateRow);
    }

    /**
     * With a null account, this returns the default layout showing the placeholder text. With an
     * account, it returns the layout that includes the balance. It is used both when the form is
     * first built and after each account pick.
     */
    private FormViewHolder.Builder createAccountBuilder(Account account) {
        if (account == null) {
            return new AccountViewHolder.Builder(account)
                    .setDefaultText(getString(R.string.from_account_placeholder));
        } else {
            return new AccountViewHolder.Builder(account, R.layout.row_account_with_balance).setDisplay(getString(R.string.from_account_placeholder));
        }
    }

    @Override
    public void onFormValid() {
        // When the fragment is detached, the method returns without building a confirmation.
        if (getContext() == null) {
            return;
        }

        ArrayList<FormViewHolder.Builder> confirmationList = new ArrayList<>();
        BillPayment billPayment;

        // The payee's display name and account number become the first confirmation row.
        String payeeDisplayName = selectedPayee.getDisplayName();
        String accountNumber = selectedPayee.getAccountNumber();
        confirmationList.add(new FormViewHolder.Builder(getString(R.string.which_bill), payeeDisplayName, accountNumber, null, null, R.layout.row_confirm_text));
        confirmationList.add(new FormViewHolder.Builder(getString(R.string.bills_verify_from_account_label), selectedAccount.getDisplayName(), selectedAccount.getAccountNumber(), null, null, R.layout.row_confirm_text));
        // The amount is taken as the text shown in row 2, not as a parsed number.
        confirmationList.add(new FormViewHolder.Builder(getString(R.string.amount), formManager.getRow(2).getValue(), null, null, null, R.layout.row_form));
        confirmationList.add(new FormViewHolder.Builder(getString(R.string.frequency), currentFrequency.toString(getContext()), null, null, null, R.layout.row_form));

        // If the last row is a DateRangeRow, both start and end text go into the confirmation list
        // and into the BillPayment. Otherwise the row's single value is used as the date.
        FormRow dateRow = formManager.getRow(howManyRows() - 1);
        if (dateRow instanceof DateRangeRow) {
            DateRangeRow dateRangeRow = (DateRangeRow) dateRow;
            confirmationList.add(new FormViewHolder.Builder(getString(R.string.start_date), dateRangeRow.getStartText(), null, null, null, R.layout.row_form));
            confirmationList.add(new FormViewHolder.Builder(getString(R.string.end_date), dateRangeRow.getEndText(), null, null, null, R.layout.row_form));
            billPayment = new BillPayment(getContext(), selectedAccount, selectedPayee, formManager.getRow(2).getValue(), currentFrequency, dateRangeRow.getStartText(), dateRangeRow.getEndText());
        } else {
            confirmationList.add(new FormViewHolder.Builder(getString(R.string.date), dateRow.getValue(), null, null, null, R.layout.row_form));
            billPayment = new BillPayment(getContext(), selectedAccount, selectedPayee, formManager.getRow(2).getValue(), currentFrequency, dateRow.getValue());
        }
        // Without a fragment manager, nothing is tracked or shown and the form stays open.
        if (getFragmentManager() != null) {
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null, AnalyticsHelper.TransactionCategories.Bills, AnalyticsHelper.TransactionNames.PayBills.getValue(), AnalyticsHelper.PageName.PAY_BILL.toString());
            // The confirmation dialog receives the display rows and the BillPayment together.
            PayBillConfirmFragment.newInstance(confirmationList, billPayment)
                    .show(getFragmentManager(), "confirm_dialog");
        }
    }

    @Override
    public void onClick(final FormRow row, int position) {
        // If there is no fragment manager, clicks on any row are ignored.
        if (getFragmentManager() == null) {
            return;
        }
        switch (position) {
            case 0:
                // Position 0 is the payee row. The dialog lists payeeList and marks the current
                // selectedPayee.
                final PayeeListDialog payeeListDialog = new PayeeListDialog(getContext());
                final PayeeAdapter3 payeeAdapter = new PayeeAdapter3(getContext(), payeeList, selectedPayee);
                payeeListDialog.setAdapter(payeeAdapter);
                payeeListDialog.setItemClickListener((dialog, i) -> {
                    dialog.dismiss();
                    setPageName(AnalyticsHelper.PageName.SELECT_PAYEE);
                    // A pick is applied only when the list has entries. The row is then rebuilt to
                    // show the new payee.
                    if (payeeList != null && !payeeList.isEmpty()) {
                        selectedPayee = payeeList.get(i);
                        row.reset(new PayeeViewHolder.Builder(selectedPayee));
                    }
                });
                // Adding a payee closes the list dialog, opens AddPayeeFragment and then dismisses
                // this form as well.
                payeeListDialog.setAddItemClickedListener(dialog -> {
                    dialog.dismiss();
                    final AddPayeeFragment addPayeeFragment = new AddPayeeFragment();
                    addPayeeFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentSelectTheme);
                    addPayeeFragment.show(getFragmentManager(), "add_payee");
                    dismiss();
                });
                payeeListDialog.show();
                break;
            case 1:
                // requireContext throws if the fragment is detached, while the adapter below takes
                // getContext.
                final AccountSelectDialog accountSelectDialog = new AccountSelectDialog(requireContext());
                final AccountListAdapter accountListAdapter = new AccountListAdapter(getContext(), accountList, selectedAccount);
                accountSelectDialog.setAdapter(accountListAdapter);
                accountSelectDialog.setItemClickListener((dialog, which) -> {
                    dialog.dismiss();
                    // The index from the dialog is used on accountList. The row is then rebuilt
                    // with the balance layout via createAccountBuilder.
                    selectedAccount = accountList.get(which);
                    AnalyticsHelper.trackAction(null, selectedAccount.getDisplayName(), AnalyticsHelper.ActionName.ACCOUNT_SELECTION.toString(), null);
                    row.reset(createAccountBuilder(selectedAccount));
                });
                accountSelectDialog.show();

                break;
            default:
                break;
        }
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.pay_a_bill);
    }
}

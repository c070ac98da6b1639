/*
 * Builds, validates and submits a funds-transfer form shown as a frameless dialog. The rows sit at
 * fixed positions: source account, destination account, amount, frequency, and either a single
 * date or a date range, and several methods read them by index. Choosing a source account narrows
 * the destination choices to that account's possible targets. The amount and date validators read
 * the current account selections, so the same input can pass or fail depending on whether an
 * external, US or TFSA account is involved. When the form is valid, onFormValid turns the row
 * values into confirmation rows and a FundsTransfer and passes both to ConfirmFundsFragment.
 */
package ca.teldelor.MobileBanking.fragments.transfers.transfer_funds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.fragments.transactions.CreateTransactionFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.FundsTransfer;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.AccountListAdapter;
import app.ui.AccountSelectDialog;
import app.ui.AccountsGroupLoader;
import app.ui.AlertDialogBuilder;
import app.ui.BalanceValidator;
import app.ui.CalendarUtils;
import app.ui.ChoiceFormRow;
import app.ui.CurrencyTextWatcher;
import app.ui.DatePickerRow;
import app.ui.DateRangeRow;
import app.ui.DollarFormatFocusListener;
import app.ui.FormRowList;
import app.ui.StringTable2;
import app.ui.Validator;
import app.ui.ViewModelDelegatesKt;

public class TransferFundsFragment extends CreateTransactionFragment {

    /**
     * Bundle key under which newInstance stores the account list and onCreateView reads it back.
     */
    private static final String ACCOUNTS_KEY = "ACCOUNTS_KEY";

    private static final long serialVersionUID = 5528644256186372781L;
    /**
     * Contains ArrayList<Account>
     */
    private ArrayList<Account> accountList;
    /**
     * Accounts taken from the activity's AccountsGroupLoader view model; findUserAccount matches
     * the selected source account against this list by id to get the balance data used for
     * insufficient-funds checks, while accountList (from the arguments) feeds the source-account
     * picker.
     */
    private ArrayList<Account> userAccounts;

    /**
     * Current selections, null until the user picks one; the validators and the external/US/TFSA
     * type checks all read these two fields.
     */
    protected Account fromAccount;
    protected Account toAccount;

    private View view;

    /**
     * Pattern used both to display dates in the date row and to parse them back in the date
     * validators, so the shown text and the parsed text stay in the same format.
     */
    private final String simpleDateFormat = "MMMM d, yyyy";
    /**
     * Number of business days a US transfer must lie ahead; UsDateValidator checks against it and
     * setDateForExternalOrUS prefills the date with it.
     */
    private final int USTransferMinOffset = 2;

    public TransferFundsFragment() {
    }

    /**
     * Create a new instance of TransferFundsFragment,
     * providing "accountList" as an argument.
     */
    public static TransferFundsFragment newInstance(ArrayList<Account> accountArrayList) {
        Bundle args = new Bundle();
        // The list is stored as a Serializable, so onCreateView must read it back with the same
        // key.
        args.putSerializable(ACCOUNTS_KEY, accountArrayList);
        TransferFundsFragment dialog = new TransferFundsFragment();
        dialog.setArguments(args);
        // Shown as a frameless dialog using the app's selection dialog theme.
        dialog.setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The parent creates the view first; the arguments and rows are prepared afterwards and
        // the same view is returned.
        view = super.onCreateView(inflater, container, savedInstanceState);
        setAnimation();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The serialized value goes through Utility.filterByType with Account.class before it
            // is kept; with no arguments, accountList stays unchanged.
            this.accountList = Utility.filterByType(bundle.getSerializable(ACCOUNTS_KEY), Account.class);
        }

        DateFormat dateFormat = new SimpleDateFormat(simpleDateFormat, Locale.getDefault());
        Calendar.getInstance().add(Calendar.DATE, 1);

        // The single-date row cannot go below today and starts with today's formatted date; both
        // date validators parse the row text with the same DateFormat that formats it.
        dateRow = (DatePickerRow) new DatePickerRow.Builder()
                .setMaxDate(maxDate)
                .setMinDate(new Date())
                .setDateFormat(dateFormat)
                .addValidator(new TodayDateValidator(dateFormat))
                .addValidator(new UsDateValidator(dateFormat))
                .build(new FormViewHolder.Builder(R.layout.row_form_image)
                        .setTitle(getString(R.string.transfer_date))
                        .setContent(dateFormat.format(new Date()))
                        .setImage(R.drawable.ic_calendar_dark));
        // Built here next to dateRow so that createFormRows and selectAccount can swap between the
        // two without rebuilding them.
        dateRangeRow = getDateRangeRowBuilder().build();

        setPageName(AnalyticsHelper.PageName.FUND_TRANSFER);

        // Loaded after the rows are built; it is first needed when the amount validator runs its
        // insufficient-funds check.
        userAccounts = ViewModelDelegatesKt.activityViewModelOf(this, AccountsGroupLoader.class).getAccountList();

        return view;
    }

    @Override
    public FormRowList createFormRows() {
        // Row order matters: 0 source, 1 destination, 2 amount, 3 frequency, 4 date or range, and
        // other methods use these indices. Each account row is checked against its placeholder
        // text with the "please select an account" message, and amount validators run in order:
        // minimum step, account-dependent limits, then decimal format.
        FormRowList rowList = new FormRowList()
                .add(new FormRow.FormRowBuilder().addValidator(new Validator.ExactMatchValidator(getString(R.string.from_account_placeholder), getString(R.string.please_select_an_account))).setOnClickListener(this).build(getFromAccountViewHolder()))
                .add(new FormRow.FormRowBuilder().addValidator(new Validator.ExactMatchValidator(getString(R.string.to_account_placeholder), getString(R.string.please_select_an_account))).setOnClickListener(this).build(getToAccountViewHolder()))
                .add(new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL)
                        .addTextWatcher(new CurrencyTextWatcher())
                        .setFocusListener(new DollarFormatFocusListener())
                        .addValidator(new Validator.MinAmountValidator(StringTable2.amountStep, getString(R.string.invalid_amount_error)))
                        .addValidator(new AmountValidator())
                        .addValidator(new Validator.DecimalAmountValidator())
                        .build(new FormViewHolder.Builder(R.layout.row_editable)
                                .setTitle(getString(R.string.amount))
                                .setHint(getString(R.string.empty_currency_value))
                                .setContent(getDefaultAmount())
                                .setImage(R.drawable.ic_amount_dark)))
                .add(new ChoiceFormRow.Builder()
                        .adapter(getFrequencies())
                        .listener(this)
                        .build(new FormViewHolder.Builder(R.layout.row_form_image)
                                .setTitle(getString(R.string.frequency))
                                .setContent(getFrequencies().getSelectedItem())
                                .setImage(R.drawable.ic_frequency_inactive)));

        // A one-time transfer needs a single date; any other frequency gets the start/end range
        // row in the last position.
        if ((getFrequencies().getSelectedItem().equals(getString(R.string.once)))) {
            rowList.add(dateRow);
        } else {
            rowList.add(dateRangeRow);
        }
        return rowList;
    }

    /**
     * Linear search by account id; returns null when the user's loaded accounts hold no match, and
     * the caller then skips the balance check.
     */
    private Account findUserAccount(Account account) {
        for (Account item : userAccounts) {
            if (item.getAccountId().equals(account.getAccountId())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onFormValid() {

        // No context means the fragment is detached, so no strings or confirmation dialog can be
        // made.
        if (getContext() == null) return;

        ArrayList<FormViewHolder.Builder> builderList = new ArrayList<>();
        // Balances appear on the confirmation only for internal transfers; for external ones a
        // null balance is passed.
        builderList.add(new FormViewHolder.Builder(
                getString(R.string.from),
                fromAccount.getDisplayName(),
                fromAccount.getAccountNumber(),
                (!isExternalTransfer()) ? fromAccount.getFormattedBalance() : null,
                null,
                R.layout.row_confirm_account_with_balance));
        builderList.add(new FormViewHolder.Builder(
                getString(R.string.to),
                toAccount.getDisplayName(),
                toAccount.getAccountNumber(),
                (!isExternalTransfer()) ? toAccount.getFormattedBalance() : null,
                null,
                R.layout.row_confirm_account_with_balance));
        // The amount comes straight from row 2 as entered and formatted text.
        builderList.add(new FormViewHolder.Builder(
                getString(R.string.amount),
                formManager.getRow(2).getValue(),
                null,
                null,
                null,
                R.layout.row_form));
        builderList.add(new FormViewHolder.Builder(
                getString(R.string.frequency),
                currentFrequency.toString(getContext()),
                null,
                null,
                null,
                R.layout.row_form));

        // The last row is whichever date row createFormRows or selectAccount put there, so its
        // type decides how the dates are read.
        FormRow formRow = formManager.getRow(howManyRows() - 1);

        FundsTransfer fundsTransfer;
        // A range row gives start and end dates to the FundsTransfer, while a single date row uses
        // the other constructor with its value and false.
        if (formRow instanceof DateRangeRow) {
            DateRangeRow rangeRow = (DateRangeRow) formRow;
            builderList.add(createAccountRow(getString(R.string.start_date), rangeRow.getStartText()));
            builderList.add(createAccountRow(getString(R.string.end_date), rangeRow.getEndText()));
            fundsTransfer = new FundsTransfer(
                    getContext(), fromAccount,
                    toAccount,
                    formManager.getRow(2).getValue(),
                    currentFrequency,
                    rangeRow.getStartText(),
                    rangeRow.getEndText());
        } else {
            builderList.add(createAccountRow(getString(R.string.date), formRow.getValue()));
            fundsTransfer = new FundsTransfer(
                    getContext(),
                    fromAccount,
                    toAccount,
                    formManager.getRow(2).getValue(),
                    currentFrequency,
                    formRow.getValue(),
                    false);
        }
        // The step is tracked and the confirmation shown only when a fragment manager is present;
        // otherwise nothing happens.
        if (getFragmentManager() != null) {
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step
                    , null
                    , AnalyticsHelper.TransactionCategories.Transfer
                    , AnalyticsHelper.TransactionNames.FundTransfer.getValue()
                    , AnalyticsHelper.PageName.FUND_TRANSFER.toString());
            ConfirmFundsFragment.newInstance(builderList, fundsTransfer, successRoute).
                    show(getFragmentManager(), ConfirmFundsFragment.TAG);
        }
    }

    private FormViewHolder.Builder createAccountRow(String title, String value) {
        return new FormViewHolder.Builder(
                title,
                value,
                null,
                null,
                null,
                R.layout.row_form);
    }

    public AccountViewHolder.Builder getToAccountViewHolder() {
        return new AccountViewHolder.Builder(toAccount).setDefaultText(getString(R.string.to_account_placeholder));
    }

    public AccountViewHolder.Builder getFromAccountViewHolder() {
        return new AccountViewHolder.Builder(fromAccount).setDefaultText(getString(R.string.from_account_placeholder));
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.transfer_funds);
    }

    /**
     * Passed to ConfirmFundsFragment to choose where to go after success; protected so subclasses
     * can swap it.
     */
    protected ConfirmFundsFragment.SuccessRoute successRoute = ConfirmFundsFragment.SuccessRoute.FUNDS_SUCCESS_FRAGMENT;

    @Override
    public void onClick(@NonNull FormRow row, int position) {
        // Only positions 0 and 1 are account rows that open a picker; clicks on other rows are
        // ignored here.
        if (position <= 1 && getFragmentManager() != null && getContext() != null) {
            openAccountsList(row, position);
        }
    }

    /**
     * Builds its checks fresh on every call, so the limits follow the current account selections.
     * It returns the first failing result. For example, 60000 on an external transfer fails the
     * 50000 cap and no balance check runs.
     */
    class AmountValidator implements Validator {
        private AmountValidator() {
        }

        @Override
        public ValidationResult validate(String value) {
            // With no source account chosen, no limit applies; the account rows' own validators
            // report the missing selection.
            if (fromAccount == null) {
                return ValidationResult.VALID;
            } else {
                ArrayList<Validator> validatorArrayList = new ArrayList<>();
                if (isExternalTransfer()) {
                    // max amount limit for external transfers
                    validatorArrayList.add(new MaxAmountValidator(BigDecimal.valueOf(50000), TransferFundsFragment.this.getString(R.string.transfers_max_external_amount_error)));
                } else {
                    validatorArrayList.add(new MaxAmountValidator(BigDecimal.valueOf(100000), TransferFundsFragment.this.getString(R.string.transfers_max_internal_amount_error)));
                }
                // insufficient funds error for once off transfers
                addInsufficientFundsValidators(validatorArrayList);

                for (Validator validator : validatorArrayList) {
                    ValidationResult validationResult = validator.validate(value);
                    if (!validationResult.isValid()) {
                        return validationResult;
                    }
                }
                return ValidationResult.VALID;
            }
        }

        private void addInsufficientFundsValidators(ArrayList<Validator> array) {
            // The balance matters only for a one-time, non-external transfer dated today. The
            // chosen date and the current time are compared as long-format date strings, so the
            // time of day is ignored; a date of tomorrow skips the check.
            if (Frequency.ONCE.equals(currentFrequency) &&
                    dateRow.getDate() != null &&
                    DateFormat.getDateInstance(DateFormat.LONG).format(Calendar.getInstance().getTime())
                            .equals(DateFormat.getDateInstance(DateFormat.LONG).format(TransferFundsFragment.this.dateRow.getDate())) &&
                    !isExternalTransfer()) {

                Account currentUserAccount = findUserAccount(fromAccount);
                // An account missing from the loaded user accounts gets no balance check instead
                // of a failure.
                if (currentUserAccount == null) return;
                // When the account's available balance differs from its balance, BalanceValidator
                // does the check; otherwise the amount is capped at getBalance().
                if(EligibilityHelper.hasDifferentAvailableBalance(currentUserAccount)) {
                    array.add(new BalanceValidator(currentUserAccount, getString(R.string.insufficient_amount_error)));
                } else {
                    array.add(new Validator.MaxAmountValidator(currentUserAccount.getBalance(), getString(R.string.insufficient_amount_error)));
                }
            }
        }

    }

    // today date validation
    class TodayDateValidator implements Validator {

        private DateFormat dateFormat;

        private TodayDateValidator(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
        }

        @Override
        public ValidationResult validate(String input) {
            // External transfers cannot be dated today; a date that fails to parse is accepted
            // here and left to other checks.
            if (isExternalTransfer()) {
                try {
                    Date inputDate = dateFormat.parse(input);
                    Date now = new Date();
                    // compareDates returning 0 means the same day, which is the only rejected
                    // case.
                    return (CalendarUtils.compareDates(inputDate, now) == 0) ? ValidationResult.invalid(TransferFundsFragment.this.getString(R.string.transfers_external_today_error)) : ValidationResult.VALID;
                } catch (ParseException e) {
                    return ValidationResult.VALID;
                }
            } else {
                return ValidationResult.VALID;
            }
        }
    }

    // US transfers must be dated at least two days ahead
    public class UsDateValidator implements Validator {

        private DateFormat dateFormat;

        private UsDateValidator(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
        }

        @Override
        public @NonNull ValidationResult validate(String input) {
            // The chosen date must be on or after today plus USTransferMinOffset business days;
            // compareDates >= 0 lets that exact day pass.
            if (isUsTransfer()) {
                try {
                    Date inputDate = dateFormat.parse(input);
                    Date nowPlus2 = CalendarUtils.addBusinessDays(new Date(), USTransferMinOffset);
                    return (CalendarUtils.compareDates(inputDate, nowPlus2) >= 0) ?
                            ValidationResult.VALID :
                            ValidationResult.invalid(TransferFundsFragment.this.getString(R.string.transfers_us_date_error));
                } catch (ParseException e) {
                    // An unparsable date passes this validator rather than raising an error.
                    return ValidationResult.VALID;
                }
            }
            return ValidationResult.VALID;
        }
    }

    protected void openAccountsList(@NonNull FormRow row, final int position) {

        // Position 0 is the source row and position 1 the destination row, matching the order in
        // createFormRows.
        final boolean isFrom = (position == 0);
        final Account selectedAccount = isFrom ? fromAccount : toAccount;

        final ArrayList<Account> accountArrayList = new ArrayList<>();

        // The source list is every account from the arguments; the destination list is limited to
        // the chosen source's possible targets.
        if (isFrom) {
            accountArrayList.addAll(accountList);
        } else {
            // Without a source account, or with no target list, an alert asks the user to choose a
            // source first and no picker opens.
            if (fromAccount == null || fromAccount.getPossibleTargets() == null) {
                new AlertDialogBuilder(getContext())
                        .setMessage(getString(R.string.no_from_account_error))
                        .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
                return;
            }
            accountArrayList.addAll(this.fromAccount.getPossibleTargets());
        }

        AccountSelectDialog builder = new AccountSelectDialog(requireContext());
        AccountListAdapter accountAdapter = new AccountListAdapter(getContext(), accountArrayList, selectedAccount);
        builder.setAdapter(accountAdapter);
        // The click index refers to accountArrayList, which is captured by the lambda so the index
        // stays aligned with what was shown.
        builder.setItemClickListener((dialog, which) -> {
            dialog.dismiss();
            selectAccount(isFrom, which, accountArrayList, row);
        });
        builder.show();
    }

    protected void selectAccount(boolean isFrom, int which, ArrayList<Account> accountArrayList, FormRow row) {

        Account account;
        String hint;

        account = accountArrayList.get(which);
        if (isFrom) {
            fromAccount = account;
            hint = TransferFundsFragment.this.getString(R.string.from_account_placeholder);
            // A source with exactly one possible target fills the destination row automatically;
            // otherwise the destination is cleared so a target from a previous source cannot stay
            // selected.
            if (account.getPossibleTargets().size() == 1) {
                toAccount = (Account) account.getPossibleTargets().get(0);
                formManager.getRow(1).reset(new AccountViewHolder.Builder(toAccount, R.layout.row_account_with_balance)
                        .setDisplay(TransferFundsFragment.this.getString(R.string.to_account_placeholder)));
            } else {
                toAccount = null;
                formManager.getRow(1).reset(new AccountViewHolder.Builder(toAccount).setDefaultText(TransferFundsFragment.this.getString(R.string.to_account_placeholder)));
            }
        } else {
            toAccount = account;
            hint = TransferFundsFragment.this.getString(R.string.to_account_placeholder);
        }
        // Getting frequency choice and date row / date range row update
        if (isTfsaTransfer()) {
            String frequency = formManager.getRow(3).getValue();
            if (frequency.equals(getString(R.string.annually)) ||
                    frequency.equals(getString(R.string.end_of_every_month))) {
                frequency = getFrequencies(true).getSelectedItem();
                currentFrequency = Frequency.ONCE;
            }
            if ((frequency.equals(getString(R.string.once)))) {
                formManager.replaceRow(dateRow, 4);
            } else {
                formManager.replaceRow(dateRangeRow, 4);
            }
            formManager.replaceRow(new ChoiceFormRow.Builder()
                            .adapter(getFrequencies(true))
                            .listener(this)
                            .build(new FormViewHolder.Builder(R.layout.row_form_image)
                                    .setTitle(getString(R.string.frequency))
                                    .setContent(frequency)
                                    .setImage(R.drawable.ic_frequency_inactive)),
                    3);
        } else {
            // Non-TFSA transfers rebuild the frequency row with the full list and keep the current
            // text, so leaving a TFSA selection brings back all choices.
            String frequency = formManager.getRow(3).getValue();
            formManager.replaceRow(new ChoiceFormRow.Builder()
                            .adapter(getFrequencies())
                            .listener(this)
                            .build(new FormViewHolder.Builder(R.layout.row_form_image)
                                    .setTitle(getString(R.string.frequency))
                                    .setContent(frequency)
                                    .setImage(R.drawable.ic_frequency_inactive)),
                    3);
        }

        // The clicked row shows the picked account with its balance, using the matching
        // placeholder as its label.
        row.reset(new AccountViewHolder.Builder(account, R.layout.row_account_with_balance).setDisplay(hint));
        // Runs last, once both accounts are known, so the date prefill matches the final account
        // types.
        setDateForExternalOrUS();
    }

    protected void setDateForExternalOrUS() {
        // External transfers start tomorrow, since TodayDateValidator rejects today.
        if (isExternalTransfer()) {
            DateFormat dateFormat = new SimpleDateFormat(simpleDateFormat, Locale.getDefault());
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, 1);
            String date = dateFormat.format(c.getTime());
            dateRow.setContent(date);
        }
        // Runs after the external branch, so when both checks are true the US date (today plus two
        // business days) is the one shown.
        if (isUsTransfer()) {
            DateFormat dateFormat = new SimpleDateFormat(simpleDateFormat, Locale.getDefault());
            String date = dateFormat.format(CalendarUtils.addBusinessDays(new Date(), USTransferMinOffset));
            dateRow.setContent(date);
        }
    }

    private boolean isExternalTransfer() {
        // && binds tighter than ||, so this is true when either selected account has the
        // "EXTERNAL" type; null selections count as false.
        return fromAccount != null && "EXTERNAL".equals(fromAccount.getAccountType())
                || toAccount != null && "EXTERNAL".equals(toAccount.getAccountType());
    }

    private boolean isUsTransfer() {
        return fromAccount != null && "USA".equals(fromAccount.getAccountType())
                || toAccount != null && "USA".equals(toAccount.getAccountType());
    }

    private boolean isTfsaTransfer() {
        return fromAccount != null && "TFSA".equals(fromAccount.getAccountType())
                || toAccount != null && "TFSA".equals(toAccount.getAccountType());
    }

    protected String getDefaultAmount() {
        // Null leaves the amount row empty so its hint shows; subclasses can override this to
        // prefill an amount.
        return null;
    }
}

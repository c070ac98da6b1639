/*
 * Drives a mortgage-increase application form. When customer details and accounts are both
 * present, createFormRows builds eight rows in a fixed order. The order is applicants, customer
 * details, account, amount, house estimate, employment status, the other-description row, then
 * income. Account summaries arrive later through setAccountSummaries, which rebuilds the
 * applicants row with joint owners and clears the loading state that attachIncreaseView shows
 * while summaries are still null. Choosing the other employment option inserts the description row
 * after the employment row. buildRequest reads answers back by fixed row positions, and
 * validateForm reports success to the view through onFormValid.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.MortgageIncreaseRequest;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.CustomerDetailsViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MortgageIncreasePresenter3 extends ValidatedFormBase {

    /**
     * Replaced by setCustomerDetails, which also rebuilds the customer details row.
     */
    private CustomerDetails customerDetails;
    /**
     * The list shown by the account picker; selectAccount takes positions into this list.
     */
    private final ArrayList<Account> accounts;
    /**
     * Preset only when exactly one account exists, otherwise null until selectAccount runs.
     */
    private Account selectedAccount;

    private FormRow applicantsRow;
    private ChoiceFormRow employmentStatusChoice;
    private EditableRow otherDescriptionRow;

    /**
     * Keyed by account ID. Null means the summaries have not arrived yet; after the first
     * setAccountSummaries call it is never null, because a null argument becomes an empty map.
     */
    private Map<String, ApiResult<AccountSummary>> accountSummaries;

    /**
     * Kept so selectAccount can reset the account row in place.
     */
    private FormRow accountRow;

    public MortgageIncreasePresenter3(ArrayList<Account> accounts, CustomerDetails customerDetails) {
        this.accounts = accounts;
        this.customerDetails = customerDetails;
        // Example: a single account is selected at once, so createFormRows uses the filled account
        // layout instead of the empty one.
        if (accounts != null && accounts.size() == 1) {
            selectedAccount = accounts.get(0);
        }
    }

    public void attachIncreaseView(MortgageIncreaseView view) {
        super.attachView(view);
        // Loading stays visible until setAccountSummaries stores a map and turns it off.
        if (accountSummaries == null) {
            view.setLoading(true);
        }
    }

    @Override
    public void attachView(PresenterContracts.ViewPresenterHost view) {
        // A view that is not a MortgageIncreaseView throws ClassCastException here.
        attachIncreaseView((MortgageIncreaseView) view);
    }

    @Override
    public FormRowList createFormRows() {
        FormRowList rowList = null;
        // Returns null, so no rows are built, when either customer details or the account list is
        // missing.
        if (customerDetails != null && accounts != null) {
            MortgageIncreaseStrings resourceManager = (MortgageIncreaseStrings) this.resourceManager;
            applicantsRow = applicantsRow();
            CustomerDetailsRow customerDetailsRow = customerDetailsRow();
            // The layout depends on whether an account is already chosen, and the click handler
            // opens the account picker.
            FormRow accountRow = new FormRow.FormRowBuilder()
                    .addValidator(new Validator.ExactMatchValidator(
                            resourceManager.selectAccountText(),
                            resourceManager.pleaseSelectAccountText()
                    ))
                    .setOnClickListener(this::onAccountRowClicked)
                    .build(new AccountViewHolder.Builder(selectedAccount,
                            selectedAccount != null?resourceManager.mortgageAccountRowLayout():resourceManager.emptyMortgageAccountRowLayout())
                            .setDefaultText(resourceManager.selectAccountText()));
            // The local variable shadows the field, so the row is copied to the field for later
            // resets.
            this.accountRow = accountRow;
            // Amounts are typed as decimals, formatted as currency, and rejected when empty or
            // below 5000.
            EditableRow amountRequestedRow = (EditableRow)new EditableRow.EditableRowBuilder()
                    .addTextWatcher(new CurrencyTextWatcher())
                    .setFocusListener(new DollarFormatFocusListener())
                    .setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL)
                    .addValidator(new Validator.ExactMatchValidator("", resourceManager.emptyAmountText()))
                    .addValidator(new Validator.MinAmountValidator(BigDecimal.valueOf(5000), resourceManager.minAmountText()))
                    .addValidator(new Validator.DecimalAmountValidator())
                    .build(new TextInputLayoutViewHolder.Builder()
                            .setIconOutsideRow(resourceManager.amountIcon())
                            .setHintText(resourceManager.amountRequestedText())
                    );
            EditableRow estimatedHouseValueRow = (EditableRow)new EditableRow.EditableRowBuilder()
                    .addTextWatcher(new CurrencyTextWatcher())
                    .setFocusListener(new DollarFormatFocusListener())
                    .setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL)
                    .addValidator(new Validator.MinAmountValidator(BigDecimal.ONE, resourceManager.minEstimateText()))
                    .addValidator(new Validator.DecimalAmountValidator())
                    .build(new TextInputLayoutViewHolder.Builder()
                            .setIconOutsideRow(resourceManager.amountIcon())
                            .setHintText(resourceManager.estimatedHouseValueText()));

            // Picking an entry calls onEmploymentSelected, which shows or hides the description
            // row.
            this.employmentStatusChoice = (ChoiceFormRow) new ChoiceFormRow.Builder()
                    .addValidator(new Validator.ExactMatchValidator("", resourceManager.emptyEmploymentText()))
                    .build(new TextInputLayoutViewHolder.Builder()
                    .setIconOutsideRow(resourceManager.employmentStatusIcon())
                    .isDropdown()
                    .setAdapterChoiceListener(resourceManager.employmentStatusOptions(), this::onEmploymentSelected)
                    .setHintText(resourceManager.employmentStatusText())
            );
            // The description row is built invisible and with a validator, and it joins the row
            // list below. onEmploymentSelected controls whether it is also in the visible rows.
            this.otherDescriptionRow = otherDescriptionRow(true);

            EditableRow annualGrossIncomeRow = (EditableRow) new EditableRow.EditableRowBuilder()
                    .addTextWatcher(new CurrencyTextWatcher())
                            .setFocusListener(new DollarFormatFocusListener())
                            .setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL)
                            .addValidator(new Validator.MinAmountValidator(BigDecimal.ONE, resourceManager.minAnnualIncomeText()))
                            .addValidator(new Validator.DecimalAmountValidator())
                            .build(new TextInputLayoutViewHolder.Builder()
                            .setIconOutsideRow(resourceManager.amountIcon())
                            .setHintText(resourceManager.annualGrossIncomeText())
            );
            // This order is relied on elsewhere: buildRequest reads positions 3, 4, 5 and 7, and
            // setCustomerDetails replaces position 1.
            rowList = new FormRowList()
                    .addRow(applicantsRow)
                    .addRow(customerDetailsRow)
                    .addRow(accountRow)
                    .addRow(amountRequestedRow)
                    .addRow(estimatedHouseValueRow)
                    .addRow(employmentStatusChoice)
                    .addRow(otherDescriptionRow)
                    .addRow(annualGrossIncomeRow);
        }
        return rowList;
    }

    /**
     * Passes the current selection along with the list so the picker can show it.
     */
    private void onAccountRowClicked(FormRow row, int id) {
        ((MortgageIncreaseView)view).showAccountPicker(selectedAccount, accounts);
    }

    public void onEmploymentSelected(String choice) {
        // Compares against the same localized string used as the last employment option. Any other
        // choice, or null, hides the description row.
        if (choice != null && choice.equals(((MortgageIncreaseStrings) resourceManager).otherText())) {
            // The guard stops a second selection of the other option from inserting the row twice.
            if (!manager.getVisibleRows().contains(otherDescriptionRow)) {
                // Example: if indexOf returns 5 for the employment row, the description row goes
                // in at 6.
                int index = manager.indexOf(employmentStatusChoice) + 1;
                manager.getVisibleRows().add(index, otherDescriptionRow);
            }
        }
        else {
            manager.getVisibleRows().remove(otherDescriptionRow);
        }
        // Called on every branch so the view redraws after the visible rows change.
        manager.notifyDataChanged();
    }

    /**
     * addValidation only sets the enabled flag; the empty-description validator is added either
     * way. Input is capped at 255 characters.
     */
    private EditableRow otherDescriptionRow(boolean addValidation) {
        MortgageIncreaseStrings resourceManager = (MortgageIncreaseStrings) this.resourceManager;
        FormRow.FormRowBuilder builder = new EditableRow.EditableRowBuilder()
                .setKeyboardType(EditableRow.KeyboardType.TEXT)
                .setMaxLength(255)
                .setEnabled(addValidation)
                .setVisible(false);

        builder = builder.addValidator(
                new Validator.ExactMatchValidator("", resourceManager.emptyEmploymentDescriptionText()));

        return (EditableRow) builder.build(new TextInputLayoutViewHolder.Builder()
                .isIndented()
                .isGrouped()
                .setHintText(resourceManager.describeOtherText())
        );
    }

    /**
     * Before summaries load, the content lists only the customer's own name.
     */
    private FormRow applicantsRow() {
        MortgageIncreaseStrings resourceManager = (MortgageIncreaseStrings) this.resourceManager;
        return new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(resourceManager.applicantsRowLayout())
                .setTitle(resourceManager.applicantsText())
                .setContent(joinLines(ownerNames(customerDetails, selectedAccount, accountSummaries)))
        );
    }

    /**
     * Ends every line with a newline, for example ["Ann Lee", "Bo Lee"] gives "Ann Lee\nBo Lee\n".
     * Null or empty input gives "".
     */
    public String joinLines(ArrayList<String> lines) {
        String text = "";
        if (lines != null) {
            for (String name: lines) {
                text = String.format("%s%s\n", text, name);
            }
        }
        return text;
    }

    /**
     * Needs createFormRows to have run, since it resets accountRow and applicantsRow. Positions at
     * or past the list size are ignored. The account row switches to the filled layout, and the
     * applicants list is recomputed for the new account.
     */
    public void selectAccount(int position) {
        if (accounts != null && accounts.size() > position) {
            MortgageIncreaseStrings resourceManager = (MortgageIncreaseStrings) this.resourceManager;
            selectedAccount = accounts.get(position);
            accountRow.reset(new AccountViewHolder.Builder(selectedAccount, resourceManager.mortgageAccountRowLayout()));
            applicantsRow.reset(new FormViewHolder.Builder(resourceManager.applicantsRowLayout())
                    .setTitle(resourceManager.applicantsText())
                    .setContent(joinLines(ownerNames(customerDetails, selectedAccount, accountSummaries)))
            );
        }
    }

    /**
     * The customer's full name comes first, followed by the selected account's joint owners if its
     * summary has data. Example: customer Ann Lee and joint owner Bo Lee give ["Ann Lee", "Bo
     * Lee"].
     */
    public ArrayList<String> ownerNames(CustomerDetails customerDetails, Account selectedAccount, Map<String, ApiResult<AccountSummary>> accountSummaries) {
        ArrayList<String> names = new ArrayList<>();
        if (customerDetails != null) {
            String customerFullName = customerDetails.getFirstName() + " " + customerDetails.getLastName();
            names.add(customerFullName);
        }
        if (accountSummaries != null && selectedAccount != null) {
            ApiResult<AccountSummary> summary = accountSummaries.get(selectedAccount.getAccountId());
            if (summary != null && summary.getData() != null) {
                names.addAll(summary.getData().getJointOwners());
            }
        }
        return names;
    }

    /**
     * Dereferences accountSummaries and selectedAccount, so both must be set before calling. A
     * missing summary entry leaves the details null.
     */
    public MortgageIncreaseRequest buildRequest() {
        MortgageIncreaseRequest request = new MortgageIncreaseRequest();
        request.setAccount(selectedAccount);
        request.setCustomerDetails(customerDetails);
        ApiResult<AccountSummary> summary = accountSummaries.get(selectedAccount.getAccountId());
        AccountSummary accountSummary = summary != null ? summary.getData() : null;
        request.setDetails(accountSummary);
        if (manager != null) {
            // Row indices follow the order built in createFormRows
            request.setAmountRequested(manager.getRow(3).getValue());
            request.setHomeEstimate(manager.getRow(4).getValue());
            request.setEmploymentStatus(manager.getRow(5).getValue());
            // When the description row is visible its text becomes the description; otherwise the
            // chosen status itself is used.
            String employmentDescription = manager.getVisibleRows().contains(otherDescriptionRow) ? otherDescriptionRow.getValue() : employmentStatusChoice.getValue();
            request.setEmploymentDescription(employmentDescription);
            request.setAnnualGrossIncome(manager.getRow(7).getValue());
        }
        return request;
    }

    @Override
    public void validateForm() {
        // Nothing is reported to the view when the manager is missing or a visible row fails its
        // check.
        if (manager != null) {
            if (manager.checkVisibleRows(true)) {
                ((MortgageIncreaseView) view).onFormValid();
            }
        }
    }

    /**
     * Storing a non-null map also stops attachIncreaseView from showing loading if the view
     * attaches later.
     */
    public void setAccountSummaries(Map<String, ApiResult<AccountSummary>> accountSummaries) {
        this.accountSummaries = accountSummaries;
        if (accountSummaries == null) {
            this.accountSummaries = new HashMap<>();
        }
        // Without both a view and a manager, the summaries are only stored and the applicants row
        // is rebuilt at the next createFormRows.
        if (view != null && manager != null) {
            // The old row is removed before the fresh one is inserted at index 0 of both the full
            // and visible row lists, so the applicants row stays first and is not duplicated.
            manager.removeRow(this.applicantsRow);
            applicantsRow = applicantsRow();
            manager.getRows().add(0, applicantsRow);
            manager.getVisibleRows().add(0, applicantsRow);
            manager.notifyDataChanged();
            ((MortgageIncreaseView) view).setLoading(false);
        }
    }

    /**
     * Clicking the row asks the view to show the customer details.
     */
    private CustomerDetailsRow customerDetailsRow() {
        MortgageIncreaseStrings resourceManager = (MortgageIncreaseStrings) this.resourceManager;
        return (CustomerDetailsRow) new CustomerDetailsRow.Builder()
                .setClickListener(this::onCustomerDetailsClicked)
                .build(new CustomerDetailsViewHolder.Builder(resourceManager.customerDetailsConfirmRowLayout())
                        .setCustomerDetails(customerDetails));
    }

    private void onCustomerDetailsClicked(FormRow row, int id) {
        ((MortgageIncreaseView)view).showCustomerDetails();
    }

    /**
     * Needs manager to be set. Position 1 is where createFormRows places the customer details row.
     */
    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
        manager.replaceRow(customerDetailsRow(), 1);
    }

    @Override
    public void onPresenterDestroyed() {

    }
}

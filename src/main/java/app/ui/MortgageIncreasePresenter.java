/*
 * Builds and manages the form for a mortgage renewal: a customer details row first, then an
 * account picker, then, once an account is known, a renewal info row and a required term dropdown.
 * The constructor stores the accounts, renewal infos and customer details, and createFormRows
 * turns them into rows using the resource manager. The view is asked to pick an account, and
 * selectAccount(int) swaps the account-specific rows in the live row list. buildRequest then reads
 * the selected term, maturity date and balance back out of those rows.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;
import ca.teldelor.MobileBanking.models.api.MortgageRenewalRequest;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.CustomerDetailsViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.ui.CustomerDetailsRow;
import app.ui.FormRowList;
import app.ui.MortgageRenewalResources;
import app.ui.MortgageRenewalView;
import app.ui.ValidatedFormBase;
import app.ui.Validator;

public class MortgageIncreasePresenter extends ValidatedFormBase<MortgageRenewalView, MortgageRenewalResources> {
    /**
     * Row references are kept so that selectAccount can reset the account row and addAccountRows
     * can remove the old renewal and dropdown rows before adding new ones.
     */
    private FormRow accountRow;
    private FormRow renewalRow;
    private FormRow dropdownRow;
    private ArrayList<Account> accounts;
    private ArrayList<MortgageRenewalInfo> renewalInfos;
    private CustomerDetails customerDetails;
    private Account selectedAccount;

    /**
     * With exactly one account it is preselected, so the renewal rows appear at once; with zero,
     * several or a null list no account is selected.
     */
    public MortgageIncreasePresenter(ArrayList<Account> arrayList, ArrayList<MortgageRenewalInfo> arrayList2, CustomerDetails customerDetails){
        this.accounts = arrayList;
        this.renewalInfos = arrayList2;
        this.customerDetails = customerDetails;
        if (arrayList != null && arrayList.size() == 1) {
            this.selectedAccount = arrayList.get(0);
        }
    }

    @Override
    public FormRowList createFormRows() {
        // Returns null until the resource manager is set and both customer details and renewal
        // infos exist, since every row builder below reads from them.
        if(this.resourceManager == null || this.customerDetails == null || this.renewalInfos == null) {
            return null;
        }

        FormRowList formRowList = new FormRowList();
        // The customer details row must stay at index 0, because setCustomerDetails replaces the
        // row at that position.
        formRowList.add(customerDetailsRow());
        FormRow.FormRowBuilder accountRowBuilder = new FormRow.FormRowBuilder().setOnClickListener((row, i) -> onAccountChosen(row, i));
        MortgageRenewalResources mortgageRenewalResources = this.resourceManager;
        FormRow.FormRowBuilder validatedRowBuilder = accountRowBuilder.addValidator(new Validator.ExactMatchValidator(mortgageRenewalResources.getSelectAccountHint(), this.resourceManager.getSelectAccountError()));
        Account account = this.selectedAccount;
        MortgageRenewalResources mortgageRenewalResources2 = this.resourceManager;
        // An already selected account gets the filled account layout; otherwise the empty layout
        // with the select-account hint is used.
        this.accountRow = validatedRowBuilder.build(new AccountViewHolder.Builder(account, account != null ? mortgageRenewalResources2.getAccountRowLayout() : mortgageRenewalResources2.getEmptyAccountRowLayout()).setDefaultText(this.resourceManager.getSelectAccountHint()).setImage(this.resourceManager.getAccountIcon()));
        formRowList.add(this.accountRow);
        // When an account was preselected in the constructor, its renewal and term rows are added
        // here instead of waiting for selectAccount.
        addAccountRows(this.selectedAccount, formRowList);
        return formRowList;
    }

    private void onAccountChosen(FormRow formRow, int i) {
        // Hands the current selection, possibly null, to the view; this method itself changes no
        // state.
        view.selectAccount(selectedAccount);
    }

    public void selectAccount(int i) {
        ArrayList<Account> arrayList = this.accounts;
        // An index at or past the end is ignored, e.g. with 2 accounts, index 2 leaves the
        // selection unchanged.
        if (arrayList != null && arrayList.size() > i) {
            this.selectedAccount = this.accounts.get(i);
            // Rows are added to the live manager list rather than a new list, so the shown form
            // updates in place.
            addAccountRows(this.selectedAccount, this.manager);
            FormRow formRow = this.accountRow;
            if (formRow != null && this.resourceManager != null) {
                // The account row switches to the filled layout now that an account exists.
                formRow.reset(new AccountViewHolder.Builder(this.selectedAccount, this.resourceManager.getAccountRowLayout()).setDefaultText(this.resourceManager.getSelectAccountHint()));
            }
        }
    }

    private void addAccountRows(Account account, FormRowList formRowList) {
        if (account != null && this.resourceManager != null) {
            // Old renewal and dropdown rows are removed first, so switching accounts replaces them
            // instead of stacking duplicates.
            FormRow formRow = this.renewalRow;
            if (formRow != null) {
                formRowList.remove(formRow);
                this.renewalRow = null;
            }
            FormRow formRow2 = this.dropdownRow;
            if (formRow2 != null) {
                formRowList.remove(formRow2);
                this.dropdownRow = null;
            }
            MortgageRenewalInfo renewalInfo = findRenewalInfo(account);
            // If no renewal info contains the account, the old rows are still gone and no new ones
            // are added, so the form has no term dropdown.
            if (renewalInfo != null) {
                // Formats the maturity date as full month name, two-digit day and four-digit year,
                // in the device's default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                FormRow.FormRowBuilder formRowBuilder = new FormRow.FormRowBuilder();
                MortgageRenewalResources mortgageRenewalResources = this.resourceManager;
                // The row's content is the paydown amount formatted as currency and its display is
                // the formatted maturity date; buildRequest later reads the display back as the
                // maturity date.
                this.renewalRow = formRowBuilder.build(new FormViewHolder.Builder(mortgageRenewalResources.getRenewalInfoRowLayout()).setContent(Utility.formatCurrency(renewalInfo.getPaydownAmount(), true)).setTitle(this.resourceManager.getAmountLabel()).setDisplay(simpleDateFormat.format(renewalInfo.getMaturityDate())).setSubtitle(this.resourceManager.getRenewalDateLabel()));
                formRowList.add(this.renewalRow);
                FormRow.FormRowBuilder formRowBuilder2 = new FormRow.FormRowBuilder();
                MortgageRenewalResources mortgageRenewalResources2 = this.resourceManager;
                // The term dropdown gets a required validator and its options come from the
                // resource manager for this specific account.
                this.dropdownRow = formRowBuilder2.addValidator(new Validator.RequiredValidator(mortgageRenewalResources2.getRenewalTermError())).build(new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getDateIcon()).isDropdown().setHintText(this.resourceManager.getRenewalTermHint()).setAdapterChoiceListener(this.resourceManager.getTermOptions(account), null));
                formRowList.add(this.dropdownRow);
            }
        }
    }

    /**
     * Returns the first renewal info whose containsAccount matches, or null when the list is null
     * or nothing matches.
     */
    private MortgageRenewalInfo findRenewalInfo(Account account) {
        if (this.renewalInfos != null) {
            for (MortgageRenewalInfo mortgageRenewalInfo : this.renewalInfos) {
                if (mortgageRenewalInfo.containsAccount(account)) {
                    return mortgageRenewalInfo;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public void validateForm() {
        // The view is told only when a manager exists and reports every row valid; otherwise
        // nothing happens.
        if (this.manager != null && this.manager.isValid()) {
            view.onFormValid();
        }
    }

    /**
     * Expects addAccountRows to have created both the dropdown and renewal rows, since it reads
     * values from them directly.
     */
    public MortgageRenewalRequest buildRequest() {
        String type = this.dropdownRow.getValue();
        String maturityDate = this.renewalRow.getViewHolder().getDisplay();
        String renewalBalance = this.renewalRow.getValue();
        MortgageRenewalRequest mortgageRenewalRequest = new MortgageRenewalRequest(this.customerDetails, this.selectedAccount, type);
        mortgageRenewalRequest.setMaturityDate(maturityDate);
        mortgageRenewalRequest.setRenewalBalance(renewalBalance);
        return mortgageRenewalRequest;
    }

    private CustomerDetailsRow customerDetailsRow() {
        // Clicking this row asks the view to edit contact info.
        return (CustomerDetailsRow) new CustomerDetailsRow.Builder().setClickListener((row, i) -> onCustomerDetailsClicked(row, i)).build(new CustomerDetailsViewHolder.Builder(this.resourceManager.getConfirmDetailsRowLayout()).setCustomerDetails(this.customerDetails));
    }

    private void onCustomerDetailsClicked(FormRow formRow, int i) {
        view.editContactInfo();
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
        // Rebuilds the details row from the new details and puts it back at index 0, which
        // createFormRows reserves for it.
        this.manager.replaceRow(customerDetailsRow(), 0);
    }

    @Override
    public void onPresenterDestroyed() {
    }
}

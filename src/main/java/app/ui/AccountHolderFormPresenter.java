/*
 * Builds the account holder questionnaire as an ordered row list and copies the answers into a
 * shared update request. createFormRows always adds seven yes/no radio rows and one currency entry
 * row at index 5. It adds a ninth credit bureau row when showCreditBureauQuestion holds.
 * buildRequest reads answers back by the same fixed indices, so the row order in both methods must
 * stay in step. validateForm checks the rows and notifies the view only on success.
 */
package app.ui;

import android.text.TextWatcher;
import android.view.View;

import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderUpdateRequest;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.radio_form.RadioViewHolder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class AccountHolderFormPresenter extends ValidatedFormBase<AccountHolderFormContract, AccountHolderFormStrings> {

    /**
     * The caller's request object; buildRequest writes every answer into this same instance and
     * returns it.
     */
    private final AccountHolderUpdateRequest updateRequest;
    /**
     * Null until createFormRows runs, so validateForm and buildRequest need the rows to be built
     * first.
     */
    public FormRowList formRows;
    /**
     * Counts the rows that are always added (indices 0 to 7); the optional credit bureau row makes
     * nine.
     */
    public static final int ROW_COUNT = 8;

    public AccountHolderFormPresenter(AccountHolderFormContract contract, AccountHolderUpdateRequest updateRequest) {
        this.updateRequest = updateRequest;
        // The contract doubles as the view, which receives onFormValid.
        view = contract;
    }

    public final AccountHolderUpdateRequest getUpdateRequest() {
        return this.updateRequest;
    }

    public final FormRowList getFormRows() {
        return this.formRows;
    }

    public final void setFormRows(FormRowList formRows) {
        this.formRows = formRows;
    }

    @Override
    public void validateForm() {
        // The view is told only when checkRows returns true; a failing check sends no callback
        // from here.
        if (this.getFormRows().checkRows(true)) {
            this.view.onFormValid();
        }

    }

    /**
     * Reads each answer by position. The casts at indices 0 to 4, 6, 7 and 8 assume createFormRows
     * placed radio rows there; any other row type at those positions throws ClassCastException.
     */
    public final AccountHolderUpdateRequest buildRequest() {
        AccountHolderUpdateRequest updateRequest = this.updateRequest;
        FormRow row = this.getFormRows().getRow(0);
        RadioFormRow mortgageIncreaseRow = (RadioFormRow)row;
        updateRequest.setIncreaseMortgageQuestion(mortgageIncreaseRow.getSelection());
        updateRequest = this.updateRequest;
        row = this.getFormRows().getRow(1);
        RadioFormRow creditConcernsRow = (RadioFormRow)row;
        updateRequest.setCreditConcernQuestion(creditConcernsRow.getSelection());
        updateRequest = this.updateRequest;
        row = this.getFormRows().getRow(2);
        RadioFormRow incomeTaxesRow = (RadioFormRow)row;
        updateRequest.setIncomeTaxOwingQuestion(incomeTaxesRow.getSelection());
        updateRequest = this.updateRequest;
        row = this.getFormRows().getRow(3);
        RadioFormRow residencyRow = (RadioFormRow)row;
        updateRequest.setResideAtPropertyQuestion(residencyRow.getSelection());
        updateRequest = this.updateRequest;
        row = this.getFormRows().getRow(4);
        RadioFormRow propertyTaxRow = (RadioFormRow)row;
        updateRequest.setPropertyTaxOwningQuestion(propertyTaxRow.getSelection());
        // Index 5 is the editable estimated value row, so its text comes from getValue instead of
        // a radio selection.
        updateRequest.setEstimatedHomeValueQuestion(this.getFormRows().getRow(5).getValue());
        updateRequest = this.updateRequest;
        row = this.getFormRows().getRow(6);
        RadioFormRow ownRealEstateRow = (RadioFormRow)row;
        updateRequest.setOtherRealEstateQuestion(ownRealEstateRow.getSelection());
        updateRequest = this.updateRequest;
        row = this.getFormRows().getRow(7);
        RadioFormRow keepAccountNumberRow = (RadioFormRow)row;
        updateRequest.setKeepSameAccountNumberQuestion(keepAccountNumberRow.getSelection());
        // Must evaluate as it did in createFormRows, since row 8 exists only in that case.
        if (this.showCreditBureauQuestion()) {
            updateRequest = this.updateRequest;
            row = this.getFormRows().getRow(8);
            RadioFormRow creditBureauRow = (RadioFormRow)row;
            updateRequest.setCreditBureauAuthorizationQuestion(creditBureauRow.getSelection());
        }

        return this.updateRequest;
    }

    @Override
    public void onPresenterDestroyed() {
    }

    @Override
    public FormRowList createFormRows() {
        this.setFormRows(new FormRowList());
        // Answers are {yes, no}; index 1 selects "no" by default.
        Integer defaultPositon = Integer.valueOf(1);
        String[] answers = new String[]{this.resourceManager.getYes(), this.resourceManager.getNo()};
        // The same two-item answer list is shared by every radio row.
        List defaultValues = Arrays.asList(answers);
        this.getFormRows().add(new RadioFormRow.RadioFormRowBuilder().buildRadio((((RadioViewHolder.Builder)((RadioViewHolder.Builder)(new RadioViewHolder.Builder(this.resourceManager.getRowLayout())).setDefault(defaultPositon)).setDefaultValues(defaultValues)).setTitle(this.resourceManager.getMortgageIncreaseQuestion()))));
        this.getFormRows().add(new RadioFormRow.RadioFormRowBuilder().buildRadio((((RadioViewHolder.Builder)((RadioViewHolder.Builder)(new RadioViewHolder.Builder(this.resourceManager.getRowLayout())).setDefault(defaultPositon)).setDefaultValues(defaultValues)).setTitle(this.resourceManager.getCreditConcernsQuestion()))));
        this.getFormRows().add(new RadioFormRow.RadioFormRowBuilder().buildRadio((((RadioViewHolder.Builder)((RadioViewHolder.Builder)(new RadioViewHolder.Builder(this.resourceManager.getRowLayout())).setDefault(defaultPositon)).setDefaultValues(defaultValues)).setTitle(this.resourceManager.getIncomeTaxOwingQuestion()))));
        // The residency row defaults to index 0, which is yes, unlike the rows above that default
        // to no.
        this.getFormRows().add(new RadioFormRow.RadioFormRowBuilder().buildRadio((((RadioViewHolder.Builder)((RadioViewHolder.Builder)(new RadioViewHolder.Builder(this.resourceManager.getRowLayout())).setDefault(Integer.valueOf(0))).setDefaultValues(defaultValues)).setTitle(this.resourceManager.getResidencyQuestion()))));
        this.getFormRows().add(new RadioFormRow.RadioFormRowBuilder().buildRadio((((RadioViewHolder.Builder)((RadioViewHolder.Builder)(new RadioViewHolder.Builder(this.resourceManager.getRowLayout())).setDefault(defaultPositon)).setDefaultValues(defaultValues)).setTitle(this.resourceManager.getPropertyTaxOwingQuestion()))));
        // Estimated value row: it uses a decimal keyboard, formats currency while typing and
        // applies dollar formatting on focus change. Its validators require a value of at least 1
        // and a valid decimal amount, and the minimum and required checks both report the
        // estimated value error.
        this.getFormRows().add(((EditableRow.EditableRowBuilder)((EditableRow.EditableRowBuilder)((EditableRow.EditableRowBuilder)(new EditableRow.EditableRowBuilder()).addTextWatcher((TextWatcher)(new CurrencyTextWatcher()))).setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL)).setFocusListener((View.OnFocusChangeListener)(new DollarFormatFocusListener()))).addValidator((Validator)(new Validator.MinAmountValidator(BigDecimal.valueOf(1L), this.resourceManager.getEstimatedValueError()))).addValidator((Validator)(new Validator.RequiredValidator(this.resourceManager.getEstimatedValueError()))).addValidator((Validator)(new Validator.DecimalAmountValidator())).build((FormViewHolder.Builder)((new TextInputLayoutViewHolder.Builder()).setIconOutsideRow(this.resourceManager.getIconDrawable())).setHintText(this.resourceManager.getEstimatedValueQuestion())));
        this.getFormRows().add(new RadioFormRow.RadioFormRowBuilder().buildRadio((((RadioViewHolder.Builder)((RadioViewHolder.Builder)(new RadioViewHolder.Builder(this.resourceManager.getRowLayout())).setDefault(defaultPositon)).setDefaultValues(defaultValues)).setTitle(this.resourceManager.getOwnRealEstateQuestion()))));
        // The keep account number row also defaults to yes (index 0).
        this.getFormRows().add(new RadioFormRow.RadioFormRowBuilder().buildRadio((((RadioViewHolder.Builder)((RadioViewHolder.Builder)(new RadioViewHolder.Builder(this.resourceManager.getRowLayout())).setDefault(Integer.valueOf(0))).setDefaultValues(defaultValues)).setTitle(this.resourceManager.getKeepAccountNumberQuestion()))));
        if (this.showCreditBureauQuestion()) {
            // Unlike the other radio rows, this one sets no default selection and carries a
            // RequiredValidator with the credit bureau error text.
            this.getFormRows().add((FormRow)(new RadioFormRow.RadioFormRowBuilder()).addValidator((Validator)(new Validator.RequiredValidator(this.resourceManager.getCreditBureauError()))).build((((RadioViewHolder.Builder)(new RadioViewHolder.Builder(this.resourceManager.getRowLayout())).setDefaultValues(defaultValues)).setTitle(this.resourceManager.getCreditBureauAuthorizationQuestion()))));
        }

        return this.getFormRows();
    }

    // The credit bureau question is asked only when not adding a holder and the account has at most one joint owner.
    private final boolean showCreditBureauQuestion() {
        AccountHolderUpdateRequest updateRequest = this.updateRequest;
        // Example: with addAccountHolder false and a summary listing one joint owner, this returns
        // true. Two owners, a null summary or a null owner list give false, and the null checks
        // short-circuit before size() is called.
        return !updateRequest.getAddAccountHolder() && this.updateRequest.getAccountSummary() != null && this.updateRequest.getAccountSummary().getJointOwners() != null && this.updateRequest.getAccountSummary().getJointOwners().size() <= 1;
    }
}

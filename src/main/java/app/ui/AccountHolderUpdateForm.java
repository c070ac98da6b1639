/*
 * Builds and manages a changing list of form rows for updating an account holder's details, then
 * validates them and turns their values into an AccountHolderUpdateRequest. The editMode flag
 * picks one of two layouts in createFormRows. With it off, the name is picked from a dropdown, and
 * a two-option reason radio row shows either the child and spousal support rows or a free-text
 * reason row. With it on, both the name and the reason are typed. Dropdown and radio listeners
 * insert or remove dependent rows in the shared FormRowList, and store the relationship and
 * employment choices on resourceManager, which the resolve methods read back in buildRequest.
 */
package app.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderUpdateRequest;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.models.EmploymentType;
import ca.teldelor.MobileBanking.models.RelationshipType;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.radio_form.RadioViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * The view field set in the constructor and the resourceManager used throughout are not declared
 * here, so they come from ValidatedFormBase; this class adds the rows and the logic that links
 * them.
 */
public final class AccountHolderUpdateForm extends ValidatedFormBase<AccountHolderFormCallback, AccountHolderForm> {
    public static final int LENGTH_LIMIT = 8;

    /**
     * Used outside edit mode only, and replaced by a fresh instance each time addSupportRows or
     * handleRadioSelection runs, so callers should re-read it through getRadioRow rather than keep
     * a reference.
     */
    public RadioFormRow radioRow;

    /**
     * Free-text reason that sits under the radio row only while the other option is chosen; its
     * value becomes the request reason in that case.
     */
    public FormRow reasonRow;

    /**
     * Monthly amount sent only outside edit mode, and only when the resolved reason is the marital
     * separation text.
     */
    public FormRow spousalSupportRow;

    public FormRow childSupportRow;
    /**
     * Chooses the layout built by createFormRows and the row that resolveReason reads; setEditMode
     * changes only the flag, while changeEditMode also reloads.
     */
    private boolean editMode;

    /**
     * In edit mode this row holds the typed reason for change (reason-for-change hint, icon and
     * empty error, 40 characters at most), and resolveReason reads it then.
     */
    public FormRow employerRow;

    private FormRow extraRow;

    private FormRow emailRow;

    /**
     * Ordered list shared by every builder and listener; dependent rows are inserted at the index
     * after their parent row, so the parent must already be in this list.
     */
    public FormRowList formRows;

    private FormRow employmentStatusRowHolder;

    private FormRow phoneRowHolder;

    private FormRow relationshipRow;

    private FormRow annualIncomeRowHolder;

    private FormRow fullNameRow;
    private String relationshipText;
    private String employmentText;
    /**
     * Built in createFormRows and rebuilt by the change handlers; each rebuild copies the previous
     * row's value, so text typed here survives a switch away from and back to OTHER.
     */
    private EditableRow otherRelationshipRowHolder;
    private EditableRow otherEmploymentRowHolder;

    /**
     * Fails at once on a null callback; the callback becomes the view that validateForm notifies.
     */
    public AccountHolderUpdateForm(AccountHolderFormCallback accountHolderFormCallback, boolean z) {
        Intrinsics.checkNotNullParameter(accountHolderFormCallback, "");
        this.editMode = z;
        this.relationshipText = "";
        this.employmentText = "";
        this.view = accountHolderFormCallback;
    }

    public final void setEditMode(boolean z) {
        this.editMode = z;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    /**
     * Acts as a late-initialised property: before createFormRows sets the list this throws instead
     * of returning null, so the trailing return is never reached.
     */
    public final FormRowList getFormRows() {
        FormRowList formRowList = this.formRows;
        if (formRowList != null) {
            return formRowList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setFormRows(FormRowList formRowList) {
        Intrinsics.checkNotNullParameter(formRowList, "");
        this.formRows = formRowList;
    }

    public final void setFullNameRow(FormRow formRow) {
        this.fullNameRow = formRow;
    }

    public final FormRow getFullNameRow() {
        return this.fullNameRow;
    }

    public final void setOtherRelationshipRow(EditableRow editableRow) {
        this.otherRelationshipRowHolder = editableRow;
    }

    public final EditableRow getOtherRelationshipRow() {
        return this.otherRelationshipRowHolder;
    }

    public final void setOtherEmploymentRow(EditableRow editableRow) {
        this.otherEmploymentRowHolder = editableRow;
    }

    public final EditableRow getOtherEmploymentRow() {
        return this.otherEmploymentRowHolder;
    }

    public final void setRelationshipRow(FormRow formRow) {
        this.relationshipRow = formRow;
    }

    public final FormRow getRelationshipRow() {
        return this.relationshipRow;
    }

    public final void setEmploymentStatusRow(FormRow formRow) {
        this.employmentStatusRowHolder = formRow;
    }

    public final FormRow getEmploymentStatusRow() {
        return this.employmentStatusRowHolder;
    }

    public final void setEmployerRow(FormRow formRow) {
        Intrinsics.checkNotNullParameter(formRow, "");
        this.employerRow = formRow;
    }

    /**
     * Same late-initialised contract as getFormRows; this row is assigned only by an edit-mode
     * build, so it throws until one has run.
     */
    public final FormRow getEmployerRow() {
        FormRow formRow = this.employerRow;
        if (formRow != null) {
            return formRow;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setPhoneRow(FormRow formRow) {
        this.phoneRowHolder = formRow;
    }

    public final FormRow getPhoneRow() {
        return this.phoneRowHolder;
    }

    public final void setEmailRow(FormRow formRow) {
        this.emailRow = formRow;
    }

    public final FormRow getEmailRow() {
        return this.emailRow;
    }

    public final void setAnnualIncomeRow(FormRow formRow) {
        this.annualIncomeRowHolder = formRow;
    }

    public final FormRow getAnnualIncomeRow() {
        return this.annualIncomeRowHolder;
    }

    public final void setExtraRow(FormRow formRow) {
        this.extraRow = formRow;
    }

    public final FormRow getExtraRow() {
        return this.extraRow;
    }

    public final void setReasonRow(FormRow formRow) {
        Intrinsics.checkNotNullParameter(formRow, "");
        this.reasonRow = formRow;
    }

    /**
     * Reason, child and spousal support rows are assigned on every createFormRows run, in both
     * modes, so these getters throw only before the first build.
     */
    public final FormRow getReasonRow() {
        FormRow formRow = this.reasonRow;
        if (formRow != null) {
            return formRow;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setChildSupportRow(FormRow formRow) {
        Intrinsics.checkNotNullParameter(formRow, "");
        this.childSupportRow = formRow;
    }

    public final FormRow getChildSupportRow() {
        FormRow formRow = this.childSupportRow;
        if (formRow != null) {
            return formRow;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setSpousalSupportRow(FormRow formRow) {
        Intrinsics.checkNotNullParameter(formRow, "");
        this.spousalSupportRow = formRow;
    }

    public final FormRow getSpousalSupportRow() {
        FormRow formRow = this.spousalSupportRow;
        if (formRow != null) {
            return formRow;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setRadioRow(RadioFormRow radioFormRow) {
        Intrinsics.checkNotNullParameter(radioFormRow, "");
        this.radioRow = radioFormRow;
    }

    /**
     * Assigned only by a non-edit build; it throws until one has run.
     */
    public final RadioFormRow getRadioRow() {
        RadioFormRow radioFormRow = this.radioRow;
        if (radioFormRow != null) {
            return radioFormRow;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * Rejects null; the relationship and employment texts are only stored and returned here.
     */
    public final void setRelationshipText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.relationshipText = str;
    }

    public final String getRelationshipText() {
        return this.relationshipText;
    }

    public final void setEmploymentText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.employmentText = str;
    }

    public final String getEmploymentText() {
        return this.employmentText;
    }

    @Override
    public void validateForm() {
        // checkRows(true) validates the rows in the list; only a pass reaches the callback, and a
        // failure produces no callback here.
        if (getFormRows().checkRows(true)) {
            view.onValidated(true);
        }
    }

    /**
     * Returns null when validation fails, so callers must check before sending.
     */
    public final AccountHolderUpdateRequest buildRequest() {
        if (!getFormRows().checkRows(true)) {
            return null;
        }
        AccountHolderUpdateRequest accountHolderUpdateRequest = new AccountHolderUpdateRequest();
        FormRow formRow = this.fullNameRow;
        String str = null;
        // Optional rows are read tolerantly: an unset row gives a null field in the request
        // instead of an exception.
        accountHolderUpdateRequest.setFullName(formRow != null ? formRow.getValue() : null);
        accountHolderUpdateRequest.setReason(resolveReason());
        // Support amounts are attached only outside edit mode and only for the separation reason.
        // For example, with radio option 0 selected, resolveReason returns the marital separation
        // text, the comparison matches, and both amounts are copied (0 by default). With other
        // selected, the typed reason is compared instead, and the fields stay unset unless it
        // equals that text exactly.
        if (!this.editMode && Intrinsics.areEqual(resolveReason(), resourceManager.getMaritalSeparationReasonText())) {
            accountHolderUpdateRequest.setSpousalSupport(getSpousalSupportRow().getValue());
            accountHolderUpdateRequest.setChildSupport(getChildSupportRow().getValue());
        }
        // Relationship and employment come from the types stored on resourceManager by the
        // dropdown listeners, not from the dropdown rows' text.
        accountHolderUpdateRequest.setRelationshipToAccountHolder(resolveRelationship());
        FormRow formRow2 = this.phoneRowHolder;
        accountHolderUpdateRequest.setPreferredPhoneNumber(formRow2 != null ? formRow2.getValue() : null);
        FormRow formRow3 = this.emailRow;
        accountHolderUpdateRequest.setPreferredEmailAddress(formRow3 != null ? formRow3.getValue() : null);
        accountHolderUpdateRequest.setEmploymentStatus(resolveEmployment());
        FormRow formRow4 = this.annualIncomeRowHolder;
        if (formRow4 != null) {
            str = formRow4.getValue();
        }
        accountHolderUpdateRequest.setAnnualHouseholdIncome(str);
        return accountHolderUpdateRequest;
    }

    /**
     * For OTHER, the free-text row's value is sent, or an empty string when the row or its value
     * is null; for any other type, the label from getRelationshipEnglishText is sent.
     */
    private final String resolveRelationship() {
        String relationship;
        if (resourceManager.getRelationshipType() == RelationshipType.OTHER) {
            EditableRow editableRow = this.otherRelationshipRowHolder;
            if (editableRow == null || (relationship = editableRow.getValue()) == null) {
                return "";
            }
        } else {
            relationship = resourceManager.getRelationshipEnglishText(resourceManager.getRelationshipType());
        }
        return relationship;
    }

    private final String resolveReason() {
        String reason;
        if (!this.editMode) {
            // Outside edit mode, the other choice means the typed reason row supplies the text,
            // with null becoming empty; any other choice sends the radio row's selection, which
            // must not be null.
            if (Intrinsics.areEqual(getRadioRow().getValue(), resourceManager.getOtherText())) {
                reason = getReasonRow().getValue();
                if (reason == null) {
                    return "";
                }
            } else {
                reason = getRadioRow().getSelection();
                Intrinsics.checkNotNullExpressionValue(reason, "");
            }
            return reason;
        }
        // In edit mode the reason comes from the typed row held in employerRow, with null becoming
        // empty.
        String employerReason = getEmployerRow().getValue();
        return employerReason == null ? "" : employerReason;
    }

    /**
     * Mirrors resolveRelationship for employment status: the free-text row for OTHER, otherwise
     * the English label of the stored type.
     */
    private final String resolveEmployment() {
        String employment;
        if (resourceManager.getEmploymentType() == EmploymentType.OTHER) {
            EditableRow editableRow = this.otherEmploymentRowHolder;
            if (editableRow == null || (employment = editableRow.getValue()) == null) {
                return "";
            }
        } else {
            employment = resourceManager.getEmploymentEnglishText(resourceManager.getEmploymentType());
        }
        return employment;
    }

    public final void changeEditMode(boolean z) {
        // The flag is set before loadForm, so anything rebuilt during the reload reads the new
        // mode.
        this.editMode = z;
        loadForm();
    }

    @Override
    public FormRowList createFormRows() {
        // Starts a new empty list each time, but the previous row objects still sit in the fields,
        // so most rows below copy their old value into the new row; this keeps entries across a
        // mode change.
        setFormRows(new FormRowList());
        if (!this.editMode) {
            // Outside edit mode the name is a required dropdown over joint owner options, starting
            // on the adapter's selected item; a choice is written into the row by updateFullName.
            StringSelectAdapter nameAdapter = this.resourceManager.getJointOwnerOptions();
            this.fullNameRow = new ChoiceFormRow.Builder().addValidator(new Validator.RequiredValidator(this.resourceManager.getNameEmptyError())).addValidator(new Validator.RegexValidator(RegexPattern.ACCOUNT_HOLDER_NAME, this.resourceManager.getNameSpecialCharactersError())).addValidator(new Validator.AccountHolderNameValidator(this.resourceManager.getNameEmptyError())).build((FormViewHolder.Builder) ((TextInputLayoutViewHolder.Builder) new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getPersonIcon()).setHintText(this.resourceManager.getNameHint()).isDropdown()).setInputText(nameAdapter.getSelectedItem()).setAdapterChoiceListener((ArrayAdapter) nameAdapter, str -> updateFullName(this, str)));
        } else {
            // In edit mode the name is typed, capped at 35 characters, and starts empty instead of
            // copying the previous value.
            this.fullNameRow = new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.TEXT).setMaxLength(35).addValidator(new Validator.RequiredValidator(this.resourceManager.getNameEmptyError())).addValidator(new Validator.RegexValidator(RegexPattern.ACCOUNT_HOLDER_NAME, this.resourceManager.getNameSpecialCharactersError())).addValidator(new Validator.AccountHolderNameValidator(this.resourceManager.getNameEmptyError())).build((FormViewHolder.Builder) new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getPersonIcon()).setInputText(null).setHintText(this.resourceManager.getNameHint()).setHint(this.resourceManager.getNamePlaceholder()));
        }
        getFormRows().addRow(this.fullNameRow);
        // Index 1 holds the radio row outside edit mode or the typed reason row in edit mode;
        // addSupportRows and handleRadioSelection pass index 1 to replaceRow, matching this
        // position.
        if (!this.editMode) {
            setRadioRow(buildRadioRow(0));
            getFormRows().addRow(getRadioRow());
        } else {
            setEmployerRow(new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.TEXT).setMaxLength(40).addValidator(new Validator.RequiredValidator(this.resourceManager.getReasonForChangeEmptyError())).build((FormViewHolder.Builder) new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getReasonForChangeIcon()).setHintText(this.resourceManager.getReasonForChangeHint()).isIndented()));
            getFormRows().addRow(getEmployerRow());
        }
        // The other-relationship row starts enabled only when the previous dropdown text maps to
        // OTHER; with no previous row, the empty string is looked up.
        FormRow formRow = this.relationshipRow;
        String relationshipValue;
        if (formRow == null || (relationshipValue = formRow.getValue()) == null) {
            relationshipValue = "";
        }
        this.otherRelationshipRowHolder = buildOtherRelationshipRow(resourceManager.findRelationshipType(relationshipValue) == RelationshipType.OTHER);
        FormRow.FormRowBuilder relationshipBuilder = new ChoiceFormRow.Builder().addValidator(new Validator.RequiredValidator(this.resourceManager.getRelationshipEmptyError()));
        TextInputLayoutViewHolder.Builder relationshipViewBuilder = new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getRelationshipIcon()).setHintText(this.resourceManager.getRelationshipHint()).isDropdown();
        FormRow formRow2 = this.relationshipRow;
        String currentRelationship = formRow2 != null ? formRow2.getValue() : null;
        // The rebuilt relationship dropdown keeps the previous selection text, and new choices go
        // through onRelationshipSelected.
        this.relationshipRow = relationshipBuilder.build((FormViewHolder.Builder) relationshipViewBuilder.setInputText(currentRelationship).setAdapterChoiceListener((ArrayAdapter) this.resourceManager.getRelationshipOptions(), str -> onRelationshipSelected(this, str)));
        getFormRows().addRow(this.relationshipRow);
        // The other-relationship row is added here whether enabled or not; onRelationshipChanged
        // later removes or re-inserts it.
        getFormRows().addRow(this.otherRelationshipRowHolder);
        // Phone is required, at most 17 characters, checked against PHONE_PATTERN, and carries its
        // previous value forward.
        this.phoneRowHolder = new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.PHONE).setMaxLength(17).addTextWatcher(new PhoneNumberTextWatcher()).addValidator(new Validator.RequiredValidator(this.resourceManager.getPhoneInvalidError())).addValidator(new Validator.RegexValidator(RegexPattern.PHONE_PATTERN, this.resourceManager.getPhoneInvalidError())).build((FormViewHolder.Builder) new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getPhoneIcon()).setHintText(this.resourceManager.getPhoneHint()).setInputText(this.phoneRowHolder != null ? this.phoneRowHolder.getValue() : null));
        getFormRows().addRow(this.phoneRowHolder);
        this.emailRow = new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.EMAIL).setMaxLength(InputLimits.EMAIL_MAX_LENGTH).addValidator(new Validator.RequiredValidator(this.resourceManager.getEmailInvalidError())).addValidator(new Validator.RegexValidator(RegexPattern.EMAIL_PATTERN, this.resourceManager.getEmailInvalidError())).build((FormViewHolder.Builder) new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getEnvelopeIcon()).setHintText(this.resourceManager.getEmailHint()).setInputText(this.emailRow != null ? this.emailRow.getValue() : null));
        getFormRows().addRow(this.emailRow);
        FormRow.FormRowBuilder employmentBuilder = new ChoiceFormRow.Builder().addValidator(new Validator.RequiredValidator(this.resourceManager.getEmploymentStatusUnselectedError()));
        TextInputLayoutViewHolder.Builder employmentViewBuilder = new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getEmploymentStatusIcon()).setHintText(this.resourceManager.getEmploymentStatusHint()).isDropdown();
        FormRow formRow3 = this.employmentStatusRowHolder;
        this.employmentStatusRowHolder = employmentBuilder.build((FormViewHolder.Builder) employmentViewBuilder.setInputText(formRow3 != null ? formRow3.getValue() : null).setAdapterChoiceListener((ArrayAdapter) this.resourceManager.getEmploymentOptions(), str -> onEmploymentSelected(this, str)));
        getFormRows().addRow(this.employmentStatusRowHolder);
        EditableRow editableRow = this.otherEmploymentRowHolder;
        // The other-employment row keeps the enabled state of the row it replaces, and starts
        // enabled on the first build.
        this.otherEmploymentRowHolder = buildOtherEmploymentRow(editableRow != null ? editableRow.isEnabled() : true);
        getFormRows().addRow(this.otherEmploymentRowHolder);
        // Annual income must be present, a valid decimal and at least 1; four validators share one
        // error text, and the currency watcher and focus listener handle display.
        this.annualIncomeRowHolder = new EditableRow.EditableRowBuilder().addTextWatcher(new CurrencyTextWatcher()).setFocusListener(new DollarFormatFocusListener()).setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL).addValidator(new Validator.ExactMatchValidator("", this.resourceManager.getHouseholdIncomeInvalidError())).addValidator(new Validator.MinAmountValidator(BigDecimal.valueOf(1L), this.resourceManager.getHouseholdIncomeInvalidError())).addValidator(new Validator.RequiredValidator(this.resourceManager.getHouseholdIncomeInvalidError())).addValidator(new Validator.DecimalAmountValidator()).build((FormViewHolder.Builder) ((TextInputLayoutViewHolder.Builder) new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getAmountIcon()).setHintText(this.resourceManager.getHouseholdIncomeHint())).setInputText(this.annualIncomeRowHolder != null ? this.annualIncomeRowHolder.getValue() : null));
        getFormRows().addRow(this.annualIncomeRowHolder);
        // Reason, child and spousal support rows are rebuilt enabled and appended at the end;
        // outside edit mode they are then moved under the radio row, while in edit mode they stay
        // at the end of the list.
        setReasonRow(buildReasonRow(true));
        setChildSupportRow(buildChildSupportRow(true));
        setSpousalSupportRow(buildSpousalSupportRow(true));
        getFormRows().addRow(getReasonRow());
        getFormRows().addRow(getChildSupportRow());
        getFormRows().addRow(getSpousalSupportRow());
        if (!this.editMode) {
            // removeSupportRows takes the three trailing rows out first, so addSupportRows inserts
            // the two support rows exactly once after the radio row, giving for example name,
            // radio, child support, spousal support, relationship.
            removeSupportRows();
            addSupportRows();
        }
        return getFormRows();
    }

    /**
     * Dropdown callback that copies the chosen name into the full-name row when that row exists.
     */
    private static final void updateFullName(AccountHolderUpdateForm accountHolderUpdateForm, String str) {
        Intrinsics.checkNotNullParameter(accountHolderUpdateForm, "");
        Intrinsics.checkNotNullParameter(str, "");
        FormRow formRow = accountHolderUpdateForm.fullNameRow;
        if (formRow != null) {
            formRow.setContent(str);
        }
    }

    /**
     * Adapter callback that forwards the chosen text to the handler that adds or removes the
     * matching free-text row.
     */
    private static final void onRelationshipSelected(AccountHolderUpdateForm accountHolderUpdateForm, String str) {
        Intrinsics.checkNotNullParameter(accountHolderUpdateForm, "");
        Intrinsics.checkNotNullParameter(str, "");
        accountHolderUpdateForm.onRelationshipChanged(str);
    }

    private static final void onEmploymentSelected(AccountHolderUpdateForm accountHolderUpdateForm, String str) {
        Intrinsics.checkNotNullParameter(accountHolderUpdateForm, "");
        Intrinsics.checkNotNullParameter(str, "");
        accountHolderUpdateForm.onEmploymentChanged(str);
    }

    /**
     * Builds the free-text relationship row: required, letters per NAME_ALPHA, at most 50
     * characters, and indented and grouped under the dropdown. It copies the value of the row it
     * replaces, and the cast expects the builder to return an EditableRow.
     */
    private final EditableRow buildOtherRelationshipRow(boolean z) {
        FormRow row = new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.TEXT).setMaxLength(50).addValidator(new Validator.RequiredValidator(this.resourceManager.getRelationshipEmptyError())).addValidator(new Validator.RegexValidator(RegexPattern.NAME_ALPHA, this.resourceManager.getRelationshipSpecialCharactersError())).setEnabled(z).build((FormViewHolder.Builder) ((TextInputLayoutViewHolder.Builder) new TextInputLayoutViewHolder.Builder().isIndented().isGrouped()).setHintText(this.resourceManager.getRelationshipOtherPlaceholder()).setInputText(this.otherRelationshipRowHolder != null ? this.otherRelationshipRowHolder.getValue() : null));
        Intrinsics.checkNotNull(row, "");
        return (EditableRow) row;
    }

    /**
     * Employment counterpart of buildOtherRelationshipRow, with an alphanumeric check in place of
     * the regex and its own empty-field error.
     */
    private final EditableRow buildOtherEmploymentRow(boolean z) {
        FormRow row = new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.TEXT).setMaxLength(50).setEnabled(z).addValidator(new Validator.RequiredValidator(this.resourceManager.getEmploymentStatusOtherEmptyError())).addValidator(new Validator.AlphanumericValidator(this.resourceManager.getNameSpecialCharactersError())).build((FormViewHolder.Builder) ((TextInputLayoutViewHolder.Builder) new TextInputLayoutViewHolder.Builder().setHintText(this.resourceManager.getRelationshipOtherPlaceholder())).setInputText(this.otherEmploymentRowHolder != null ? this.otherEmploymentRowHolder.getValue() : null).isIndented().isGrouped());
        Intrinsics.checkNotNull(row, "");
        return (EditableRow) row;
    }

    /**
     * Child support amount starts at "0" and has only a decimal check, so it is not required; it
     * does not copy a previous value.
     */
    public final FormRow buildChildSupportRow(boolean z) {
        FormRow row = new EditableRow.EditableRowBuilder().addTextWatcher(new CurrencyTextWatcher()).setFocusListener(new DollarFormatFocusListener()).setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL).setEnabled(z).addValidator(new Validator.DecimalAmountValidator()).build((FormViewHolder.Builder) new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getSecondaryAmountIcon()).setHintText(this.resourceManager.getMonthlyChildSupport()).setInputText("0"));
        Intrinsics.checkNotNullExpressionValue(row, "");
        return row;
    }

    /**
     * Same shape as the child support row, with the spousal support hint.
     */
    public final FormRow buildSpousalSupportRow(boolean z) {
        FormRow row = new EditableRow.EditableRowBuilder().addTextWatcher(new CurrencyTextWatcher()).setFocusListener(new DollarFormatFocusListener()).setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL).setEnabled(z).addValidator(new Validator.DecimalAmountValidator()).build((FormViewHolder.Builder) new TextInputLayoutViewHolder.Builder().setIconOutsideRow(this.resourceManager.getSecondaryAmountIcon()).setHintText(this.resourceManager.getMonthlySpousalSupport()).setInputText("0"));
        Intrinsics.checkNotNullExpressionValue(row, "");
        return row;
    }

    /**
     * The default index picks from the two options in order, 0 for the marital separation text and
     * 1 for the other label; addSupportRows and handleRadioSelection use it to keep the shown
     * choice in step after rebuilding.
     */
    public final RadioFormRow buildRadioRow(Integer num) {
        RadioFormRow radioFormRow = new RadioFormRow.RadioFormRowBuilder().buildRadio(new RadioViewHolder.Builder(this.resourceManager.getRemoveReasonLayout()).setDefault(num).setDefaultValues(Arrays.asList(this.resourceManager.getMaritalSeparationReasonText(), this.resourceManager.getOtherLabel())).setChangeListener((radioGroup, i) -> onRadioChecked(this, radioGroup, i)).setImage(this.resourceManager.getReasonForChangeIcon()).setTitle(this.resourceManager.getReasonForChangeHint()));
        Intrinsics.checkNotNullExpressionValue(radioFormRow, "");
        return radioFormRow;
    }

    /**
     * Looks up the checked button by its id within the group; if no view has that id, the null
     * check fails.
     */
    private static final void onRadioChecked(AccountHolderUpdateForm accountHolderUpdateForm, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(accountHolderUpdateForm, "");
        View findViewById = radioGroup.findViewById(i);
        Intrinsics.checkNotNull(findViewById);
        accountHolderUpdateForm.handleRadioSelection((RadioButton) findViewById);
    }

    /**
     * Free-text reason row: required, at most 50 characters, indented and grouped under the radio
     * row; it starts empty on each build.
     */
    public final FormRow buildReasonRow(boolean z) {
        FormRow row = new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.TEXT).setMaxLength(50).setEnabled(z).addValidator(new Validator.RequiredValidator(this.resourceManager.getReasonForChangeEmptyError())).build((FormViewHolder.Builder) ((TextInputLayoutViewHolder.Builder) new TextInputLayoutViewHolder.Builder().isIndented().isGrouped()).setHintText(this.resourceManager.getReasonForChangePlaceholder()));
        Intrinsics.checkNotNullExpressionValue(row, "");
        return row;
    }

    public final void handleRadioSelection(RadioButton radioButton) {
        Intrinsics.checkNotNullParameter(radioButton, "");
        // Removing all three rows first means a repeated or switched choice never leaves duplicate
        // or stale rows.
        removeSupportRows();
        // The "other" option shows a free-text reason row instead of the support rows.
        if (Intrinsics.areEqual(radioButton.getText().toString(), this.resourceManager.getOtherText())) {
            // For other, the reason row goes right after the current radio row, then the radio row
            // is rebuilt with default 1 and swapped into index 1.
            getFormRows().getRows().add(getFormRows().indexOf(getRadioRow()) + 1, getReasonRow());
            setRadioRow(buildRadioRow(1));
            getFormRows().replaceRow(getRadioRow(), 1);
            return;
        }
        // Any other option restores the support rows.
        addSupportRows();
    }

    public final void addSupportRows() {
        // Both positions are computed from the current radio row before it is replaced, so the
        // child row lands at radio+1 and the spousal row at radio+2; with the radio row at 1, they
        // go to 2 and 3.
        getFormRows().getRows().add(getFormRows().indexOf(getRadioRow()) + 1, getChildSupportRow());
        getFormRows().getRows().add(getFormRows().indexOf(getRadioRow()) + 2, getSpousalSupportRow());
        // The rebuilt radio row defaults to index 0, the marital separation option, and takes the
        // old row's slot.
        setRadioRow(buildRadioRow(0));
        getFormRows().replaceRow(getRadioRow(), 1);
    }

    public final void removeSupportRows() {
        // List.remove by object does nothing for an absent row, so this can be called whatever the
        // current layout is.
        getFormRows().getRows().remove(getReasonRow());
        getFormRows().getRows().remove(getChildSupportRow());
        getFormRows().getRows().remove(getSpousalSupportRow());
    }

    private final void onRelationshipChanged(String str) {
        // An empty choice is ignored, leaving the stored type and the rows unchanged.
        if (str.length() == 0) {
            return;
        }
        // The parsed type is stored on resourceManager, where resolveRelationship reads it when
        // the request is built.
        resourceManager.setRelationshipTypeFromString(str);
        // Four cases: OTHER with the row absent inserts a fresh enabled row after the relationship
        // row; a non-OTHER type with the row present removes it; the other two combinations change
        // nothing.
        if (resourceManager.getRelationshipType() == RelationshipType.OTHER || !getFormRows().getRows().contains(this.otherRelationshipRowHolder)) {
            if (resourceManager.getRelationshipType() == RelationshipType.OTHER && !getFormRows().getRows().contains(this.otherRelationshipRowHolder)) {
                this.otherRelationshipRowHolder = buildOtherRelationshipRow(true);
                List<FormRow> rows = getFormRows().getRows();
                rows.add(getFormRows().indexOf(this.relationshipRow) + 1, this.otherRelationshipRowHolder);
            }
        } else {
            getFormRows().getRows().remove(this.otherRelationshipRowHolder);
        }
        // The list is told to refresh for every non-empty choice, even when no row moved.
        getFormRows().notifyDataChanged();
    }

    /**
     * Same four-case logic as onRelationshipChanged, applied to the employment status row and its
     * free-text row, with the type stored for resolveEmployment.
     */
    private final void onEmploymentChanged(String str) {
        if (str.length() == 0) {
            return;
        }
        resourceManager.setEmploymentTypeFromString(str);
        if (resourceManager.getEmploymentType() == EmploymentType.OTHER || !getFormRows().getRows().contains(this.otherEmploymentRowHolder)) {
            if (resourceManager.getEmploymentType() == EmploymentType.OTHER && !getFormRows().getRows().contains(this.otherEmploymentRowHolder)) {
                this.otherEmploymentRowHolder = buildOtherEmploymentRow(true);
                List<FormRow> rows = getFormRows().getRows();
                rows.add(getFormRows().indexOf(this.employmentStatusRowHolder) + 1, this.otherEmploymentRowHolder);
            }
        } else {
            getFormRows().getRows().remove(this.otherEmploymentRowHolder);
        }
        getFormRows().notifyDataChanged();
    }

    @Override
    public void onPresenterDestroyed() {
    }
}

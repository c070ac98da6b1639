/*
 * Drives a two-row form for an official cheque delivery request and turns the user's choices into
 * an HTML email body. The constructor stores the view and the address holder. createFormRows
 * builds the name and attention rows and must run before getRowList, buildAddressText, or
 * validateForm with the address shown, because rowList starts unset. The flags showAddress and
 * showAlternate are set from outside and decide which fields validateForm checks and which lines
 * buildEmailBody writes. Labels and error texts come from the inherited resourceManager, and
 * validateForm reports its result by enabling or disabling the view.
 */
package app.ui;

import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.models.api.EmailBody;
import ca.teldelor.MobileBanking.viewmodels.forms.AddressHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AddressFormPresenter extends ValidatedFormBase<ChequeOptionsView, ChequeDeliveryResources> {

    public static final int $stable = 8;

    /**
     * Holds the separately managed address fields; its validity and formatted address are only
     * consulted while showAddress is true.
     */
    private final AddressHolder addressHolder;
    /**
     * When true, the rows and the address holder are validated and the address is written into the
     * email; when false, validation is skipped entirely.
     */
    private boolean showAddress;
    /**
     * True puts the courier text in the email and adds the signature line; false puts the mail
     * text and omits it.
     */
    private boolean showAlternate;
    /**
     * Set by createFormRows; row 0 is the name and row 1 the attention line, an order
     * buildAddressText depends on.
     */
    public FormRowList rowList;

    public final void setRowList(FormRowList formRowList) {
        // Kotlin's parameter check throws on null, so this setter never stores a null list.
        Intrinsics.checkNotNullParameter(formRowList, "");
        this.rowList = formRowList;
    }

    public final FormRowList getRowList() {
        FormRowList formRowList = this.rowList;
        if (formRowList != null) {
            return formRowList;
        }
        // Reading the list before createFormRows has run throws here.
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setShowAlternate(boolean visible) {
        this.showAlternate = visible;
    }

    public final boolean isShowAlternate() {
        return this.showAlternate;
    }

    public final boolean isShowAddress() {
        return this.showAddress;
    }

    public final void setShowAddress(boolean visible) {
        this.showAddress = visible;
    }

    // The address fields only count towards validity while the address section is shown.
    @Override
    public void validateForm() {
        boolean valid = true;
        if (this.showAddress) {
            AddressHolder addressHolder = this.addressHolder;
            // Field errors are switched on before validating so each address field can show its
            // own message.
            addressHolder.showFieldErrors();
            addressHolder.validate();
            // Both the two rows and the address holder must pass; either one failing disables the
            // view.
            if (!getRowList().isValid() || !this.addressHolder.isValid()) {
                valid = false;
            }
        }
        // With the address hidden, valid stays true and the view is enabled whatever the rows
        // hold.
        ChequeOptionsView viewCallback = this.view;
        viewCallback.setEnabled(valid);
    }

    // Builds an HTML email summarizing the selected options.
    public final EmailBody buildEmailBody() {
        String deliveryMethod;
        String newAddressAnswer;
        String addressText;
        String signatureAnswer;
        String signatureLine;
        if (this.showAlternate) {
            deliveryMethod = ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getCourierText();
        } else {
            deliveryMethod = ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getMailText();
        }
        String deliveryMethodLine = ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getDeliveryMethodText() + ": " + deliveryMethod;
        if (this.showAddress) {
            newAddressAnswer = ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getYesText();
        } else {
            newAddressAnswer = ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getNoText();
        }
        if (this.showAddress) {
            addressText = buildAddressText();
        } else {
            addressText = "";
        }
        // Example: with showAlternate and showAddress both false, the body is "<br />" + delivery
        // label + ": " + mail text + "<br />" + new-address label + ": " + no text + " ", ending
        // in a space because addressText is empty.
        String newAddressLine = "<br />" + ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getNewAddressText() + ": " + newAddressAnswer + " " + addressText;
        if (this.showAlternate) {
            ChequeOptionsView viewCallback = this.view;
            // The view is asked on every call, so the email reflects the signature choice at the
            // moment it is built.
            if (viewCallback.isSignatureRequired()) {
                signatureAnswer = ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getYesText();
            } else {
                signatureAnswer = ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getNoText();
            }
            signatureLine = "<br />" + ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getSignatureRequiredText() + ": " + signatureAnswer;
        } else {
            signatureLine = "";
        }
        // The subject is the official cheque delivery text; the body always opens with a line
        // break before the delivery line.
        return new EmailBody(((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getOfficialChequeDeliveryText(), "<br />" + deliveryMethodLine + newAddressLine + signatureLine);
    }

    public final String buildAddressText() {
        // Rows are read by position, so createFormRows must have run and kept the name row first
        // and the attention row second.
        String deliverToLine = ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getDeliverToText() + ": " + getRowList().get(0).getValue();
        String attentionLine = ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getDeliveryAttentionOfText() + ": " + getRowList().get(1).getValue();
        // Every part is preceded by "<br />", so in buildEmailBody the address starts on a new
        // line after the yes text.
        return "<br />" + deliverToLine + "<br />" + attentionLine + "<br />" + ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getDeliveryAddressText() + ": " + this.addressHolder.getAddress().addressFormatter();
    }

    @Override
    public FormRowList createFormRows() {
        // Each call replaces the previous list, dropping any values entered in the old rows.
        setRowList(new FormRowList());
        // Name row: required, rejects text matching the angle-bracket rule, and allows at most 35
        // characters.
        getRowList().addRow(
                ((EditableRow.EditableRowBuilder) ((EditableRow.EditableRowBuilder) ((EditableRow.EditableRowBuilder) new EditableRow.EditableRowBuilder()
                        .setKeyboardType(EditableRow.KeyboardType.TEXT))
                        .addValidator((Validator) new Validator.RequiredValidator(((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getInvalidNameText())))
                        .addValidator((Validator) new Validator.RegexValidator(RegexPattern.NO_ANGLES_PATTERN, ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getBracketErrorText())))
                        .build((FormViewHolder.Builder) ((TextInputLayoutViewHolder.Builder) ((TextInputLayoutViewHolder.Builder) new TextInputLayoutViewHolder.Builder()
                                .setMaxTextLength(35))
                                .setHintText(((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getCompanyNameText()))
                                .setIconOutsideRow(((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getEmploymentStatusIconResId())));
        // Attention row has no required validator, so it may be left empty; it is grouped with and
        // indented under the name row.
        getRowList().addRow(
                ((EditableRow.EditableRowBuilder) ((EditableRow.EditableRowBuilder) new EditableRow.EditableRowBuilder()
                        .setKeyboardType(EditableRow.KeyboardType.TEXT))
                        .addValidator((Validator) new Validator.RegexValidator(RegexPattern.NO_ANGLES_PATTERN, ((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getBracketErrorText())))
                        .build((FormViewHolder.Builder) ((TextInputLayoutViewHolder.Builder) ((TextInputLayoutViewHolder.Builder) new TextInputLayoutViewHolder.Builder().isGrouped())
                                .setMaxTextLength(35))
                                .setHintText(((ChequeDeliveryResources) ((ValidatedFormBase) this).resourceManager).getAttentionOfText())
                                .isIndented()));
        return getRowList();
    }

    @Override
    public void onPresenterDestroyed() {
    }

    public AddressFormPresenter(ChequeOptionsView chequeOptionsView, AddressHolder addressHolder) {
        super();
        // Both arguments are checked before any field is set, so a null argument throws without
        // leaving a partly built presenter.
        Intrinsics.checkNotNullParameter(chequeOptionsView, "");
        Intrinsics.checkNotNullParameter(addressHolder, "");
        this.addressHolder = addressHolder;
        ((ValidatedFormBase) this).view = chequeOptionsView;
    }
}

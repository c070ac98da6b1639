/*
 * Recipient step of a wire transfer: a two-row form for the name and additional information,
 * alongside a separate AddressHolder. createFormRows fixes the row order, and validateForm checks
 * the address and the rows and notifies the view only when both pass. populateRequest then copies
 * row 0, row 1 and the address into a WireTransferRequest.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferRequest;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.viewmodels.forms.AddressHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;

public final class WireTransferRecipientForm extends ValidatedFormBase<TransactionActionListener, RecipientFormStrings> {
    // Properties
    private final AddressHolder addressHolder;

    // Constructs the form with the specified view.
    public WireTransferRecipientForm(TransactionActionListener view, AddressHolder addressHolder) {
        super();
        this.addressHolder = addressHolder;
        // view is a base-class field and is set after super(); createFormRows reads
        // resourceManager, so the strings holder must be in place before rows are built.
        super.view = view;
    }

    // Creates all form rows.
    @Override
    public FormRowList createFormRows() {
        final FormRowList rows = new FormRowList();

        // The name row is required and must match NAME_PATTERN, with at most 40 characters; both
        // checks show the same name error.
        rows.add(new EditableRow.EditableRowBuilder()
                .setKeyboardType(EditableRow.KeyboardType.NAME)
                .setMaxLength(40)
                .addValidator(new Validator.RequiredValidator(resourceManager.getNameError()))
                .addValidator(new Validator.RegexValidator(RegexPattern.NAME_PATTERN, resourceManager.getNameError()))
                .build(new TextInputLayoutViewHolder.Builder()
                        .setHintText(resourceManager.getName())
                        .setIconOutsideRow(resourceManager.getNameIcon())));

        // The additional-information row has no validators, so it may be left empty; it takes up
        // to 100 characters.
        rows.add(new EditableRow.EditableRowBuilder()
                .setKeyboardType(EditableRow.KeyboardType.NAME)
                .setMaxLength(100)
                .build(new TextInputLayoutViewHolder.Builder()
                        .isIndented()
                        .isGrouped()
                        .setHintText(resourceManager.getAdditionalInfo())));

        // Row order matters: populateRequest reads row 0 as the name and row 1 as additional
        // information.
        return rows;
    }

    // Validates the form and address holder.
    @Override
    public void validateForm() {
        // The address is validated and its errors shown on every call, before the row check, so
        // address errors appear even when manager is null or the rows fail.
        addressHolder.validate();
        addressHolder.showFieldErrors();

        // A null manager means there are no rows to check, so onFormValid is not called.
        if (manager != null && manager.isValid() && addressHolder.isValid())
            view.onFormValid();
    }

    // Populates the wire transfer request with recipient details.
    public final WireTransferRequest populateRequest(WireTransferRequest request) {
        // Unlike validateForm, this does not check manager for null, so it must only be called
        // after the rows exist.
        request.setRecipientName(manager.getRow(0).getValue());
        request.setRecipientAdditionalInformation(manager.getRow(1).getValue());
        request.setRecipientAddress(addressHolder.getAddress());

        return request;
    }

    // Called when the presenter is destroyed.
    @Override
    public void onPresenterDestroyed() {
    }
}

/*
 * Builds and validates the recipient-bank part of a wire transfer form. It has four editable rows
 * (institution name, institution number, branch number and account number) plus an external
 * AddressHolder for the bank address. validateForm checks the rows through the inherited manager
 * and the address, and notifies the listener only when both pass. populateRequest then copies the
 * row values and the address into a WireTransferRequest. The rows are read back by index, so the
 * order in createFormRows binds the two methods together.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferRequest;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.viewmodels.forms.AddressHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder;

public final class WireTransferAddressPresenter extends ValidatedFormBase<TransactionActionListener, AccountFormStrings> {

    private final AddressHolder addressHolder;
    public static final int DEFAULT_MAX_LENGTH = 8;

    public WireTransferAddressPresenter(TransactionActionListener listener, AddressHolder holder) {
        this.addressHolder = holder;
        // The listener is stored in the inherited view field, which validateForm later calls back.
        view = listener;
    }

    @Override
    public FormRowList createFormRows() {
        FormRowList formRowList = new FormRowList();
            // Institution name takes up to 35 characters, is required, must match
            // RegexPattern.ALPHA and needs at least 2 characters; all three checks share one error
            // message.
            formRowList.add(new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.NAME)
                    .setMaxLength(35).addValidator(new Validator.RequiredValidator(resourceManager.getInstitutionNameError()))
                    .addValidator(new Validator.RegexValidator(RegexPattern.ALPHA, resourceManager.getInstitutionNameError()))
                    .addValidator(new Validator.MinLengthValidator(resourceManager.getInstitutionNameError(), 2))
                    .build(new TextInputLayoutViewHolder.Builder().setIconOutsideRow(resourceManager.getBankIconRes())
                            .setHintText(resourceManager.getInstitutionNameLabel())));
            // Institution number has both its minimum and maximum length set to 3, so exactly
            // three digits pass; all zeros are rejected, so "000" fails while "001" passes.
            formRowList.add(new EditableRow.EditableRowBuilder()
                    .setKeyboardType(EditableRow.KeyboardType.NUMBER)
                    .setMaxLength(3)
                    .addValidator(new Validator.RequiredValidator(resourceManager.getInstitutionNumberError()))
                    .addValidator(new Validator.AllZerosValidator(resourceManager.getInstitutionNumberError()))
                    .addValidator(new Validator.MinLengthValidator(resourceManager.getInstitutionNumberError(), 3))
                    .build(new TextInputLayoutViewHolder.Builder().isIndented().isGrouped().setHintText(
                            resourceManager.getInstitutionNumberLabel())));
            // Branch number must be exactly five digits and not all zeros, e.g. "00000" fails and
            // "00123" passes.
            formRowList.add(new EditableRow.EditableRowBuilder()
                    .setKeyboardType(EditableRow.KeyboardType.NUMBER)
                    .setMaxLength(5)
                    .addValidator(new Validator.RequiredValidator(resourceManager.getBranchNumberError()))
                    .addValidator(new Validator.AllZerosValidator(resourceManager.getBranchNumberError()))
                    .addValidator(new Validator.MinLengthValidator(resourceManager.getBranchNumberError(), 5))
                    .build(new TextInputLayoutViewHolder.Builder().isIndented().isGrouped().setHintText(
                            resourceManager.getBranchNumberLabel())));
            // Account number accepts 5 to 15 digits and rejects all zeros.
            formRowList.add(new EditableRow.EditableRowBuilder()
                    .setKeyboardType(EditableRow.KeyboardType.NUMBER)
                    .setMaxLength(15)
                    .addValidator(new Validator.RequiredValidator(resourceManager.getRecipientAccountNumberError()))
                    .addValidator(new Validator.AllZerosValidator(resourceManager.getRecipientAccountNumberError()))
                    .addValidator(new Validator.MinLengthValidator(resourceManager.getRecipientAccountNumberError(), 5))
                    .build(new TextInputLayoutViewHolder.Builder().isIndented().isGrouped().setHintText(
                            resourceManager.getAccountNumberLabel())));

            return formRowList;
    }


    @Override
    public void onPresenterDestroyed() {

    }

    @Override
    public void validateForm() {
        // The address errors are shown and checked on every call. onFormValid fires only when both
        // the form rows and the address pass; a null manager never passes.
        addressHolder.showFieldErrors();
        addressHolder.validate();
        if (manager != null && manager.isValid() && addressHolder.isValid()) {
            view.onFormValid();
        }
    }

    /**
     * Rows 0 to 3 map to the bank name, institution, branch and account in the order
     * createFormRows adds them, so reordering the rows would put values into the wrong fields. The
     * manager must already exist. The passed request is filled in and returned as the same object.
     */
    public final WireTransferRequest populateRequest(WireTransferRequest request) {
        request.setBankName(manager.getRow(0).getValue());
        request.setRecipientBankNumber(manager.getRow(1).getValue());
        request.setRecipientBranchNumber(manager.getRow(2).getValue());
        request.setRecipientAccountNumber(manager.getRow(3).getValue());
        request.setRecipientBankAddress(this.addressHolder.getAddress());
        return request;
    }
}

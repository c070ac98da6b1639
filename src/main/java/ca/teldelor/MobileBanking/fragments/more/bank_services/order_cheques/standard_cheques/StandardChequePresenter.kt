/*
 * Drives a standard cheque order form: building it, filling it from the loaded order details, and
 * checking it before the order is handed to the view. At construction it keeps only the accounts
 * found in both repositories. If exactly one remains, it selects that account and requests its
 * order details. createFormRows builds nine rows at fixed positions 0 to 8, most of them hidden
 * placeholders; onSuccess stores the details, shows every row and swaps positions 1 to 8 for
 * filled rows. A quantity choice refreshes the fee at position 8. validateForm builds a
 * ChequeOrder, checks the rows, the account's hold status and its funds, and passes the order to
 * the view only if everything passes.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques

import android.graphics.drawable.Drawable

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrderDetailsResponse
import ca.teldelor.MobileBanking.interfaces.ResponseInterface
import ca.teldelor.MobileBanking.models.CustomerDetails
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.checkbox.CheckboxViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.checklist_form.CheckListViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.checklist_form.Checklist

import java.math.BigDecimal
import java.text.NumberFormat

import app.ui.AccountsGroupLoader
import app.ui.BankingApiClient
import app.ui.ChequeConfirmationView
import app.ui.ChequeOrderAccountsViewModel
import app.ui.ChequeOrderStrings
import app.ui.CheckboxFormRow
import app.ui.CheckListFormRow
import app.ui.ChoiceFormRow
import app.ui.DisplayableError
import app.ui.FormRowList
import app.ui.PhoneNumberTextWatcher
import app.ui.ValidatedFormBase
import app.ui.Validator

/**
 * Answers the details request itself through ResponseInterface, so onSuccess and onFailure are the
 * callbacks for loadOrderDetails.
 */
internal open class StandardChequePresenter
        (view: ChequeConfirmationView,
         fmfAccountRepo: AccountsGroupLoader,
         eopfAccountRepo: ChequeOrderAccountsViewModel,
         private val serviceHelper: BankingApiClient) : ValidatedFormBase<ChequeConfirmationView,
        ChequeOrderStrings>(), ResponseInterface<ChequeOrderDetailsResponse.ChequeOrderDetails> {

    // onSuccess, updateRows and updateFee all read this, so createFormRows must have run before a
    // details response is delivered; otherwise the lateinit access throws.
    lateinit var formManager: FormRowList
    private lateinit var accountRow: FormRow
    private lateinit var jointOwnerRow: CheckListFormRow
    private lateinit var nameRow: FormRow
    private lateinit var staticNameRow: FormRow
    private lateinit var addressRow: CheckboxFormRow
    private lateinit var telephoneRow: CheckboxFormRow
    private lateinit var quantityRow: FormRow
    private lateinit var startNumberRow: FormRow
    private lateinit var feeRow: FormRow

    // Holds one entry per order account that has a match, in the order of eopfAccountRepo, so a
    // repeated account id gives a repeated entry.
    val accounts = ArrayList<Account>()
    // While this is null, validateForm skips the hold and funds checks.
    var fromAccount: Account? = null

    var customerDetails: CustomerDetails? = null
    // Set only by onSuccess; buildOrder and updateFee read it, and updateFee dereferences it with
    // !!.
    private var chequeOrderDetails: ChequeOrderDetailsResponse.ChequeOrderDetails? = null

    init {
        this.view = view

        // Order accounts with no match in fmfAccountRepo are dropped. For example, 3 order
        // accounts with 2 matches leave accounts.size at 2, so nothing is preselected or loaded.
        val orderAccounts = eopfAccountRepo.accounts
        for (order in orderAccounts) {
            val account = fmfAccountRepo.accountList.firstOrNull { candidate -> candidate.accountIdObj == order.accountId}
            if (account != null) accounts.add(account)
        }
        // Only with exactly one eligible account is the choice made here; with zero, or two or
        // more, no details are requested at construction.
        if (accounts.size == 1) {
            this.fromAccount = accounts.first()
            loadOrderDetails()
        }
    }

    // Passes this presenter as the callback, along with fromAccount, which may still be null when
    // called.
    fun loadOrderDetails() {
        view.showLoading(true)
        serviceHelper.fetchChequeOrderDetails(this, this.fromAccount)
    }

    // A null response reaches details!! in updateRows and throws a NullPointerException.
    override fun onSuccess(response: ChequeOrderDetailsResponse.ChequeOrderDetails?) {
        // Stored first, because updateFee in the branch below looks options up in this field.
        this.chequeOrderDetails = response
        unhideRows()
        updateRows(this.chequeOrderDetails, true)
        view.showLoading(false)
        // With a single order option, the fee is filled at once from the fiftyBusiness text rather
        // than waiting for a quantity choice.
        if (this.chequeOrderDetails?.chequeOrderOption?.size == 1) {
            updateFee(resourceManager.fiftyBusiness)
        }
    }

    override fun onFailure(error: DisplayableError) {
        view.showLoading(false)
        view.showError(error)
    }

    // The add order fixes the row positions: account 0, name 1, static name 2, joint owners 3,
    // address 4, telephone 5, quantity 6, start number 7, fee 8. updateRows, updateFee and
    // validateForm use these numbers directly, so the order must not change.
    override fun createFormRows(): FormRowList {
        var row: FormRow
        formManager = FormRowList()
        // The account validator is given the same selectAccount text the row shows as its default
        // text.
        row = FormRow.FormRowBuilder()
                .addValidator(Validator.ExactMatchValidator(resourceManager.selectAccount,
                        resourceManager.selectAccountError)
                )
                .setOnClickListener { clickedRow, position -> showAccountPicker(clickedRow, position) }
                .build(AccountViewHolder.Builder(fromAccount, resourceManager.accountEmptyLayout)
                        .setDefaultText(resourceManager.selectAccount)
                        .setDrawableImage(resourceManager.getAccountIcon())
                )
        accountRow = row
        formManager.add(accountRow)

        // Placeholder rows are built hidden with empty content until details arrive; the empty
        // quantity list gives the dropdown form of the quantity row.
        nameRow = getNameRow(true, "")
        staticNameRow = getStaticNameRow(true)

        jointOwnerRow = getJointOwnerRow(true, ArrayList())

        addressRow = getCheckboxRow(true,
                resourceManager.address,
                "",
                resourceManager.getPinIcon())


        telephoneRow = getCheckboxRow(true,
                resourceManager.telephoneNumber,
                "",
                resourceManager.getPhoneIcon())


        quantityRow = getQuantityRow(true, emptyList(), "")
        startNumberRow = getStartNumberRow(true)

        feeRow = getFeeRow(true, "")

        formManager.add(nameRow)
        formManager.add(staticNameRow)
        formManager.add(jointOwnerRow)
        formManager.add(addressRow)
        formManager.add(telephoneRow)
        formManager.add(quantityRow)
        formManager.add(startNumberRow)
        formManager.add(feeRow)
        return formManager
    }

    private fun unhideRows() {
        for (row in formManager.rows) {
            if (row.isHidden) row.isHidden = false
        }
    }

    // Each joint owner becomes an unchecked Checklist entry. A missing phone number is formatted
    // from an empty string. The quantity selection and fee are reset to empty.
    fun updateRows(details: ChequeOrderDetailsResponse.ChequeOrderDetails?, replaceRows: Boolean) {
        val jointOwnerList = ArrayList<Checklist>()
        for (jointOwner in details!!.jointOwners) {
            jointOwnerList.add(Checklist(jointOwner, false))
        }

        nameRow = getNameRow(false, details.owner)
        staticNameRow = getStaticNameRow(false)
        jointOwnerRow = getJointOwnerRow(false, jointOwnerList)

        addressRow = getCheckboxRow(false, resourceManager.address,
                details.address.addressFormatter(), resourceManager.getPinIcon())

        telephoneRow = getCheckboxRow(false, resourceManager.telephoneNumber,
                PhoneNumberTextWatcher().formatNumber(details.phoneNumber ?: ""),
                resourceManager.getPhoneIcon())

        quantityRow = getQuantityRow(false, details.chequeOrderOptionDescription, "")
        startNumberRow = getStartNumberRow(false)
        feeRow = getFeeRow(false, "")

        // With replaceRows false, only the fields are reassigned and the form keeps its existing
        // rows.
        if (replaceRows) {
            formManager.replaceRow(nameRow, 1)
            formManager.replaceRow(staticNameRow, 2)
            formManager.replaceRow(jointOwnerRow, 3)
            formManager.replaceRow(addressRow, 4)
            formManager.replaceRow(telephoneRow, 5)
            formManager.replaceRow(quantityRow, 6)
            formManager.replaceRow(startNumberRow, 7)
            formManager.replaceRow(feeRow, 8)
        }
    }

    // Each row builder turns its hidden flag into setVisible(!hidden).
    open fun getNameRow(hidden: Boolean, name: String): FormRow {
        return FormRow.FormRowBuilder()
                .setVisible(!hidden)
                .build(FormViewHolder.Builder(resourceManager.mortgageConfirmLayout)
                        .setDrawableImage(resourceManager.getPersonIcon())
                        .setTitle(resourceManager.name)
                        .setContent(name))
    }

    open fun getStaticNameRow(hidden: Boolean): FormRow {
        return FormRow.FormRowBuilder()
                .setVisible(!hidden)
                .build(FormViewHolder.Builder(resourceManager.staticTextLayout)
                        .setContent(resourceManager.nameSubtitle))
    }

    open fun getJointOwnerRow(isHidden: Boolean, jointOwners: List<Checklist>): CheckListFormRow {
        return CheckListFormRow.CheckListFormRowBuilder()
                .setVisible(!isHidden)
                .build(CheckListViewHolder
                        .Builder(resourceManager.checkboxListLayout)
                        .setValues(jointOwners)
                        .setDrawableImage(resourceManager.getRelationshipIcon())) as CheckListFormRow
    }

    open fun getCheckboxRow(isHidden: Boolean,
                       title: String?,
                       content: String,
                       icon: Drawable?): CheckboxFormRow {
        return (CheckboxFormRow.CheckboxFormRowBuilder()
                .setVisible(!isHidden)
                .build(CheckboxViewHolder
                        .Builder(resourceManager.checkboxLayout)
                        .setDrawableImage(icon)
                        .setTitle(title)
                        .setContent(content)) as CheckboxFormRow)
    }

    // Zero entries, or two or more, give a dropdown whose choice calls onQuantitySelected and
    // which carries a required validator. Exactly one entry, for example ["50"], gives a read-only
    // row showing the fiftyBusiness text, with no validator or listener.
    open fun getQuantityRow(hidden: Boolean, quantityList: List<String>, currentSelection: String): FormRow {
        if (quantityList.size != 1) {
            return (ChoiceFormRow.Builder()
                    .addValidator(Validator.RequiredValidator(resourceManager.quantityError))
                    .setVisible(!hidden)
                    .build(TextInputLayoutViewHolder.Builder()
                            .setAdapterChoiceListener(resourceManager
                                    .createStringSelectAdapter(quantityList, currentSelection)) { selected -> onQuantitySelected(selected) }
                            .setHintText(resourceManager.quantity)
                            .isDropdown()
                            .setIconOutsideRow(resourceManager.cartIcon)))
        } else {
            return (FormRow.FormRowBuilder()
                    .setVisible(!hidden)
                    .build(TextInputLayoutViewHolder.Builder()
                            .setIconOutsideRow(resourceManager.cartIcon)
                            .setHintText(resourceManager.quantity)
                            .setInputText(resourceManager.fiftyBusiness)))
        }
    }

    // Max length 3 plus a minimum-length validator of 3 accept exactly three characters on a
    // number keyboard, so "7" fails and "007" passes.
    open fun getStartNumberRow(hidden: Boolean): FormRow {
        return (EditableRow.EditableRowBuilder()
                .setKeyboardType(EditableRow.KeyboardType.NUMBER)
                .setMaxLength(3)
                .setVisible(!hidden)
                .addValidator(Validator.MinLengthValidator(resourceManager.startNumberError, 3))
                .build(TextInputLayoutViewHolder.Builder()
                        .setIconOutsideRow(resourceManager.hashIcon)
                        .setHintText(resourceManager.startNumberHint)
                        .setHelperText(resourceManager.startNumber))
                )
    }

    open fun getFeeRow(hidden: Boolean, price: String): FormRow {
        return FormRow.FormRowBuilder()
                .setVisible(!hidden)
                .build(FormViewHolder.Builder(resourceManager.standardChequeFeeLayout)
                        .setDrawableImage(resourceManager.getAmountIcon())
                        .setTitle(resourceManager.feeTitle)
                        .setSubtitle(resourceManager.feeSubtitle)
                        .setContent(price)
                )
    }

    // buildOrder runs before the checks, so its reads of the rows and details happen even when the
    // form turns out to be invalid.
    override fun validateForm() {
        var hasError: Boolean

        val order = buildOrder()
        hasError = !formManager.checkRows(true)
        val account = fromAccount
        if (account != null) {
            // An account on hold blocks the order even when the form is otherwise valid
            if ("Hold" == account.accountStatus) {
                formManager.getRow(0).showError(resourceManager.accountHoldError)
                hasError = true
            }
            val balance = account.balance
            // Uses availableBalance only when EligibilityHelper reports that it differs from the
            // balance.
            val available = if (EligibilityHelper.hasDifferentAvailableBalance(account)) account.availableBalance
            else balance
            // The price goes through toString into a BigDecimal for the comparison. For example,
            // available 20.00 against price 25 shows the funds error on row 0 and returns, so the
            // order is not shown even if every row is valid.
            if (available < BigDecimal(order.price.toString())) {
                formManager.getRow(0).showError(resourceManager.insufficientFundsError)
                return
            }
        }
        if (!hasError) {
            view.showChequeOrder(order)
        }
    }

    private fun buildOrder(): ChequeOrder {
        val order = ChequeOrder()

        // The address flag always comes from its checkbox. The phone number is copied only when
        // the telephone box is checked and details are loaded.
        order.jointOwner = jointOwnerRow.value
        order.setPrintAddress(addressRow.isChecked)
        if (chequeOrderDetails != null) {
            order.phoneNumber = (if (telephoneRow.isChecked) chequeOrderDetails!!.phoneNumber else null)
            order.owner = chequeOrderDetails!!.owner
            order.address = chequeOrderDetails!!.address
        }
        // An empty entry leaves startingNumber unset but still stores "" as
        // originalStartingNumber. For example, "007" gives startingNumber 7 and
        // originalStartingNumber "007".
        val startingNumber = startNumberRow.value
        if (startingNumber != null) {
            if (startingNumber != "")
                order.startingNumber = (startingNumber.toInt())
            order.originalStartingNumber = (startNumberRow.value)
        }
        // Maps the quantity row's display text to a code with getCodeForText before options are
        // matched against it.
        var quantity = resourceManager.getCodeForText(quantityRow.value)
        // With only one order option, the single quantity text stands for that option's label
        if (quantity == resourceManager.fiftyBusiness &&
                chequeOrderDetails?.chequeOrderOption?.size == 1) {
            quantity = resourceManager.fiftyBusiness
        }
        // A non-null quantity requires loaded details, because of the !!. If no option matches,
        // the order is returned with its account but no option.
        if (quantity != null) {
            val selectedChequeDetails = chequeOrderDetails!!.chequeOrderOption
                    .firstOrNull { option -> matchesQuantity(quantity, option.description) }
            if (selectedChequeDetails == null) {
                order.account = fromAccount
                return order
            }
            order.setChequeOrderOption(selectedChequeDetails)
        }

        order.account = fromAccount
        return order
    }

    private fun showAccountPicker(row: FormRow?, position: Int) {
        // row is dereferenced with !!, so a null row throws.
        view.onRowSelected(row!!, position, accounts)
    }

    private fun onQuantitySelected(selected: String) {
        updateFee(selected)
    }

    // "Duplicata" in the description is compared as "Duplicate"
    private fun matchesQuantity(quantity: String, description: String): Boolean {
        // The comparison ignores case, so the quantity "DUPLICATE" matches the description
        // "Duplicata".
        return quantity.equals(description.replace("Duplicata", "Duplicate"), true)
    }

    private fun updateFee(selected: String) {
        // Takes the first option whose description matches the selected text's code. With no
        // match, the fee row is left unchanged.
        val quantity = resourceManager.getCodeForText(selected)
        for (option in chequeOrderDetails!!.chequeOrderOption) {
            if (!matchesQuantity(quantity!!, option.description)) continue
            // Formats in the device's default locale, so a price of 25 shows as $25.00 in Canadian
            // English.
            val price = NumberFormat.getCurrencyInstance().format(option.price)
            feeRow = getFeeRow(false, price)
            formManager.replaceRow(feeRow, 8, true)
            return
        }
    }

    override fun onPresenterDestroyed() {}
}

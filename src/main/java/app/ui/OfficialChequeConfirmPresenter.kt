package app.ui

import androidx.lifecycle.LifecycleOwner
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.helpers.RegexPattern
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.confirmation.OfficialChequeRequest
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.delivery_method.DeliveryMethodFragment
import ca.teldelor.MobileBanking.models.api.EmailBody
import ca.teldelor.MobileBanking.models.api.EmailPayload
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.TextInputLayoutViewHolder

/**
 * The official cheque order form. Rows: 0 customer (tap edits the contact info), 1 account (tap
 * opens the picker), 2 payable to, 3 amount, 4 memo. A valid form goes to the view as the request
 * and the e-mail that orders it.
 */
class OfficialChequeConfirmPresenter(
    view: OfficialChequeView,
    bankingApiClient: BankingApiClient,
    private val deliveryMethodFragment: DeliveryMethodFragment,
    private val accountsGroupLoader: AccountsGroupLoader,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val lifecycleOwner: LifecycleOwner
) : ValidatedFormBase<OfficialChequeView, ChequeFormResources>() {

    private val accounts = ArrayList<Account>()
    private var account: Account? = null

    init {
        attachView(view)
    }

    override fun onPresenterDestroyed() = Unit

    override fun createFormRows(): FormRowList {
        val rows = FormRowList()
        val customer = customerDetailsRepository.customerDetails.value
        rows.add(FormRow.FormRowBuilder()
            .setOnClickListener { _, _ -> view.showContactInfoDialog() }
            .build(FormViewHolder.Builder(R.layout.row_form_confirm_subtitle)
                .setContent(customer?.fullName ?: "")
                .setSubtitle(customer?.address?.addressFormatter() ?: "")
                .setTitle(resourceManager.addressText)))
        rows.add(FormRow.FormRowBuilder()
            .addValidator(Validator.ExactMatchValidator(resourceManager.selectAccountText, resourceManager.pleaseSelectAccountText))
            .setOnClickListener { row, position -> view.showAccountRow(row, position, accounts) }
            .build(AccountViewHolder.Builder(account, resourceManager.layoutResId)
                .setDefaultText(resourceManager.selectAccountText)
                .setDrawableImage(resourceManager.accountIcon)))
        rows.add(FormRow.FormRowBuilder()
            .addValidator(Validator.NonNullMinLengthValidator(resourceManager.payableToEmptyText, 1))
            .addValidator(Validator.RegexValidator(RegexPattern.SPECIAL_CHARACTER_PATTERN, resourceManager.payableToNoSpecialCharsText))
            .build(TextInputLayoutViewHolder.Builder().setHintText(resourceManager.payableToText)))
        rows.add(FormRow.FormRowBuilder()
            .addValidator(Validator.NonNullMinLengthValidator(resourceManager.invalidAmountErrorText, 1))
            .addValidator(Validator.RegexValidator(RegexPattern.CURRENCY_PATTERN, resourceManager.invalidAmountErrorText))
            .build(TextInputLayoutViewHolder.Builder().setHintText(resourceManager.amountText)
                .setLeadingIcon(resourceManager.amountIconResId)))
        rows.add(FormRow.FormRowBuilder()
            .addValidator(Validator.RegexValidator(RegexPattern.NO_ANGLES_PATTERN, resourceManager.bracketErrorText))
            .build(TextInputLayoutViewHolder.Builder().setHintText(resourceManager.memoText)))
        // The picker lists the accounts that can buy an official cheque; the customer row fills in
        // once the details arrive.
        accountsGroupLoader.reload(false, lifecycleOwner, { group ->
            accounts.clear()
            accounts.addAll(EligibilityHelper.getOfficialChequeAccounts(group?.allAccounts))
        }, { error -> view.showError(error) })
        customerDetailsRepository.reload(false, lifecycleOwner, { response ->
            response?.customerDetails?.let {
                rows.getRow(0).setContent(it.fullName)
                rows.getRow(0).viewHolder?.setSubtitle(it.address?.addressFormatter() ?: "")
            }
        }, { error -> view.showError(error) })
        return rows
    }

    fun selectAccount(selected: Account) {
        account = selected
    }

    override fun validateForm() {
        if (!manager.checkRows(true)) return
        val customer = customerDetailsRepository.customerDetails.value
        val request = OfficialChequeRequest().apply {
            customerDetails = customer
            account = this@OfficialChequeConfirmPresenter.account
            payableTo = manager.getRow(2).value
            amount = manager.getRow(3).value
            memo = manager.getRow(4).value
            methodOfDelivery = deliveryMethodFragment.run {
                if (courierButton.isChecked) courierButton.text else mailButton.text
            }.toString()
            newAddress = deliveryMethodFragment.getSelectedAddress()
        }
        val bodies = arrayListOf(
            EmailBody(resourceManager.accountNameText, request.account?.displayName),
            EmailBody(resourceManager.accountNumberText, request.account?.accountNumber),
            EmailBody(resourceManager.firstNameText, customer?.firstName),
            EmailBody(resourceManager.lastNameText, customer?.lastName),
            EmailBody(resourceManager.addressText, request.newAddress?.addressFormatter() ?: customer?.address?.addressFormatter()),
            EmailBody(resourceManager.payableToEmailText, request.payableTo),
            EmailBody(resourceManager.memoEmailText, request.memo),
            EmailBody(resourceManager.chequeAmountText, request.amount),
            deliveryMethodFragment.getEmailBody(),
        )
        view.submitRequest(request, EmailPayload(resourceManager.chequeSubjectText, bodies))
    }
}

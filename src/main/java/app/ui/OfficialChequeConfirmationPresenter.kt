/*
 * Builds the confirmation rows for an official cheque request and sends the confirmation email
 * through the banking API client. createFormRows maps the nullable request to a fixed sequence of
 * rows, with one optional memo row. sendConfirmationEmail depends only on the email payload and
 * not on the request. It sets the view loading and then reports success or the error back to it.
 */
package app.ui

import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.confirmation.OfficialChequeRequest
import ca.teldelor.MobileBanking.helpers.EmailType
import ca.teldelor.MobileBanking.interfaces.ResponseInterface
import ca.teldelor.MobileBanking.models.api.EmailPayload
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder

class OfficialChequeConfirmationPresenter(
    private val request: OfficialChequeRequest?,
    private val emailPayload: EmailPayload?,
    private val bankingApiClient: BankingApiClient
) : AbstractFormPresenter<FormResultView, ContactInfoConfirmRows>() {

    override fun onPresenterDestroyed() = Unit

    override fun createFormRows(): FormRowList {
        val rows = FormRowList()
        // A null request yields an empty row list.
        request?.let {
            // The name joins first and last name with a space, and the subtitle is the formatted
            // address or a blank string when the address is null.
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder
                    .Builder(resourceManager.contactInfoLayout)
                    .setContent("${request.customerDetails.firstName} ${request.customerDetails.lastName}")
                    .setSubtitle(request.customerDetails.address.let { if (it == null) "" else it.addressFormatter() })
                    .setImage(resourceManager.deliveryMethodIcon)
                    .setTitle(resourceManager.contactInfo)
            ))
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.contactInfoLayout)
                    .setContent(request.account.displayName)
                    .setSubtitle(request.account.accountNumber)
                    .setImage(resourceManager.accountIcon)
                    .setTitle(resourceManager.accountLabel)
            ))
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.deliveryMethodLayout)
                    .setContent(request.payableTo)
                    .setImage(resourceManager.payableToIcon)
                    .setTitle(resourceManager.payableTo)
            ))
            // A null or empty memo skips this row, so the list has five rows without a memo and
            // six with one.
            if (!request.memo.isNullOrEmpty()) {
                rows.add(FormRow.FormRowBuilder().build(
                    FormViewHolder.Builder(resourceManager.deliveryMethodLayout)
                        .setContent(request.memo)
                        .setImage(resourceManager.memoIcon)
                        .setTitle(resourceManager.memo)
                ))
            }
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.deliveryMethodLayout)
                    .setContent(request.amount)
                    .setImage(resourceManager.amountIcon)
                    .setTitle(resourceManager.amount)
            ))
            // The subtitle shows the formatted new delivery address, or stays blank when
            // newAddress is null.
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.contactInfoLayout)
                    .setContent(request.methodOfDelivery)
                    .setSubtitle(request.newAddress.let { if (it == null) "" else it.addressFormatter() })
                    .setImage(resourceManager.deliveryMethodIcon)
                    .setTitle(resourceManager.deliveryMethod)
            ))
        }
        return rows
    }

    /**
     * Sends the email as EmailType.OFFICIAL_CHEQUE. It runs even when request is null, because
     * only emailPayload is checked.
     */
    fun sendConfirmationEmail() {
        // Without a payload it returns before touching the view, so loading is never shown.
        emailPayload ?: return
        view.setLoading(true)
        bankingApiClient.sendEmail(
            object : ResponseInterface<String> {
                // The response string is ignored, and loading is only reset on the failure path.
                override fun onSuccess(response: String) {
                    view.showSuccess()
                }

                // Loading is cleared before the error is shown, so the view does not stay busy and
                // the send can be retried.
                override fun onFailure(error: DisplayableError) {
                    view.setLoading(false)
                    view.showError(error)
                }
            },
            emailPayload,
            EmailType.OFFICIAL_CHEQUE
        )
    }

}

package app.ui

import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder
import ca.teldelor.MobileBanking.interfaces.ResponseInterface
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder

/**
 * A null order gives an empty form. submitOrder, however, requires a non-null order with a
 * non-null account, or its !! throws NullPointerException.
 */
class ChequeOrderPresenter(
    private val order: ChequeOrder?,
    private val bankingApiClient: BankingApiClient
) : AbstractFormPresenter<FormResultView, ChequeFormStrings>() {

    override fun onPresenterDestroyed() = Unit

    override fun createFormRows(): FormRowList {
        val rows = FormRowList()
        order?.let {
            // The order must carry an account here; a null account throws before any row is added.
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder
                    .Builder(resourceManager.subtitleRowLayout())
                    .setSubtitle(order.account!!.accountNumber)
                    .setImage(resourceManager.accountIcon())
                    .setContent(order.account!!.displayName)
                    .setTitle(resourceManager.accountTitle())
            ))
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.plainRowLayout())
                    .setImage(resourceManager.ownerIcon())
                    .setContent(order.owner)
                    .setTitle(resourceManager.ownerTitle())))

            // The joint owner row appears only when a joint owner is set.
            order.jointOwner?.let {
                rows.add(FormRow.FormRowBuilder().build(
                    FormViewHolder.Builder(resourceManager.plainRowLayout())
                        .setImage(resourceManager.locationIcon())
                        .setContent(order.jointOwner)
                        .setTitle(resourceManager.jointOwnerTitle())))
            }
            // The address row depends on isPrintAddress, not on whether an address exists.
            if (order.isPrintAddress) {
                rows.add(FormRow.FormRowBuilder().build(
                    FormViewHolder.Builder(resourceManager.plainRowLayout())
                        .setImage(resourceManager.addressIcon())
                        .setContent(order.address.addressFormatter())
                        .setTitle(resourceManager.addressTitle())))
            }
            // The phone row is added only when a phone number is present.
            order.phoneNumber?.let {
                rows.add(FormRow.FormRowBuilder().build(
                    FormViewHolder.Builder(resourceManager.plainRowLayout())
                        .setImage(resourceManager.phoneIcon())
                        .setContent(order.phoneNumber)
                        .setTitle(resourceManager.phoneTitle())))
            }
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.plainRowLayout())
                    .setImage(resourceManager.descriptionIcon())
                    .setContent(resourceManager.formatDescription(order.description))
                    .setTitle(resourceManager.descriptionTitle())))
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.plainRowLayout())
                    .setImage(resourceManager.numberIcon())
                    .setContent(order.originalStartingNumber)
                    .setTitle(resourceManager.numberTitle())))
            // The price is shown through toString with no currency formatting.
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.plainRowLayout())
                    .setImage(resourceManager.priceIcon())
                    .setContent(order.price.toString())
                    .setTitle(resourceManager.priceTitle())))
        }
        return rows
    }

    fun submitOrder() {
        // Loading is turned on before the request and turned off again only by onFailure.
        view.setLoading(true)
        bankingApiClient.submitChequeOrder(
            object : ResponseInterface<Boolean> {
                override fun onSuccess(response: Boolean) {
                    view.showSuccess()
                }

                override fun onFailure(error: DisplayableError) {
                    view.setLoading(false)
                    view.showError(error)
                }
            },
            order!!.account,
            order
        )
    }

}

/*
 * Builds the read-only confirmation rows for a cheque order and submits that order through the
 * banking API client. createFormRows turns the nullable order into icon, title and content rows,
 * leaving out optional fields that are absent. submitOrder puts the view into loading state and
 * then reports success or the error through the view's callbacks. Both rely on the view and
 * resourceManager that AbstractFormPresenter provides.
 */
package app.ui

import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder
import ca.teldelor.MobileBanking.interfaces.ResponseInterface
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder

class ChequeOrderPresenter(
    private val order: ChequeOrder?,
    private val bankingApiClient: BankingApiClient
) : AbstractFormPresenter<FormResultView, ChequeFormStrings>() {

    override fun onPresenterDestroyed() = Unit

    override fun createFormRows(): FormRowList {
        val rows = FormRowList()
        // With a null order no rows are built, and an empty list is returned.
        order?.let {
            // Requires order.account to be non-null, because the !! throws otherwise.
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder
                    .Builder(resourceManager.confirmSubtitleLayout)
                    .setSubtitle(order.account!!.accountNumber)
                    .setImage(resourceManager.accountIcon)
                    .setContent(order.account!!.displayName)
                    .setTitle(resourceManager.accountLabel)
            ))
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.mortgageConfirmLayout)
                    .setImage(resourceManager.personIcon)
                    .setContent(order.owner)
                    .setTitle(resourceManager.nameLabel)))

            // The joint holder, address and phone rows are conditional, so the row count varies.
            // For example, an order with a joint owner, no phone and isPrintAddress false gives
            // six rows: account, name, joint holder, quantity, starting number and cost.
            order.jointOwner?.let {
                rows.add(FormRow.FormRowBuilder().build(
                    FormViewHolder.Builder(resourceManager.mortgageConfirmLayout)
                        .setImage(resourceManager.relationshipIcon)
                        .setContent(order.jointOwner)
                        .setTitle(resourceManager.jointHolderLabel)))
            }
            // The address row depends on the isPrintAddress flag, not on whether an address
            // exists, and the text comes from addressFormatter.
            if (order.isPrintAddress) {
                rows.add(FormRow.FormRowBuilder().build(
                    FormViewHolder.Builder(resourceManager.mortgageConfirmLayout)
                        .setImage(resourceManager.pinIcon)
                        .setContent(order.address.addressFormatter())
                        .setTitle(resourceManager.addressLabel)))
            }
            order.phoneNumber?.let {
                rows.add(FormRow.FormRowBuilder().build(
                    FormViewHolder.Builder(resourceManager.mortgageConfirmLayout)
                        .setImage(resourceManager.phoneIcon)
                        .setContent(order.phoneNumber)
                        .setTitle(resourceManager.telephoneLabel)))
            }
            // The quantity text is a label that resourceManager derives from order.description.
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.mortgageConfirmLayout)
                    .setImage(resourceManager.cartIcon)
                    .setContent(resourceManager.getChequeAmountLabel(order.description))
                    .setTitle(resourceManager.quantityLabel)))
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.mortgageConfirmLayout)
                    .setImage(resourceManager.hashIcon)
                    .setContent(order.originalStartingNumber)
                    .setTitle(resourceManager.startingNumberLabel)))
            // Price is shown through plain toString, without any currency formatting.
            rows.add(FormRow.FormRowBuilder().build(
                FormViewHolder.Builder(resourceManager.mortgageConfirmLayout)
                    .setImage(resourceManager.amountIcon)
                    .setContent(order.price.toString())
                    .setTitle(resourceManager.costLabel)))
        }
        return rows
    }

    /**
     * Throws if the presenter was built with a null order, because order is force-unwrapped. The
     * account is passed separately from the whole order.
     */
    fun submitOrder() {
        view.setLoading(true)
        bankingApiClient.placeChequeOrder(
            object : ResponseInterface<Boolean> {
                // The Boolean result is ignored, and loading is only reset on failure, so after
                // success the loading state is left to showSuccess.
                override fun onSuccess(response: Boolean) {
                    view.showSuccess()
                }

                // Loading is cleared before the error is shown, so the screen leaves its busy
                // state and submitOrder can be called again.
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

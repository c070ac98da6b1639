/*
 * Binds one offer to the click callback as a no-argument action.
 */
package app.ui

class OfferClickAction(
    private val onOfferClicked: (OfferItem) -> Unit,
    private val offer: OfferItem
) : () -> Unit {
    override fun invoke() = onOfferClicked(offer)
}

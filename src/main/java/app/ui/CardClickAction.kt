package app.ui

/**
 * Click action that opens the details of [card].
 */
class CardClickAction(
    internal val navigateToCardDetails: (AccessCard) -> Unit,
    internal val card: AccessCard,
) : () -> Unit {
    /**
     * Uses the card captured at construction, so each item opens its own card.
     */
    override fun invoke() {
        navigateToCardDetails(card)
    }
}

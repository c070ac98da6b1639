package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import ca.teldelor.MobileBanking.accounts.data.models.Account

/**
 * Access card list item: shows the card with its linked account and opens its details on click.
 */
class AccessCardItemContent(
    internal val items: List<AccessCard>,
    internal val linkedAccounts: List<Account>,
    internal val cards: List<AccessCard>,
    internal val navigateToCardDetails: (AccessCard) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The card comes from items, so index must be valid there.
        val card = items[index]
        // The account is matched by the card's linkedAccountId; the click opens this card's
        // details.
        AccessCardItem(
            card,
            findLinkedAccount(card.linkedAccountId, linkedAccounts),
            CardClickAction(navigateToCardDetails, card),
        )

        // Divider between cards, none after the last one
        if (index < cards.size - 1) {
            Divider()
        }
    }
}

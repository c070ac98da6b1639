/*
 * Picks what the access card screen shows from the loaded card state, then adds an error message
 * if loading failed. The branches are tried in order: one activated card with no information cards
 * navigates straight to it, other activated cards show the list, and information cards show only
 * when there are no activated cards.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ca.teldelor.MobileBanking.accounts.data.models.Account

class AccessCardListContent internal constructor(
    internal val cards: FlowResult<AccessCardsState>,
    internal val accounts: List<Account>,
    internal val onRead: () -> Unit,
    internal val onWrite: (AccessCard) -> Unit,
    internal val scope: ColumnScope,
    internal val onAction: () -> Unit,
    internal val onNavigateToOnlyCard: (AccessCard) -> Unit,
) {
    /**
     * Composable function that displays the access cards, or the empty or fallback state,
     * followed by the error message when loading failed.
     */
    @Composable
    operator fun invoke() {
        val actionCards = cards.data?.activatedCards
        val informationCards = cards.data?.informationCards
        when {
            // Information cards must be a non-null empty list here; one activated card with null
            // information cards falls to the list branch.
            actionCards != null && actionCards.size == 1 && informationCards != null && informationCards.size == 0 -> {
                // A single activated card and nothing else: go straight to it
                LaunchedEffect(actionCards) {
                    // Keyed on the list, so navigation runs once per new list, not on every
                    // recomposition.
                    onNavigateToOnlyCard(actionCards.first())
                }
            }

            actionCards != null && actionCards.isNotEmpty() -> {
                AccessCardList(
                    actionCards,
                    informationCards,
                    accounts,
                    onRead,
                    onWrite,
                )
            }

            informationCards != null && informationCards.isNotEmpty() -> {
                // Keeps one callback across recompositions until onRead changes; it ignores the
                // list and calls onRead.
                val onInformationCardsChanged = remember(onRead) {
                    { _: List<AccessCard> -> onRead() }
                }
                InformationCardsContent(
                    scope,
                    informationCards,
                    onAction,
                    onInformationCardsChanged,
                )
            }

            actionCards?.isEmpty() == true && informationCards?.isEmpty() == true -> {
                EmptyAccessCards()
            }

            else -> {
                // Reached when data is null, or when activated cards are null and information
                // cards are empty.
                AccessCardsPlaceholder()
            }
        }

        // Shown below whichever branch ran, even when cards also loaded.
        cards.error?.let {
            val context = LocalContext.current
            ErrorMessage(it.getDisplayError(context))
        }
    }
}

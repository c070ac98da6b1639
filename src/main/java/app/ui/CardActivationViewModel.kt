/*
 * Loads access cards on the IO dispatcher, filters them to those to prompt for, and publishes the
 * result as a state flow. Dismissing cards records them through the manager and then runs the same
 * load again. When the feature flag is off, nothing is published.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher as AppContext

class CardActivationViewModel @Inject constructor(
    private val pinResetManager: PinResetManager,
    private val featureFlags: FeatureFlags,
    private val ioDispatcher: AppContext,
) : BaseViewModel() {

    /**
     * Null means not loaded yet. It also stays null when the feature flag is off.
     */
    private val _cards = MutableStateFlow<FlowResult<List<AccessCard2>>?>(null)
    val cards: StateFlow<FlowResult<List<AccessCard2>>?> = _cards

    fun loadCards() {
        // Returning here leaves the last published value unchanged.
        if (!featureFlags.isActivateCardEnabled()) {
            return
        }
        viewModelScope.launch(ioDispatcher) {
            val errorMapper = errorMapperOf(DefaultErrorHandler)
            // Only unopened cards issued within the last 90 days that are not excluded
            val result = runCatching {
                // A throw from the fetch or the dismissed-id lookup is caught by runCatching and
                // published as a mapped error instead of crashing.
                val cardsDto = pinResetManager.fetchAccessCards()
                val excludedCardIds = pinResetManager.getDismissedCardRefIds()
                val days90Instant = Instant.now().minus(90, ChronoUnit.DAYS)
                cardsDto.filter { it.status == CardStatus.ISSUED_NOT_OPEN }
                    .filter { it.cardNumber !in excludedCardIds }
                    .filter {
                        // Cards without an issued date are dropped. A card issued 10 days ago is
                        // kept, and one issued 100 days ago is not.
                        val issuedDate = it.issuedDate?.toInstant() ?: return@filter false
                        issuedDate.isAfter(days90Instant)
                    }
            }
            _cards.emit(result.toFlowResult(errorMapper))
        }
    }

    fun updateCards(newCards: List<AccessCard2>) {
        // The reload that follows recomputes the list, so it reflects whatever ids the manager
        // reports as dismissed afterward.
        pinResetManager.dismissCards(newCards)
        loadCards()
    }
}

package app.ui

import javax.inject.Inject

class ResetCardFinder @Inject constructor(
    private val pinResetManager: PinResetManager
) : BaseViewModel() {

    /**
     * Goes through fetchAccessCards and returns null when no card's reference matches.
     */
    suspend fun findCard(refId: String): AccessCard? {
        val cards = pinResetManager.fetchAccessCards()
        return cards.firstOrNull { card ->
            card.refId == refId
        }
    }
}

/*
 * Holds the dashboard's card list and position for the UI, both seeded from the builder. Only
 * replaceCards and persistCards write the list back, together with the current position.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import ca.teldelor.MobileBanking.fragments.accounts.insights.theme.ColorTheme
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlin.properties.Delegates

class InsightsDashboardModel @Inject constructor(
    private val builder: InsightCardsBuilder,
) {

    /**
     * Any assignment re-posts the current list, so observers redraw for the new position even when
     * the list is unchanged.
     */
    var dashboardPosition by Delegates.observable(builder.cardLimit()) { _, _, _ ->
        mutableCards.value?.let { mutableCards.postValue(it) }
    }

    private val mutableCards = MutableLiveData(builder.filterEligibleCards())
    val cards: LiveData<List<InsightCard>> = mutableCards

    val dashboardImages: ArrayList<Int>
        get() = builder.dashboardImages

    fun resetPosition() {
        dashboardPosition = builder.cardLimit()
    }

    fun currentColorThemes(): HashMap<InsightCard.CardType, ColorTheme> {
        val colorThemes = builder.colorThemes
        // Position 0, or a position past the last theme, falls back to the first theme; with three
        // themes, position 2 picks index 2 and position 7 picks index 0.
        return if (dashboardPosition > 0 && dashboardPosition < colorThemes.size) {
            colorThemes[dashboardPosition]
        } else {
            colorThemes[0]
        }
    }

    fun updateCard(card: InsightCard) {
        val cards = mutableCards.value?.toMutableList() ?: return
        // Does nothing when no list is set or no card shares the type; otherwise the card is
        // swapped in at the match's index without being persisted.
        val existing = cards.firstNotNullOfOrNull { item -> item.takeIf { it.cardType == card.cardType } } ?: return
        val index = cards.indexOf(existing)
        cards.removeAt(index)
        cards.add(index, card)
        this.mutableCards.value = cards
    }

    fun replaceCards(cards: List<InsightCard>) {
        mutableCards.value = cards
        persistCards()
    }

    fun persistCards() {
        builder.saveState(dashboardPosition, mutableCards.value ?: emptyList())
    }
}

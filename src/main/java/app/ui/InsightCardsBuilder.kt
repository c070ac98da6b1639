/*
 * Turns the saved dashboard state into the insight cards to show and writes an edited list back.
 * Loading reads saved entries, fills in default card types they lack and can filter by the current
 * accounts group's eligibility. Saving pairs the list with a position and merges in the defaults
 * the same way. Palette images and colour themes are read on first access and then reused.
 */
package app.ui

import app.ui.InsightDashboardState.ColorTheme2
import app.ui.InsightDashboardState.InsightCardEntry
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import ca.teldelor.MobileBanking.fragments.accounts.insights.theme.ColorTheme
import ca.teldelor.MobileBanking.fragments.accounts.insights.theme.Palette
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlin.math.max

class InsightCardsBuilder @Inject constructor(
    private val repository: InsightCardRepository,
    private val accountsRepository: LegacyAccountsRepository,
) {

    companion object {
        private val defaultEntries = listOf(
            InsightCardEntry(InsightCard.CardType.FREE_BANKING),
            InsightCardEntry(InsightCard.CardType.AVAILABLE_BALANCE),
            InsightCardEntry(InsightCard.CardType.CREDIT_CARD_LIMIT),
            InsightCardEntry(InsightCard.CardType.CREDIT_CARD_SPENDING),
            InsightCardEntry(InsightCard.CardType.CREDIT_CARD_CASHBACK),
        )
    }

    private val dashboardImagesLazy = lazy { Palette.getDashboardImages() }
    private val colorThemesLazy = lazy { Palette.getColorThemes() }

    val dashboardImages: ArrayList<Int> get() = dashboardImagesLazy.value
    val colorThemes: ArrayList<HashMap<InsightCard.CardType, ColorTheme>> get() = colorThemesLazy.value

    // Saved position, otherwise 0 for an eligible accounts group and 7 for anything else.
    fun cardLimit(): Int {
        return repository.dashboardState().position ?: if (accountsRepository.accountsGroup?.value?.let { InsightCardEligibility.isEligibleForAssetCards(it) } == true) 0 else 7
    }

    fun loadCards(): List<InsightCard> {
        // Entries without a card type are dropped; if nothing was saved at all, the defaults are
        // used as they stand.
        val savedCards = repository.dashboardState().entries?.filter { it.cardType != null }
        val savedCardsOrDefaults = savedCards?.let { mergeWithDefaults(it) } ?: defaultEntries

        return savedCardsOrDefaults.map {
            InsightCard().also {card ->
                card.cardType = it.cardType
                it.colorTheme?.let{ colorTheme -> card.colorTheme = ColorTheme(colorTheme.backgroundColor, colorTheme.isLightTheme)}
                // Every card starts in the loading state, and its theme is copied into a new
                // ColorTheme rather than shared with the saved entry.
                card.loading = true
            }
        }
    }

    /**
     * Builds the card list and drops cards the current account is not eligible for.
     */
    fun filterEligibleCards(): List<InsightCard> {
        return loadCards().filter { InsightCardEligibility.isEligible(it, accountsRepository.accountsGroup?.value) }
    }

    fun saveState(position: Int, cards: List<InsightCard>) {
        val updatedDashboardCardList = InsightDashboardState(position = position)
        updatedDashboardCardList.entries =
            mergeWithDefaults(cards.map { InsightCardEntry(it.cardType, it.colorTheme?.let { ColorTheme2(it.backgroundColor, it.isLightTheme) }) })

        repository.saveDashboardState(updatedDashboardCardList)
    }

    private fun mergeWithDefaults(list: List<InsightCardEntry>): List<InsightCardEntry> {
        // Example: [AVAILABLE_BALANCE] gives [AVAILABLE_BALANCE, FREE_BANKING, CREDIT_CARD_LIMIT,
        // CREDIT_CARD_SPENDING, CREDIT_CARD_CASHBACK]; the given order is kept and the missing
        // defaults follow at the end.
        val listToAdd = defaultEntries.filterNot { default -> list.any { it.cardType == default.cardType } }

        return list.toMutableList().apply {
            addAll(max(0, size), listToAdd)
        }
    }
}

package app.ui

import androidx.compose.runtime.Composable
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard

/**
 * Colours used for insight cards.
 * @param items Colour sets; [colorsFor] picks one per card type.
 * @param colorProvider Composable colour, derived from [primaryColor] by default.
 */
data class InsightCardSpec(
    val primaryColor: Color,

    val secondaryColor: Color,

    val colorProvider: @Composable () -> Color = { themedColor(primaryColor) },

    val items: List<CardColours>,
) {
    @Composable
    fun colorsFor(type: InsightCard.CardType): CardColours {
        // Any Int is accepted; the modulo below wraps it into range.
        val index = InsightCardMapper.indexFor(type)

        // Floor modulo keeps the result inside the list even for a negative index.
        return items[index.mod(items.size)]
    }

    // Labels differ from the property names.
    override fun toString(): String =
        "eUS(read=$primaryColor, IconCompatParcelizer=$secondaryColor, " +
            "MediaBrowserCompatCustomActionResultReceiver=$colorProvider, RemoteActionCompatParcelizer=$items)"
}

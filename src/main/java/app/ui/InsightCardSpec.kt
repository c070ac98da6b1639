package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard

/**
 * Colours used for insight cards.
 * @param palette Colour sets; [colorsFor] picks one per card type.
 * @param solidBackground Composable colour, derived from [startColor] by default.
 */
data class InsightCardSpec(
    val startColor: Color,

    val endColor: Color,

    val solidBackground: @Composable () -> Color = { themedColor(startColor) },

    val palette: List<CardColours>,
) {
    @Composable
    fun colorsFor(type: InsightCard.CardType): CardColours {
        // Any Int is accepted; the modulo below wraps it into range.
        val index = InsightCardMapper.getCardIndex(type)

        // Floor modulo keeps the result inside the list even for a negative index.
        return palette[index.mod(palette.size)]
    }

    // Labels differ from the property names.
    override fun toString(): String =
        "eUS(read=$startColor, IconCompatParcelizer=$endColor, " +
            "MediaBrowserCompatCustomActionResultReceiver=$solidBackground, RemoteActionCompatParcelizer=$palette)"
}

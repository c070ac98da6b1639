package app.ui

import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import com.google.gson.annotations.SerializedName

/**
 * The saved state of the dashboard's insight cards: the position (theme) chosen and the cards in
 * their order with their colours.
 */
data class InsightDashboardState(
    @SerializedName("position")
    val position: Int? = null,
) {
    @SerializedName("entries")
    var entries: List<InsightCardEntry>? = null

    data class InsightCardEntry(
        @SerializedName("cardType")
        val cardType: InsightCard.CardType?,
        @SerializedName("colorTheme")
        val colorTheme: ColorTheme2? = null,
    )

    data class ColorTheme2(
        @SerializedName("backgroundColor")
        val backgroundColor: Int,
        @SerializedName("isLightTheme")
        val isLightTheme: Boolean,
    )
}

/*
 * Builds the detail fragment for a credit-card cashback insight card, passing on the caller's
 * arguments plus two colours from the card's theme; any other card, or missing arguments, yields
 * null.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import ca.teldelor.MobileBanking.fragments.accounts.insights.detail.CashbackDetailFragment

object CashbackDetailFactory {

    @JvmStatic
    fun createDetailFragment(card: InsightCard?, args: Bundle?): Fragment? {
        if (card != null && card.cardType == InsightCard.CardType.CREDIT_CARD_CASHBACK &&  args != null) {
            val cashbackDetailFragment = CashbackDetailFragment()
            val bundle = Bundle()

            // The arguments are copied into a fresh bundle before the colour keys are added, and a
            // card without a theme falls back to resource colours.
            bundle.putAll(args)
            bundle.putInt("theme_color", card.colorTheme?.backgroundColor ?: ca.teldelor.principal.R.color.primary)
            bundle.putInt("text_color", card.colorTheme?.textColor ?: R.color.color_on_primary)

            cashbackDetailFragment.arguments = bundle
            return cashbackDetailFragment
        }

        return null
    }
}

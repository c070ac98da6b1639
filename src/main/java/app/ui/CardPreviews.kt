/*
 * Holds composable lambdas that each build an InsightCard from fixed sample values and render it
 * with showInsightCardDetail, passing no back callback. Every card uses a ColorTheme built from
 * the error color resource and amounts of ten. The chart and layout lambdas reuse another lambda
 * inside a MaterialTheme whose primary color is an InsightColors palette accent.
 */
package app.ui

import android.os.Bundle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import ca.teldelor.MobileBanking.fragments.accounts.insights.theme.ColorTheme
import java.math.BigDecimal
import java.util.Date

internal object CardPreviews {

    /**
     * Fee waiver card where balance and available balance are equal, both ten.
     */
    val noBalance = @Composable {
        val context = LocalContext.current
        val theme = ColorTheme(R.color.color_error, true)
        val balance = BigDecimal.TEN
        val availableBalance = BigDecimal.TEN
        showInsightCardDetail(
            InsightCard.getFeeWaiver(
                context,
                theme,
                FeeWaiverInfo(balance, availableBalance)
            ), null
        )
    }

    val accountBalances = @Composable {
        val context = LocalContext.current
        val theme = ColorTheme(R.color.color_error, true)
        // Two accounts with identical balances of ten each, so the available balance card gets
        // matching inputs.
        val account1 = Account().apply {
            balance = BigDecimal.TEN
            availableBalance = BigDecimal.TEN
        }
        val account2 = Account().apply {
            balance = BigDecimal.TEN
            availableBalance = BigDecimal.TEN
        }
        showInsightCardDetail(InsightCard.getAvailableBalance(context, theme, account1, account2), null)
    }

    /**
     * Renders the same content as accountBalances, changing only the primary color to the chart
     * palette accent.
     */
    val chart = @Composable {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(primary = InsightColors.chartPalette().accent().color())
        ) { accountBalances() }
    }

    val basic = @Composable {
        val context = LocalContext.current
        val theme = ColorTheme(R.color.color_error, true)
        // The last argument is null, so the cashback card is built without it.
        val card = InsightCard.getCreditCardCashback(context, theme, BigDecimal.TEN, null)
        // Sample child arguments: two BigDecimal amounts of ten and a Date taken at the moment of
        // composition, stored as Serializable values.
        val childArgs = Bundle().apply {
            putSerializable("ytd_amount", BigDecimal.TEN)
            putSerializable("lifetime_amount", BigDecimal.TEN)
            putSerializable("opened_date", Date())
        }
        showInsightCardDetail(card, childArgs)
    }

    /**
     * Same wrapping as chart, but around basic and with the layout palette accent.
     */
    val layout = @Composable {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                primary = InsightColors.layoutPalette().accent()
                    .color()
            )
        ) {
            basic()
        }
    }

    val summary = @Composable {
        val context = LocalContext.current
        val theme = ColorTheme(R.color.color_error, true)
        val summary = AccountSummary().apply {
            availableBalance = BigDecimal.TEN
            // BigDecimal.valueOf(123.0) goes through the double's string form, giving 123.0 with
            // scale 1, against an available balance of ten.
            approvedBorrowingLimit = BigDecimal.valueOf(123.0)
        }
        showInsightCardDetail(InsightCard.getCreditCardLimit(context, theme, summary), null)
    }

    val amount = @Composable {
        val context = LocalContext.current
        val theme = ColorTheme(R.color.color_error, true)
        // The spending amount is passed as the Double 16384.0, not a BigDecimal, and the card's
        // last argument is null.
        showInsightCardDetail(InsightCard.getCreditCardSpending(context, theme, 16384.0, null), null)
    }
}

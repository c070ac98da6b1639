/*
 * Builds the model behind dashboard insight cards. Each companion factory fills a new InsightCard
 * from the context's string and drawable resources plus optional account data, and sets loading
 * when that data is null. Only cardType and colorTheme are serialized, because every display field
 * is transient, so a restored card keeps just its kind and theme. Equality and hashing cover the
 * display fields but leave out the action. getCardMap then indexes a list of built cards by
 * CardType.
 */
package ca.teldelor.MobileBanking.fragments.accounts.insights.card

import android.content.Context
import android.os.Bundle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary
import ca.teldelor.MobileBanking.fragments.accounts.insights.theme.ColorTheme
import ca.teldelor.MobileBanking.helpers.Utility
import app.ui.FeeWaiverInfo
import com.google.gson.annotations.SerializedName
import app.ui.Result2 as Result
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

class InsightCard : Serializable {
    /**
     * Transient fields are skipped by Java serialization and by Gson's default exclusion, so after
     * a round trip they read back as null, or false for loading.
     */
    @Transient var title: String? = null
    @Transient var body: String? = null
    @Transient var balance: String? = null
    @Transient var balanceSubtitle: String? = null
    @Transient var buttonText: String? = null
    @Transient var menuTitle: String? = null
    @Transient var loading: Boolean = false
    @Transient var progress: Int? = null
    @Transient var progressString: String? = null
        /**
         * Only code in this class can set progressString, and getFeeWaiver is the one place that
         * does.
         */
        private set
    @Transient var action: CardAction? = null
    @Transient var icon: Result? = null
    var cardType: CardType? = null
    var colorTheme: ColorTheme? = null

    /**
     * Lets callers pass a non-null Int, while the property stays nullable so cards without a
     * progress bar keep null.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
    }

    // The card action is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check keeps equals symmetric if a
        // subclass ever compares itself with a base card.
        if (other == null || javaClass != other.javaClass) return false
        other as InsightCard
        return loading == other.loading &&
            title == other.title &&
            body == other.body &&
            balance == other.balance &&
            balanceSubtitle == other.balanceSubtitle &&
            buttonText == other.buttonText &&
            menuTitle == other.menuTitle &&
            progress == other.progress &&
            progressString == other.progressString &&
            icon == other.icon &&
            cardType == other.cardType &&
            colorTheme == other.colorTheme
    }

    /**
     * Hashes exactly the fields equals compares, action excluded, so equal cards always produce
     * equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(
        title,
        body,
        balance,
        balanceSubtitle,
        buttonText,
        menuTitle,
        loading,
        progress,
        progressString,
        icon,
        cardType,
        colorTheme
    )

    /**
     * Gson reads and writes each constant by its SerializedName text rather than its Kotlin name,
     * while analyticsName is a separate label that every constant here supplies.
     */
    enum class CardType(val analyticsName: String? = null) {
        @SerializedName("available_balance")
        AVAILABLE_BALANCE("Available Balance"),

        @SerializedName("credit_card_spending")
        CREDIT_CARD_SPENDING("Credit Card Spend"),

        @SerializedName("credit_card_limit")
        CREDIT_CARD_LIMIT("Credit Card Balance"),

        @SerializedName("credit_card_cashback")
        CREDIT_CARD_CASHBACK("Credit Card Cash Back"),

        @SerializedName("free_banking")
        FREE_BANKING("Fee Waiver")
    }


    /**
     * What a tap on the card does; factories either build a fixed action or pass through the
     * caller's, which may be null.
     */
    sealed class CardAction {
        data class BundleAction(val bundle: Bundle? = null) : CardAction() {
            override fun toString() = "\u01c3(RemoteActionCompatParcelizer=$bundle)"
        }

        data class DeepLinkAction(val url: String, val bundle: Bundle? = null) : CardAction() {
            override fun toString() =
                "If(RemoteActionCompatParcelizer=$url, MediaBrowserCompatCustomActionResultReceiver=$bundle)"
        }

        data class HyperlinkAction(val url: String) : CardAction() {
            override fun toString() = "Hyperlink(url=$url)"
        }

        /**
         * Data class equality here compares the Runnable with that Runnable's own equals.
         */
        data class CustomAction(val closure: Runnable) : CardAction() {
            override fun toString() = "Custom(closure=$closure)"
        }
    }

    companion object {
        private const val TAG = "InsightCard"
        /**
         * Upper end of the progress scale that the credit limit and fee waiver factories compute
         * toward.
         */
        const val MAX_PROGRESS = 100

        @JvmStatic
        fun getAvailableBalance(
            context: Context,
            theme: ColorTheme?,
            primaryChequingAccount: Account?,
            account: Account?
        ) = InsightCard().apply {
            // Both accounts are required; if either is null the card gets only its fixed text and
            // shows as loading. The body uses account's figures, while the headline balance comes
            // from primaryChequingAccount.
            if (account != null && primaryChequingAccount != null) {
                body = context.getString(
                    R.string.insight_secured_overdraft_s_balance_s_overdraft_s_color,
                    Utility.formatCurrency(account.availableBalance, true),
                    Utility.formatCurrency(
                        account.availableBalance.subtract(account.balance),
                        true
                    )
                )
                balance =
                    Utility.formatCurrency("${primaryChequingAccount.availableBalance}", true)
                // Reuses the already formatted balance, so this must run after balance is
                // assigned.
                balanceSubtitle = context.getString(R.string.dashboard_available_balance_body, balance)
            } else {
                loading = true
            }
            title = context.getString(R.string.dashboard_available_balance)
            colorTheme = theme
            buttonText = context.getString(R.string.dashboard_what_is_my_overdraft)
            icon = Result.CodeResult(R.drawable.ic_insight_available_funds)
            menuTitle = context.getString(R.string.dashboard_available_balance)
            cardType = CardType.AVAILABLE_BALANCE
            // Carries a null bundle.
            action = CardAction.BundleAction()
        }

        @JvmStatic
        fun getCreditCardSpending(
            context: Context,
            theme: ColorTheme?,
            spentAmount: Double?,
            cardAction: CardAction?
        ) = InsightCard().apply {
            title = context.getString(R.string.credit_card_spending)
            colorTheme = theme
            buttonText = context.getString(R.string.show_my_transactions)
            icon = Result.CodeResult(R.drawable.ic_credit_card_spending)
            // A null spentAmount leaves balance null and marks loading, yet the date range
            // subtitle below is still set either way.
            spentAmount?.let {
                balance = Utility.formatCurrency(it.toString(), false)
            } ?: run {
                loading = true
            }
            balanceSubtitle = dateRange(context)
            menuTitle = context.getString(R.string.credit_card_spending)
            cardType = CardType.CREDIT_CARD_SPENDING
            action = cardAction
        }

        @JvmStatic
        fun getCreditCardLimit(
            context: Context,
            theme: ColorTheme?,
            summary: AccountSummary?
        ) = InsightCard().apply {
            title = context.getString(R.string.available_visa_balance)
            // Without a summary the card is loading and gets no progress, balance, subtitle or
            // button text.
            if (summary != null) {
                val limit = Utility.formatCurrency(summary.approvedBorrowingLimit.toString(), true)
                // Amount used so far, e.g. limit 1000.00 minus available 333.33 gives 666.67 for
                // the subtitle.
                val spent = summary.approvedBorrowingLimit.subtract(summary.availableBalance)
                if (summary.availableBalance > BigDecimal.ZERO && summary.approvedBorrowingLimit > BigDecimal.ZERO) {
                    // Percentage of the limit used. With limit 1000.00 and available 333.33:
                    // 33333.00 / 1000.00 keeps the dividend's scale, giving 33.33; toInt truncates
                    // that to 33, so progress is 67.
                    progress = 100 - summary.availableBalance
                        .multiply(BigDecimal(100))
                        .divide(summary.approvedBorrowingLimit, RoundingMode.HALF_EVEN)
                        .toInt()
                } else {
                    // Reached when nothing is left to spend or the limit is zero or negative, so
                    // the bar shows full and no division by a zero limit happens.
                    progress = 100
                }
                balance = Utility.formatCurrency(summary.availableBalance.toString(), true)
                balanceSubtitle =
                    context.getString(
                        R.string.you_have_left_to_spend,
                        Utility.formatCurrency(spent.toString(), true),
                        limit
                    )
                buttonText = context.getString(R.string.make_a_bill_payment)
            } else {
                loading = true
            }

            icon = Result.CodeResult(R.drawable.ic_credit_card_limit_icon)
            colorTheme = theme
            menuTitle = context.getString(R.string.available_visa_balance)
            cardType = CardType.CREDIT_CARD_LIMIT
            // Same fixed deep link target as the title-only builder below.
            action = CardAction.DeepLinkAction("mbc.mobile.billpayments.landing")
        }

        /**
         * Creates the credit card limit card with title, icon and action only, without any balance data.
         */
        fun buildCreditCardLimitTitleOnly(context: Context, theme: ColorTheme?) =
            InsightCard().apply {
                // Unlike getCreditCardLimit this never sets loading or buttonText, and it lacks
                // JvmStatic, so Java callers reach it through Companion.
                title = context.getString(R.string.available_visa_balance)
                icon = Result.CodeResult(R.drawable.ic_credit_card_limit_icon)
                colorTheme = theme
                menuTitle = context.getString(R.string.available_visa_balance)
                cardType = CardType.CREDIT_CARD_LIMIT
                action = CardAction.DeepLinkAction("mbc.mobile.billpayments.landing")
            }

        @JvmStatic
        fun getCreditCardCashback(
            context: Context,
            theme: ColorTheme?,
            cashbackEarned: BigDecimal?,
            cardAction: CardAction?
        ) = InsightCard().apply {
            title = context.getString(R.string.insight_card_credit_card_cashback)
            colorTheme = theme
            buttonText = context.getString(R.string.view_cashback_details)
            icon = Result.CodeResult(R.drawable.ic_cashback_earned_icon)
            // A null cashbackEarned leaves balance null and marks the card loading.
            cashbackEarned?.let {
                balance = Utility.formatCurrency(it.toString(), true)
            } ?: run {
                loading = true
            }
            menuTitle = context.getString(R.string.insight_card_credit_card_cashback)
            cardType = CardType.CREDIT_CARD_CASHBACK
            action = cardAction
        }

        @JvmStatic
        fun getCreditCardCashback(
            context: Context,
            theme: ColorTheme?,
            summary: AccountSummary?,
            cardAction: CardAction?
        ): InsightCard {
            // Passes summary's current period cashback, so a null summary also yields a loading
            // card.
            return getCreditCardCashback(
                context,
                theme,
                summary?.currentPeriodCashback,
                cardAction
            )
        }

        @JvmStatic
        fun getFeeWaiver(
            context: Context,
            theme: ColorTheme?,
            feeWaiverInfo: FeeWaiverInfo?
        ) = InsightCard().apply {
            title = context.getString(R.string.insight_feewaiver_title)
            balanceSubtitle = context.getString(R.string.insight_feewaiver_subtitle)
            // A null feeWaiverInfo leaves progress, balance and progressString unset and marks
            // loading.
            feeWaiverInfo?.let {
                // Scales the value from progress() by 100 and truncates toward zero, e.g. 0.456
                // gives 45.
                progress = (100 * it.progress()).toInt()
                val amountDeposited = it.amountDeposited
                // balance holds the unformatted amount, while progressString below shows the same
                // amount passed through formatCurrency.
                balance = amountDeposited.toString()
                progressString = context.getString(
                    R.string.dashboard_s_money_saved,
                    Utility.formatCurrency(amountDeposited, true)
                )
            } ?: run {
                loading = true
            }
            icon = Result.CodeResult(R.drawable.ic_insight_free_banking)
            buttonText = context.getString(R.string.insight_feewaiver_footer)
            colorTheme = theme
            menuTitle = context.getString(R.string.insight_feewaiver_title)
            body = context.getString(R.string.insight_feewaiver_body)
            cardType = CardType.FREE_BANKING
            // Carries a null bundle, as the available balance card does.
            action = CardAction.BundleAction()
        }

        private fun dateRange(context: Context): String {
            // Formats month and day in the device's default locale, evaluated each time a spending
            // card is built.
            val sdf = SimpleDateFormat("MMM d", Locale.getDefault())
            val end = Date()
            // Range runs from the date Utility.firstDayOfMonth derives from now up to now, and
            // both ends are joined by the dash string resource.
            val start = Utility.firstDayOfMonth(end)
            return context.getString(R.string.joined_by_dash_s_s, sdf.format(start), sdf.format(end))
        }

        @JvmStatic
        fun getCardMap(cards: List<InsightCard>?): HashMap<CardType, InsightCard> {
            val insightCardMap = HashMap<CardType, InsightCard>()
            // A null list yields an empty map.
            cards?.let {
                for (card in it) {
                    // Cards with a null cardType are skipped, and when two cards share a type the
                    // later one in the list replaces the earlier.
                    card.cardType?.let { type ->
                        insightCardMap[type] = card
                    }
                }
            }
            return insightCardMap
        }
    }

}

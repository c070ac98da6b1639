/*
 * Builds a Compose detail screen for one insight card. A scaffold's top bar holds a close button
 * above the card's icon and title, and the body depends on the card. showInsightCardDetail tints
 * the background in light theme and records page tracking when a page name exists. It then sends
 * cashback cards to an amounts view, which reads its values from the arguments bundle, and sends
 * other cards that have a body to an HTML text view. Private helpers build the labelled amount
 * rows, the header and the parsed HTML, and preview functions render sample cards.
 */
package app.ui

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.Utility
import java.math.BigDecimal

/**
 * One labelled amount row. The label takes all width left over (weight 1f) and keeps 64dp clear on
 * its end, so a long label wraps before reaching the formatted amount on the right.
 */
@Composable
private fun CashbackLabel(text: CharSequence, amount: BigDecimal) {
    Row(
        modifier = Modifier.padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextWithUrls(
            modifier = Modifier
                .weight(1f)
                .padding(end = 64.dp),
            text = text.toString(),
            style = MaterialTheme.typography.body1,
        )
        TextWithUrls(
            text = Utility.formatCurrency(amount, true),
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

/** Alpha of the tint blended over the surface colour in light theme. */
private const val ALPHA = 0.07f

/**
 * args may be null, in which case a cashback card gets no amounts and shows only its explanatory
 * text; onClose defaults to doing nothing.
 */
@Composable
fun showInsightCardDetail(
    card: InsightCard,
    args: Bundle?,
    onClose: () -> Unit = {},
) {
    // In dark theme the plain surface is used. In light theme, primary at 7% alpha is composited
    // over the surface, giving an opaque, faintly tinted colour.
    val surfaceColor = if (isSystemInDarkTheme())
        MaterialTheme.colors.surface
    else
        MaterialTheme.colors.primary.copy(alpha = ALPHA).compositeOver(MaterialTheme.colors.surface)
    // The blended light-theme colour usually matches no theme colour, so contentColorFor falls
    // back to the current LocalContentColor instead of an "on" colour.
    val contentColor = contentColorFor(surfaceColor)

    Scaffold(
        backgroundColor = surfaceColor,
        contentColor = contentColor,
        topBar = {
            Surface(shape = MaterialTheme.shapes.medium) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The close row is drawn at full content alpha so the button is not dimmed.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                    Row(
                        modifier = Modifier
                            .height(56.dp)
                            .padding(horizontal = 4.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CloseButton(onClick = onClose)
                    }
                }
                // The header sits below the close row with 40dp padding on every side.
                Column(
                    modifier = Modifier.padding(40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    InsightCardHeader(card)
                }
                }
            }
        },
    ) { paddingValues ->
        val pageName: AnalyticsHelper.PageName? = InsightCardAnalytics.getPageName(card)
        // Tracking happens only for cards that getPageName maps to a page name.
        if (pageName != null) {
            PageTracking(pageName)
        }
        when {
            // Cashback amounts are passed in through the arguments bundle.
            card.cardType == InsightCard.CardType.CREDIT_CARD_CASHBACK -> CashbackAmountsContent(
                modifier = Modifier.padding(paddingValues),
                ytd = args?.getSerializable("ytd_amount") as? BigDecimal,
                lifetime = args?.getSerializable("lifetime_amount") as? BigDecimal,
            )
            // The cashback check runs first, so a cashback card that also has a body still shows
            // amounts. A card that matches neither branch only writes a log line and leaves the
            // content area empty.
            card.body != null -> InsightCardContent(
                modifier = Modifier.padding(paddingValues),
                card = card,
            )
            else -> Logger.instance()
                .info("card detail", "not showing details for unexpected card type ${card.cardType}")
        }
    }
}

//region Insight Card Amounts
@Composable
private fun CashbackAmountsContent(
    modifier: Modifier = Modifier,
    ytd: BigDecimal?,
    lifetime: BigDecimal?,
) {
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp),
    ) {
        // The amounts surface appears only when at least one amount is present. Its divider is
        // always drawn, even when just one of the two rows is shown.
        if (ytd != null || lifetime != null) {
            Surface {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                ) {
                    if (ytd != null) {
                        CashbackLabel(
                            annotatedStringResource(R.string.insight_card_cashback_earned_this_year),
                            ytd
                        )
                    }
                    Divider()
                    if (lifetime != null) {
                        CashbackLabel(
                            annotatedStringResource(R.string.insight_card_lifetime_cashback_rewards),
                            lifetime
                        )
                    }
                }
            }
        }

        // The explanatory text is shown whether or not any amount is present.
        TextWithUrls(
            text = annotatedStringResource(R.string.cashback_text_body),
            textAlign = TextAlign.Center,
        )
    }
}
//endregion

/** The detail screen's header: the card's icon and title. */
@Composable
private fun InsightCardHeader(card: InsightCard) {
    (card.icon as? Result2.CodeResult)?.let { Icon(painterResource(it.code), contentDescription = null) }
    // The icon is drawn only when it is a Result2.CodeResult, whose code is passed to
    // painterResource. The title is skipped when null.
    card.title?.let { Text(it, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center) }
}

//region Insight Card Content
/** Shows an insight card's HTML body and, for free banking cards, a button opening the savings deep link. */
@Composable
private fun InsightCardContent(
    modifier: Modifier = Modifier,
    card: InsightCard
) {
    val context = LocalContext.current
    // A null body becomes empty text, though showInsightCardDetail only routes here when the body
    // is non-null.
    val body = card.body ?: ""

    // The column is scrollable so a long HTML body can extend past the screen while the button
    // stays under it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InsightCardText(body)
        if (card.cardType == InsightCard.CardType.FREE_BANKING) {
            // The nested theme swaps the button style to subtitle2 only for this button, leaving
            // the rest of the screen's typography unchanged.
            MaterialTheme(
                typography = MaterialTheme.typography.copy(button = MaterialTheme.typography.subtitle2),
            ) {
                // The same resolved string is the button label and is also handed to the deep link
                // builder.
                val title = stringResource(R.string.insight_expandedfee_button)
                PrimaryButton(
                    modifier = Modifier.padding(vertical = 16.dp),
                    text = title,
                    onClick = {
                        DeepLinks.builder(context, null, title).navigate(
                            "mbc.mobile.savings",
                        )
                    },
                )
            }
        }
    }
}

/**
 * Parses the body as HTML in legacy mode, where block elements are separated by blank lines, and
 * renders the resulting spanned text.
 */
@Composable
private fun InsightCardText(body: String) {
    // body1 becomes the default text style because TextWithUrls is given no explicit style here.
    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.body1) {
        TextWithUrls(
            text = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY),
            modifier = Modifier.padding(vertical = 24.dp),
        )
    }
}
//endregion

//region Preview
@AppPreviews
@Composable
fun CardPreviewCashback() {
    // Every preview passes null args. For example, the cashback card built with an amount of ten
    // still shows no amounts surface here, only the explanatory text.
    SnackbarDemo {
        showInsightCardDetail(card = PreviewCards.cashback(), args = null)
    }
}

@AppPreviews
@Composable
fun CardPreviewBody() {
    SnackbarDemo {
        showInsightCardDetail(card = PreviewCards.body(), args = null)
    }
}

@AppPreviews
@Composable
fun CardPreviewFreeBanking() {
    SnackbarDemo {
        showInsightCardDetail(card = PreviewCards.freeBanking(), args = null)
    }
}

@AppPreviews
@Composable
fun CardPreviewDetail() {
    SnackbarDemo {
        showInsightCardDetail(card = PreviewCards.detail(), args = null)
    }
}

@AppPreviews
@Composable
fun CardPreviewAll() {
    SnackbarDemo {
        showInsightCardDetail(card = PreviewCards.all(), args = null)
    }
}
//endregion

/** Sample cards for the previews above. */
private object PreviewCards {
    /**
     * The sample body mixes bold text and a link so previews exercise HTML parsing.
     */
    private const val BODY = "<p>Your <b>insight</b> in detail, with <a href=\"https://example.com\">a link</a>.</p>"

    @Composable
    fun cashback() = InsightCard.getCreditCardCashback(LocalContext.current, null, BigDecimal.TEN, null)

    fun body() = InsightCard().apply { title = "Insight"; body = BODY }

    @Composable
    fun freeBanking() = InsightCard.getFeeWaiver(LocalContext.current, null, FeeWaiverInfo(BigDecimal.TEN, BigDecimal.TEN))

    /**
     * Adding BODY gives the available balance card a non-null body, so it reaches the HTML content
     * path unless its type is cashback.
     */
    @Composable
    fun detail() = InsightCard.getAvailableBalance(LocalContext.current, null, null, null).apply { body = BODY }

    /**
     * Starts from the fee waiver card and fills several extra display fields on it.
     */
    @Composable
    fun all() = freeBanking().apply { balance = "$10.00"; balanceSubtitle = "Subtitle"; progress = 40; buttonText = "Button" }
}

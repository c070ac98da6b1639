/*
 * Renders a vertical list of insight cards with Jetpack Compose. InsightsSection collects the
 * repository's card flow and passes a non-empty list to InsightCardList. Its LazyColumn wraps each
 * card in InsightCardFrame, which pairs a primary body with a secondary area and a loading
 * overlay. InsightCardContent picks the primary body from the card type. Each body draws an
 * InsightProgressRing around an icon and may add a line of text in which formattedText highlights
 * the amount. The previews at the end build sample cards with apply blocks.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import ca.teldelor.MobileBanking.helpers.Utility
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.ui.Result2 as Result
import java.math.BigDecimal
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun InsightsSection(
    slot: CardSlot,
    repository: InsightsRepository,
    onCardClick: (InsightCard) -> Unit,
) {
    // The state starts as an empty list, so nothing renders until the flow emits, and the section
    // recomposes on each later emission.
    val cards = repository.insightCards().collectAsState(initial = emptyList()).value
    // With no cards nothing is emitted at all, so the list's bottom padding does not take up space
    // either.
    if (!cards.isNullOrEmpty()) {
        InsightCardList(slot, cards, onCardClick)
    }
}

@Composable
fun InsightCardList(
    slot: CardSlot,
    cards: List<InsightCard>,
    onCardClick: (InsightCard) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .testTag("INSIGHT_LIST_ROW")
            .padding(bottom = 12.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        insightItems(cards, slot, onCardClick)
    }
}

private fun LazyListScope.insightItems(
    cards: List<InsightCard>,
    slot: CardSlot,
    onCardClick: (InsightCard) -> Unit,
) {
    // Each item reads card.loading for its overlay, and the secondary area receives the same slot
    // and click handler for every card.
    items(items = cards) { card ->
        InsightCardFrame(
            primary = { InsightCardContent(card) },
            secondary = { CardContentBuilder.InsightCardSecondary(card, slot, onCardClick) },
            isLoading = card.loading,
            modifier = Modifier,
        )
    }
}

@Composable
fun InsightCardContent(
    card: InsightCard,
) {
    // Three types share BalanceCard and differ only in the string template. Any other value,
    // including a null cardType, falls through to BalanceSubtitleCard.
    when (card.cardType) {
        InsightCard.CardType.FREE_BANKING -> FreeBankingCard(card)
        InsightCard.CardType.AVAILABLE_BALANCE -> BalanceCard(card, R.string.available_funds_content)
        InsightCard.CardType.CREDIT_CARD_CASHBACK -> BalanceCard(card, R.string.cash_back_content)
        InsightCard.CardType.CREDIT_CARD_SPENDING ->
            BalanceCard(card, R.string.credit_card_spending_content)
        InsightCard.CardType.CREDIT_CARD_LIMIT -> VisaBalanceCard(card)
        else -> BalanceSubtitleCard(card)
    }
}

@Composable
fun FreeBankingCard(
    card: InsightCard,
) {
    val icon = card.icon

    // A null progress becomes 0, so the ring shows only its track and the end dot, which sits at
    // the bottom.
    InsightProgressRing(
        progress = card.progress?.toFloat() ?: 0f,
        showRing = true,
        content = { _ ->
            if (icon != null) InsightIcon(Modifier.fillMaxSize(), icon)
        },
    )

    card.balance?.let { balanceStr ->
        val percent = balanceStr.toDouble()
        val used = Utility.formatAmount(BigDecimal(balanceStr), false)
        val remaining = Utility.formatAmount(BigDecimal(100 - percent), false)

        Text(
            text = formattedText(R.string.free_banking_content, used),
            style = AppTheme.typography.insightBody,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, end = 12.dp)
        )

        Text(
            text = stringResource(R.string.free_banking_subcontent, remaining),
            style = AppTheme.typography.insightCaption,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, end = 12.dp)
        )
    }
}

@Composable
fun BalanceCard(
    card: InsightCard,
    styleRes: Int
) {
    val icon = card.icon

    // The ring defaults leave showRing false, so only the icon is drawn, and it gets the full ring
    // size.
    InsightProgressRing(
        content = { _ ->
            if (icon != null) InsightIcon(Modifier.fillMaxSize(), icon)
        },
    )

    // The balance is inserted into the template unchanged, so any currency formatting must already
    // be in the string.
    card.balance?.let { balance ->
        Text(
            text = formattedText(styleRes, balance),
            style = AppTheme.typography.insightBody,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

@Composable
fun BalanceSubtitleCard(
    card: InsightCard,
) {
    val icon = card.icon
    InsightProgressRing(
        content = { _ -> if (icon != null) InsightIcon(Modifier.fillMaxSize(), icon) },
    )

    // The subtitle is shown as plain text with no highlight, and the card's balance is not read
    // here.
    card.balanceSubtitle?.let {
        Text(
            text = it,
            style = AppTheme.typography.insightBody,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

@Composable
fun VisaBalanceCard(
    card: InsightCard,
) {
    val icon = card.icon

    // The ring is drawn as in FreeBankingCard, but the balance is passed through as text without
    // being parsed.
    InsightProgressRing(
        progress = card.progress?.toFloat() ?: 0f,
        showRing = true,
        content = { _ -> if (icon != null) InsightIcon(Modifier.fillMaxSize(), icon) },
    )

    card.balance?.let { balanceStr ->
        Text(
            text = formattedText(R.string.available_visa_balance_content, balanceStr),
            style = AppTheme.typography.insightBody,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

/**
 * isLoading defaults to true, so a caller must pass false to hide the spinner.
 */
@Composable
fun InsightCardFrame(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    primary: @Composable ColumnScope.() -> Unit,
    secondary: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier,
        shape = DimensionDefaults.cardShape.value,
    ) {
        // Padding is applied only at the start and top; the inner column adds 24dp at the end to
        // match the start.
        Box(
            modifier = Modifier.padding(
                start = 24.dp,
                top = 12.dp
            ),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.End,
            ) {
                // weight(1f) gives the primary body the height that remains after the secondary
                // content is measured and centres the body within it. The secondary content stays
                // aligned to the end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    primary()
                }

                secondary()
            }
        }

        // The overlay is emitted after the content Box, so it is placed above the card content.
        SpinnerOverlay(isLoading)
    }
}

@Composable
fun formattedText(resId: Int, value: String): AnnotatedString {
    val sourceString = stringResource(resId, value)

    val baseStyle = AppTheme.typography.insightBody
    val highlightStyle = SpanStyle(
        color = AppTheme.colors.accent,
        fontWeight = FontWeight.Bold,
        fontStyle = baseStyle.fontStyle,
    )

   return sourceString.toSplitAnnotatedString(value, highlightStyle)
}

@Composable
fun InsightProgressRing(
    progress: Float = 0f,
    ringSize: Dp = 76.dp,
    content: @Composable BoxScope.(Modifier) -> Unit,
    showRing: Boolean = false,
    strokeWidth: Dp = 2.dp,
    durationMillis: Int = 1000,
    delayMillis: Int = 300,
    progressColor: Color = AppTheme.colors.accent,
    trackColor: Color = AppTheme.colors.track,
) {
    var initialValue by remember { mutableStateOf(-1f) }

    // The effect sets the target after the first composition, so the arc animates from its start
    // value to progress, and it runs again whenever progress changes. Each run starts only after
    // delayMillis and lasts durationMillis.
    LaunchedEffect(Unit, progress) {
        initialValue = progress
    }

    val animatedSweep by animateFloatAsState(
        targetValue = initialValue,
        animationSpec = tween(
            durationMillis = durationMillis,
            delayMillis = delayMillis
        ),
    )

    Box(
        modifier = Modifier.fillMaxWidth().size(ringSize),
        contentAlignment = Alignment.Center
    ) {
        if (showRing) {
            Canvas(modifier = Modifier.size(ringSize)) {
                val dimensionPx = ringSize.toPx()
                val strokeWidthPx = strokeWidth.toPx()
                val radius = dimensionPx / 2

                drawCircle(
                    color = trackColor,
                    radius = radius,
                    style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
                )

                // Progress is read as a percentage of a full turn. For example, 30 gives 108°.
                // Compose measures angles clockwise from three o'clock, so a start of 90° means
                // the arc grows clockwise from the bottom.
                val sweepAngle = (animatedSweep / 100f) * 360f
                drawArc(
                    color = progressColor,
                    startAngle = 90f,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    style = Stroke(strokeWidthPx, cap = StrokeCap.Round)
                )

                // Dot at the end of the progress arc
                val angleInRad = Math.toRadians((sweepAngle + 90f).toDouble())
                val x = radius + cos(angleInRad).toFloat() * radius
                val y = radius + radius * sin(angleInRad).toFloat()

                // The dot's radius is 1.5 times the stroke width, so a 2dp stroke gives a 3dp dot.
                drawCircle(
                    color = progressColor,
                    radius = strokeWidthPx * 1.5f,
                    center = Offset(x, y)
                )
            }
        }

        // When the ring is shown, the content area shrinks by 30dp (76dp becomes 46dp) so the icon
        // fits inside the ring. Without the ring, the content gets the full size.
        val innerSize = if (showRing) ringSize - 30.dp else ringSize
        Box(
            modifier = Modifier.size(innerSize),
        ) {
            // The content lambda receives a bare Modifier; the callers in this file ignore it and
            // size the icon with fillMaxSize instead.
            content(Modifier)
        }
    }
}

@Composable
fun InsightIcon(
    modifier: Modifier = Modifier,
    icon: Result,
) {
    // A drawable resource is tinted through Icon's tint, while a URL is loaded by Coil with a
    // crossfade and tinted through a colour filter. Both use the accent colour, so remote images
    // are recoloured too.
    when (icon) {
        is Result.CodeResult -> {
            Icon(
                painter = painterResource(icon.code),
                contentDescription = null,
                modifier = modifier.testTag("RESOURCE_DRAWABLE"),
                tint = AppTheme.colors.accent,
            )
        }
        is Result.UrlResult -> {
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(icon.url)
                .crossfade(true)
                .build()

            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = modifier.testTag(icon.url.toString()),
                colorFilter = ColorFilter.tint(AppTheme.colors.accent),
            )
        }
    }
}

@Preview
@Composable
fun InsightCardsPreview() {
    val slot = CardSlots.multiCard

    // Sample cards cover the five listed types. Only FREE_BANKING uses a bare number as its
    // balance, because FreeBankingCard parses it; the others include "$" because they show the
    // balance unchanged.
    val cards = listOf(
        InsightCard().apply {
            title = stringResource(R.string.insight_feewaiver_title)
            progress = 30
            balance = "40.00"
            icon = Result.CodeResult(R.drawable.ic_insight_free_banking)
            cardType = InsightCard.CardType.FREE_BANKING
        },
        InsightCard().apply {
            title = stringResource(R.string.dashboard_available_balance)
            balance = "\$30.00"
            icon = Result.CodeResult(R.drawable.ic_insight_available_funds)
            cardType = InsightCard.CardType.AVAILABLE_BALANCE
        },
        InsightCard().apply {
            title = stringResource(R.string.available_visa_balance)
            progress = 100
            balance = "\$500.00"
            icon = Result.CodeResult(R.drawable.ic_credit_card_limit_icon)
            cardType = InsightCard.CardType.CREDIT_CARD_LIMIT
        },
        InsightCard().apply {
            title = stringResource(R.string.credit_card_spending)
            balance = "\$3,010.00"
            icon = Result.CodeResult(R.drawable.ic_credit_card_spending)
            cardType = InsightCard.CardType.CREDIT_CARD_SPENDING
        },
        InsightCard().apply {
            title = stringResource(R.string.insight_card_credit_card_cashback)
            balance = "\$20.00"
            icon = Result.CodeResult(R.drawable.ic_cashback_earned_icon)
            cardType = InsightCard.CardType.CREDIT_CARD_CASHBACK
        }
    )

    SnackbarDemo {
        // The empty lambda ignores clicks in the preview.
        InsightCardList(slot, cards) { _ -> }
    }
}

@Preview
@Composable
fun FreeBankingPreview() {
    val card = InsightCard().apply {
        title = stringResource(R.string.insight_feewaiver_title)
        progress = 30
        // loading is set to false so the spinner overlay does not cover the preview.
        loading = false
        balance = "30.00"
        icon = Result.CodeResult(R.drawable.ic_insight_free_banking)
        cardType = InsightCard.CardType.FREE_BANKING
    }

    SnackbarDemo {
        InsightCardList(CardSlots.singleCard, listOf(card)) { _ -> }
    }
}

@Preview
@Composable
fun CreditCardLimitPreview() {
    val card = InsightCard().apply {
        title = stringResource(R.string.available_visa_balance)
        // VisaBalanceCard does not read balanceSubtitle, so this value does not appear in the
        // preview.
        balanceSubtitle = "balance subtitle"
        progress = 30
        loading = false
        balance = "\$30.00"
        icon = Result.CodeResult(R.drawable.ic_credit_card_limit_icon)
        cardType = InsightCard.CardType.CREDIT_CARD_LIMIT
    }

    SnackbarDemo {
        InsightCardList(CardSlots.singleCard, listOf(card)) { _ -> }
    }
}

@Preview
@Composable
fun CreditCardCashbackPreview() {
    val card = InsightCard().apply {
        title = stringResource(R.string.insight_card_credit_card_cashback)
        balanceSubtitle = "balance subtitle"
        progress = 30
        loading = false
        balance = "\$40.00"
        icon = Result.CodeResult(R.drawable.ic_cashback_earned_icon)
        cardType = InsightCard.CardType.CREDIT_CARD_CASHBACK
    }

    SnackbarDemo {
        InsightCardList(CardSlots.singleCard, listOf(card)) { _ -> }
    }
}

@Preview
@Composable
fun TipCardPreview() {
    val card = InsightCard().apply {
        title = "Tip Card"
        balanceSubtitle = "Balance Subtitle"
        progress = 30
        loading = false
        balance = "\$40.00"
        icon = Result.CodeResult(R.drawable.ic_cheques_order)
        // A null cardType reaches the else branch, so this preview shows BalanceSubtitleCard with
        // the subtitle text and the icon without a ring.
        cardType = null
    }

    SnackbarDemo {
        InsightCardList(CardSlots.singleCard, listOf(card)) { _ -> }
    }
}

@Preview
@Composable
fun CashbackPreview() {
    // Shows cashback content from another class inside the same SnackbarDemo wrapper, without any
    // insight cards.
    SnackbarDemo(content = { CashbackComposables().CashbackContent() })
}

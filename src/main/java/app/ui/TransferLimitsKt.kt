/*
 * Renders three send limits, each row showing a value from the remaining totals against the
 * matching group send limit, with an animated progress bar. ETransferLimitsScreen collects the
 * view model's limits state and draws ETransferLimitsContent only once that state holds data; the
 * content puts LimitsPage inside a scaffold with a back button. LimitsList turns each limit and
 * total pair into two formatted strings and a fraction through remainingLimit, then passes them to
 * LimitRow. Each LimitRow keeps its own progress state, so the bars fill independently after
 * different start delays.
 */
package app.ui

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.Utility
import java.math.BigDecimal

@Composable
internal fun ETransferLimitsScreen(viewModel: ETransferViewModel, back: () -> Unit) {
    // collectAsState recomposes this screen whenever the flow emits; while the value or its data
    // is null nothing is drawn, not even the top bar with the back button.
    val limitsResult by viewModel.limitsFlow().collectAsState()
    limitsResult
        ?.data
        ?.let { ETransferLimitsContent(it, back) }
}

@Composable
internal fun ETransferLimitsContent(limits: ETransferLimits, back: () -> Unit) {
    // The scaffold's padding values go on the box so the scrolling content starts below the top
    // bar, and verticalScroll lets the rows scroll when they are taller than the screen.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { BackButton(onClick = { back() }) }
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                LimitsPage(limits)
            }
        }
    )
}

@Composable
private fun LimitsPage(limits: ETransferLimits) {
    TrackPage(AnalyticsHelper.PageName.SEND_MONEY_LIMITS)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 16.dp,
                vertical = 32.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LimitsList(limits)
    }
}

@Composable
fun LimitsList(limits: ETransferLimits) {
    // The names follow the triple's order, so dailyLimit holds the formatted remaining total,
    // dailyDifference holds the formatted limit, and percentage is the total divided by the limit.
    val (dailyLimit, dailyDifference, percentage) = with(limits) {
        remainingLimit(
            groupLimits.sendLimits.dailyAmount,
            remainingTotals.dailyAmount
        )
    }
    // The last three arguments set a 0 ms start delay, a 1500 ms duration and linear easing; the
    // later rows use 500 and 1000 ms delays, so the bars start one after another and overlap.
    LimitRow(
        percentage,
        stringResource(R.string.daily_limit),
        dailyLimit.toString().toSplitAnnotatedString(dailyLimit, SpanStyle(color = MaterialTheme.colors.primary)),
        stringResource(R.string.etransfer_send_limit_available, dailyDifference),
        0,
        1500,
        LinearEasing
    )
    Spacer(modifier = Modifier.height(16.dp))

    // This row follows the daily row's pattern using the l1Amount pair, so weeklyLimit is again
    // the formatted total and weeklyDifference is the formatted limit.
    val (weeklyLimit, weeklyDifference, weeklyPercentage) = with(limits) {
        remainingLimit(
            groupLimits.sendLimits.l1Amount,
            remainingTotals.l1Amount
        )
    }

    LimitRow(
        weeklyPercentage,
        stringResource(R.string.etransfer_limit_1),
        weeklyLimit.toString().toSplitAnnotatedString(weeklyLimit, SpanStyle(color = MaterialTheme.colors.primary)),
        stringResource(R.string.etransfer_send_limit_available, weeklyDifference),
        500,
        1500,
        LinearEasing
    )
    Spacer(modifier = Modifier.height(16.dp))
    // This row uses the l2Amount pair, and its 1000 ms delay makes it the last bar to start
    // filling.
    val (monthlyLimit, monthlyDifference, monthlyPercentage) = with(limits) {
        remainingLimit(
            groupLimits.sendLimits.l2Amount,
            remainingTotals.l2Amount
        )
    }
    LimitRow(
        monthlyPercentage,
        stringResource(R.string.etransfer_limit_2),
        monthlyLimit.toString().toSplitAnnotatedString(monthlyLimit, SpanStyle(color = MaterialTheme.colors.primary)),
        stringResource(R.string.etransfer_send_limit_available, monthlyDifference),
        1000,
        1500,
        LinearEasing
    )
    Spacer(modifier = Modifier.height(16.dp))
}

// Returns the formatted amount, the formatted limit and the filled fraction of the limit.
private fun remainingLimit(
    limit: BigDecimal,
    spent: BigDecimal
): Triple<String, String, Float> {
    // With limit 1000 and spent 250, difference is 750 and percentage is (1000 − 750) / 1000 =
    // 0.25, which equals spent / limit; the values become Float before dividing, so the fraction
    // has float precision only.
    val difference = limit.subtract(spent)
    // spent is formatted from its string form while limit is passed as a BigDecimal, so two
    // different formatAmount overloads are used.
    val amount = Utility.formatAmount(spent.toString(), false)
    val lim = Utility.formatAmount(limit, false)
    val percentage =
        (limit.toFloat() - difference.toFloat()) / limit.toFloat()
    return Triple(amount, lim, percentage)
}

@Composable
private fun LimitRow(
    percentage: Float,
    title: String,
    dailyLimit: AnnotatedString,
    dailyDiff: String,
    initialValue: Int = 0,
    durationMillis: Int = 1500,
    easing: Easing = FastOutSlowInEasing
) {
    // progress starts at 0 so the first frame draws an empty bar; animateFloatAsState then moves
    // from its current value to whatever progress holds, waiting initialValue milliseconds first.
    var progress by remember { mutableFloatStateOf(0f) }
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(
            durationMillis = durationMillis,
            delayMillis = initialValue,
            easing = easing
        ),
        label = title
    )

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        AppText(
            modifier = Modifier
                .padding(
                    vertical = 16.dp
                ),
            text = title,
            style = MaterialTheme.typography.limitTitleStyle
        )
        AppText(
            text = dailyLimit,
            style = MaterialTheme.typography.limitAmountStyle
        )

        AppText(
            text = dailyDiff,
            style = MaterialTheme.typography.limitAvailableStyle
        )
        // The test tag is the row title, so tests find each bar by its title string, and the bar
        // reads animatedProgress rather than percentage so it shows the in-between values.
        LinearProgressIndicator(
            modifier = Modifier
                .testTag(title)
                .fillMaxWidth()
                .padding(top = 16.dp),
            progress = animatedProgress,
            strokeCap = StrokeCap.Round
        )
    }

    // The bar starts empty and animates to the target once.
    LaunchedEffect(Unit) {
        // The animation is triggered by writing progress after the first composition; if progress
        // started at percentage, the bar would appear already filled.
        progress = percentage
    }
}

@AppPreviews
@Composable
private fun TransferLimitsPreview() {
    // The preview builds the limits by hand and calls LimitsPage directly, bypassing the view
    // model and the scaffold.
    val limits = ETransferLimits(
        GroupLimits(
            SendLimits(1000.0, 3000.0, 20000.0, 10.0, 1500.0)
        ),
        RemainingTotals(500.0, 1233.0, 4000.0)
    )
    AppTheme {
        LimitsPage(limits)
    }
}

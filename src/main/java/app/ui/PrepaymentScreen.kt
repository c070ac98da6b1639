package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.Utility
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Confirm step of the mortgage prepayment: the summary of the entry, Confirm submits it. A failed
 * submission shows its error until dismissed; a result moves on through [onSuccess].
 */
@Composable
fun PrepaymentScreen(
    viewModel: AccountViewState,
    onCancel: () -> Unit,
    onSuccess: () -> Unit,
) {
    val amortization by viewModel.amortization.collectAsStateWithLifecycle()
    val prepayment by viewModel.prepayment.collectAsStateWithLifecycle()
    val mortgage = viewModel.mortgageAccounts.selected
    LaunchedEffect(mortgage) {
        mortgage?.accountNumber?.let { viewModel.fetchAmortization(it) }
    }
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.confirm),
                navigationIcon = { BackButton(onClick = onCancel) }
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            PrepaymentScreen(
                viewModel.paymentAccounts,
                viewModel.mortgageAccounts,
                viewModel.amount,
                viewModel.currentDate.value,
                amortization,
                amortization.value?.component2(),
                modifier = Modifier.weight(1f).padding(16.dp)
            )
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                TextButton(onClick = onCancel, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.cancel))
                }
                PrimaryButton(
                    onClick = { viewModel.submitPrepayment() },
                    text = stringResource(R.string.confirm),
                    modifier = Modifier.weight(1f),
                    enabled = prepayment !is FlowResult.Success
                )
            }
        }
        when (val result = prepayment) {
            is FlowResult.Success -> LoadingIndicator(true)
            is FlowResult.Data -> LaunchedEffect(result) { onSuccess() }
            is FlowResult.Failure -> AlertDialog(
                onDismissRequest = { viewModel.clearPrepaymentFailure() },
                text = { Text(result.error.getDisplayError(LocalContext.current)) },
                confirmButton = {
                    TextButton(onClick = { viewModel.clearPrepaymentFailure() }) { Text(stringResource(R.string.ok)) }
                }
            )
            null -> {}
        }
    }
}

/**
 * Summary of a prepayment: from, to, amount, date, and the mortgage's remaining principal after
 * the amount once its amortization has loaded.
 */
@Composable
fun PrepaymentScreen(
    fromAccount: ObservableListHolder<Account>,
    toAccount: ObservableListHolder<Account>,
    amountField: TextValidatedField,
    date: ZonedDateTime,
    amortization: FlowResult<Amortization>,
    amount: BigDecimal?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        SummaryLine(stringResource(R.string.from), fromAccount.selected?.displayName)
        SummaryLine(stringResource(R.string.to), toAccount.selected?.displayName)
        SummaryLine(stringResource(R.string.amount), Utility.formatCurrency(amountField.value.toBigDecimalOrNull() ?: BigDecimal.ZERO, true))
        SummaryLine(stringResource(R.string.date), date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
        if (amount != null) {
            val remaining = amount.subtract(amountField.value.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            SummaryLine(stringResource(R.string.amortization), Utility.formatCurrency(remaining, true))
            amortization.value?.component1()?.let {
                SummaryLine(stringResource(R.string.maturity_date), it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
            }
        }
    }
}

@Composable
private fun SummaryLine(label: String, value: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label)
        Text(value.orEmpty())
    }
    Divider()
}

/** A spinner over the screen while [show] is true. */
@Composable
fun LoadingIndicator(show: Boolean) {
    if (show) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/** The note over the prepayment form once a mortgage is chosen. */
@Composable
fun PaymentBanner() {
    Text(
        text = stringResource(R.string.subheader_mortgage_payment),
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    )
}

/**
 * The chosen account of [ctx] under [label]; a click lists its items and a pick becomes the
 * choice, handed to [onSelect]. [navIcon] marks that there is a list to open.
 */
@Composable
fun AccountPicker(
    ctx: ObservableListHolder<Account>,
    label: String,
    locator: String?,
    contentPadding: PaddingValues,
    navIcon: ImageVector?,
    onSelect: (Account) -> Unit = {},
) {
    var open by remember { mutableStateOf(false) }
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { open = true }
                .padding(contentPadding)
                .testTag(locator ?: label),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(label)
                Text(ctx.selected?.displayName.orEmpty())
            }
            if (navIcon != null) Icon(navIcon, contentDescription = null)
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            ctx.items.forEach { account ->
                DropdownMenuItem(onClick = {
                    ctx.selected = account
                    open = false
                    onSelect(account)
                }) {
                    Text(account.displayName.orEmpty())
                }
            }
        }
    }
}

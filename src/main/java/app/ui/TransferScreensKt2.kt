/*
 * Builds the fund-transfer screens in Compose. A screen reads the account list and the tax
 * calculation from FundsTransferViewModel, and AccountSelection then shows an empty state, a
 * single-account state or the full form. The form stacks account pickers, the amount, the RRSP tax
 * section, frequency and dates, and all of them read and write fields on one shared
 * TransferFormViewModel. Moving forward needs two checks to pass: when the source is RRSP the tax
 * result must have loaded, and validateAll must succeed. Date fields open a platform
 * DatePickerDialog limited to a range taken from the view model.
 */
package app.ui

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.payments.Frequency
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.Utility
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * Entry screen: collects the accounts and tax flows with lifecycle awareness and hands both down,
 * so the tax section and the buttons recompose whenever a new tax result arrives.
 */
@Composable
fun FundsTransferScreen(viewModel: FundsTransferViewModel, onNext: () -> Unit, onBack: () -> Unit) {
    val accounts by viewModel.allAccounts.collectAsStateWithLifecycle()
    val taxCalculation by viewModel.transferForm.result.collectAsStateWithLifecycle()
    SnackbarDemo {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            val accountsResult = accounts
            // Until the account list has loaded as Data, the Scaffold body stays empty apart from
            // the top bar; loading and failure states draw nothing here.
            if (accountsResult is FlowResult.Data) {
                AccountSelection(
                    accounts = accountsResult.value.orEmpty(),
                    viewModel = viewModel.transferForm,
                    content = {
                        TransferFundsTab(
                            viewModel = viewModel.transferForm,
                            taxResult = taxCalculation,
                            onNext = {
                                val taxReady = !viewModel.transferForm.isFromRrsp || taxCalculation is FlowResult.Data
                                if (taxReady && viewModel.transferForm.validateAll()) {
                                    onNext()
                                }
                            },
                            onValidate = viewModel::onAmountChanged,
                        )
                    },
                    onCalculateTax = viewModel::onAmountChanged,
                    bottomBar = { TransferButtons(viewModel, taxCalculation, onNext, onBack) },
                    modifier = Modifier.padding(padding),
                )
            }
        }
    }
}

/**
 * Bottom Next/Back pair: enabled blocks RRSP withdrawals until the tax is calculated, and onNext
 * validates before moving on.
 */
@Composable
private fun TransferButtons(
    viewModel: FundsTransferViewModel,
    taxResult: FlowResult<TaxResponse?>?,
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    val isTaxCalculated = taxResult is FlowResult.Data
    val focusManager = LocalFocusManager.current
    NextBackButtons(
        nextText = stringResource(R.string.next),
        backText = stringResource(R.string.back),
        enabled = { !viewModel.transferForm.isFromRrsp || isTaxCalculated },
        onNext = {
            focusManager.clearFocus()
            if (viewModel.transferForm.validateAll()) {
                onNext()
            } else {
                // A failed validation does not navigate; it is only reported as a front-end
                // validation error.
                AnalyticsHelper.trackError(
                    errorType = AnalyticsHelper.ErrorType.FrontValidation,
                    errorDescription = AnalyticsHelper.ActionName.FUND_TRANSFER_VALIDATION_ERROR.toString(),
                )
            }
        },
        onBack = onBack,
    )
}

/**
 * Chooses the body by account count: 0 shows the no-accounts state, 1 shows the one-account state
 * with a link-account action, and 2 or more show the full form. For example,
 * PreviewAccountSelection's single account lands in the middle branch.
 */
@Composable
fun AccountSelection(
    accounts: List<Account>,
    viewModel: TransferFormViewModel,
    content: @Composable () -> Unit,
    onCalculateTax: () -> Unit,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    when {
        accounts.isEmpty() -> TransferAccountStatesKt.NoAccounts(currentComposer, 0)
        accounts.size == 1 -> TransferAccountStatesKt.OneAccount({
            // The single-account state offers to link another account by launching a deep-link
            // intent tagged with the only-one-account page name and the link string.
            DeepLinks.launch(
                DeepLinks.createIntent(
                    context,
                    AnalyticsHelper.PageName.FUND_TRANSFER_ONLY_ONE,
                    R.string.link_an_account
                ),
                "mbc.mobile.transfers.linkexternal"
            )
        }, currentComposer, 0)
        else -> {
            FundsTransferForm(
                modifier = modifier,
                viewModel = viewModel,
                content = content,
                onCalculateTax = onCalculateTax,
                bottomBar = bottomBar
            )
        }
    }
}

/**
 * Scrollable form body. Its order matters for what the user sees: pickers, amount, the RRSP-only
 * tax content passed in as content, frequency (non-RRSP only), then dates and the caller's bottom
 * bar.
 */
@Composable
fun FundsTransferForm(
    modifier: Modifier = Modifier,
    viewModel: TransferFormViewModel,
    content: @Composable () -> Unit,
    onCalculateTax: () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    PageTracking(AnalyticsHelper.PageName.FUND_TRANSFER)

    val context = LocalContext.current
    Surface(color = MaterialTheme.colors.background) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Choosing an account reports an analytics action; which account is picked drives
            // isFromRrsp, which the sections below read to show or hide themselves.
            FromAccountPicker(
                viewModel.fromAccount,
                stringResource(R.string.from_account_placeholder),
                onSelect = { viewModel.trackAccountAction(it, AnalyticsHelper.ActionName.FUND_TRANSFER_FROM_RRSP) }
            )

            ToAccountPicker(
                viewModel.toAccount,
                stringResource(R.string.to_account_placeholder),
                onSelect = { viewModel.trackAccountAction(it, AnalyticsHelper.ActionName.FUND_TRANSFER_TO_RRSP) }
            )

            // The divider fades in with the RRSP tax content so that block is set apart from the
            // amount field.
            AnimatedVisibility(visible = viewModel.isFromRrsp) {
                Divider()
            }

            AmountSection(viewModel, onCalculateTax)
            content()

            // Frequency only applies to transfers, not withdrawals
            if (!viewModel.isFromRrsp) {
                TransferIconRow(painterResource(R.drawable.ic_frequency_inactive)) {
                    FrequencyPicker(viewModel = viewModel, context = context)
                }
            }

            DateSection(viewModel)
            Spacer(modifier = Modifier.weight(1f))
            bottomBar()
        }
    }
}

/**
 * The amount label says withdrawal for RRSP sources. Pressing Done on the keyboard records the
 * label as an analytics action and then asks for a tax recalculation.
 */
@Composable
private fun AmountSection(viewModel: TransferFormViewModel, onCalculateTax: () -> Unit) {
    val label = if (viewModel.isFromRrsp) {
        stringResource(R.string.withdrawal_amount)
    } else {
        stringResource(R.string.amount)
    }
    AmountField(
        field = viewModel.amount,
        imeAction = ImeAction.Done,
        label = { Text(label) },
        onNext = remember(label, onCalculateTax) {
            {
                AnalyticsHelper.trackAction(
                    title = label,
                    actionName = AnalyticsHelper.ActionName.FUND_TRANSFER_AMOUNT.toString(),
                )
                onCalculateTax()
            }
        },
    )
}

/**
 * Start date, plus an end date when endDateEnabled is true. Each field opens a picker bounded by
 * viewModel.dateRange, and the chosen Calendar is written straight into the matching
 * ValidatedField.
 */
@Composable
fun DateSection(viewModel: TransferFormViewModel) {
    val activity = LocalContext.current

    // Derived from the field's current value so the text follows every change to startDate.value;
    // the keys rebuild the derived state if the field objects themselves are replaced.
    val startDateStr by remember(viewModel.endDate, viewModel.startDate) {
        derivedStateOf { formatDate(viewModel.startDate.value) }
    }

    val endDateStr by remember(viewModel.endDate, viewModel.startDate) {
        // A missing end date shows as an empty string rather than a formatted date.
        derivedStateOf { viewModel.endDate.value?.let { formatDate(it) } ?: "" }
    }

    // Holds the endDateEnabled state object itself, so reading showEndDate follows that field's
    // current value.
    val showEndDate by remember {
        viewModel.endDateEnabled
    }

    // The label reads "start date" when an end date is shown and "date" when only one date is
    // shown.
    DateField(
        label = dateLabel(viewModel.endDateEnabled.value),
        value = startDateStr,
        calendar = viewModel.startDate,
        onClick = {
            val range = viewModel.dateRange(
                startDate = startDateStr,
                endDate = endDateStr,
                isExternalTransfer = true,
                isExternalAccountSelected = showEndDate,
                model = viewModel
            )
            showDatePicker(
                context = activity,
                minDate = range.first.timeInMillis,
                maxDate = range.second!!.timeInMillis,
                onDateSelected = {
                    AnalyticsHelper.trackAction(
                        title = startDateStr,
                        actionName = AnalyticsHelper.ActionName.FUND_TRANSFER_START_DATE.toString(),
                    )
                    viewModel.startDate.value = it
                }
            )
        }
    )

    // The end-date field exists only while endDateEnabled is true; its range request always passes
    // an external account as selected.
    if (showEndDate) {
        DateField(
            label = stringResource(R.string.end_date),
            value = endDateStr,
            calendar = viewModel.endDate,
            onClick = {
                val range = viewModel.dateRange(
                    startDate = startDateStr,
                    endDate = endDateStr,
                    isExternalTransfer = false,
                    isExternalAccountSelected = true,
                    model = viewModel
                )
                showDatePicker(
                    context = activity,
                    minDate = range.first.timeInMillis,
                    maxDate = range.second!!.timeInMillis,
                    onDateSelected = {
                        AnalyticsHelper.trackAction(
                            title = endDateStr,
                            actionName = AnalyticsHelper.ActionName.FUND_TRANSFER_END_DATE.toString(),
                        )
                        viewModel.endDate.value = it
                    }
                )
            }
        )
    }
}

/**
 * RRSP-only block: a switch for deducting tax, followed by the tax summary. Everything inside
 * animates in and out with isFromRrsp, so non-RRSP transfers show nothing here.
 */
@Composable
fun TransferFundsTab(
    viewModel: TransferFormViewModel,
    taxResult: FlowResult<TaxResponse?>?,
    onNext: () -> Unit,
    onValidate: () -> Unit,
) {
    AnimatedVisibility(
        visible = viewModel.isFromRrsp,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_percent),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    tint = MaterialTheme.colors.secondaryContent,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.deduct_tax_amount),
                        modifier = Modifier.weight(1f),
                    )
                    Switch(
                        checked = viewModel.taxEnabled,
                        onCheckedChange = {
                            viewModel.taxEnabled = it
                            onValidate()
                        },
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.Top)
                            .testTag("Switch"),
                    )
                }
            }
            Divider()
            TaxSection(taxResult, viewModel, onNext, onValidate)
        }
    }
}

/**
 * Turns the tax result into three display strings and shows either an error card with retry or the
 * withdrawal summary.
 */
@Composable
fun TaxSection(
    result: FlowResult<TaxResponse?>?,
    viewModel: TransferFormViewModel,
    onNext: () -> Unit,
    onValidate: () -> Unit,
) {
    // The destructuring order is tax, processing, total; these map to the summary's preTax as
    // processing, withholding as tax and deposit as total.
    val (tax, processing, total) = when (result) {
        is FlowResult.Data -> {
            // A Data holding null still renders, with every amount falling back to zero before
            // formatting.
            val res = result.value
            // Tax is formatted as a plain amount from its string form, while gross and net go
            // through the currency formatter.
            val t = res?.totalTaxAmount ?: BigDecimal.ZERO
            val p = res?.grossAmount ?: BigDecimal.ZERO
            val te = res?.netAmount ?: BigDecimal.ZERO
            listOf(
                Utility.formatAmount(t.toString(), true),
                Utility.formatCurrency(p, true),
                Utility.formatCurrency(te, true),
            )
        }

        is FlowResult.Success -> {
            // The placeholder only shows while there is an amount to calculate for
            if (viewModel.amount.value.isNotBlank()) {
                val txt = stringResource(R.string.tax_calculation_placeholder)
                listOf(txt, txt, txt)
            } else {
                // Nulls become empty strings in WithdrawalSummary, so the rows show their labels
                // with blank values when there is no amount yet. With amount "1203.45" the
                // placeholder shows instead.
                listOf(null, null, null)
            }
        }

        else -> {
            val txt = stringResource(R.string.tax_calculation_placeholder)
            listOf(txt, txt, txt)
        }
    }
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(R.string.tax_calculations),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            shape = MaterialTheme.shapes.medium,
            backgroundColor = MaterialTheme.colors.surface,
            border = BorderStroke(1.dp, MaterialTheme.colors.cardBorder),
        ) {
            // On failure, the retry button calls onValidate, which is the same recalculation used
            // by the switch.
            if (result is FlowResult.Failure) {
                ErrorSection(onValidate)
            } else {
                WithdrawalSummary(processing, tax, total, onNext)
            }
        }
    }
}

@Composable
private fun ErrorSection(onRetry: () -> Unit) {
    ErrorMessage(
        message = stringResource(R.string.Service_Error_generic_short),
        buttonText = stringResource(R.string.try_again),
        onButtonClick = onRetry,
    )
}

/**
 * Shows pre-tax, withholding and deposit rows with a disclaimer under the withholding row. Every
 * value may be null and is then shown as empty.
 */
@Composable
private fun WithdrawalSummary(
    preTax: String?,
    withholding: String?,
    deposit: String?,
    onNext: () -> Unit,
) {
    Column {
        LabelValueRow(stringResource(R.string.withdrawal_pre_tax), preTax.orEmpty())
        Divider()
        LabelValueRow(stringResource(R.string.withholding_tax_amount), withholding.orEmpty())
        Text(
            text = stringResource(R.string.withholding_tax_disclaimer),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.secondaryContent,
        )
        // The info icon calls onNext directly. The caller's onNext applies the same validity and
        // tax checks as TransferButtons.
        TextButton(
            onClick = onNext,
            contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        ) {
            Icon(Icons.Filled.Info, contentDescription = null)
        }
        Divider()
        LabelValueRow(stringResource(R.string.deposit_amount), deposit.orEmpty())
    }
}

@Composable
fun dateLabel(showEndDate: Boolean): String =
    stringResource(if (showEndDate) R.string.start_date else R.string.date)

/**
 * Read-only picker row: tapping it runs onClick, and the validation state of the given field
 * drives the error outline and the message under it.
 */
@Composable
fun DateField(
    label: String,
    value: String,
    calendar: ValidatedField<Calendar?>,
    onClick: () -> Unit,
) {
    TransferIconRow(painterResource(R.drawable.ic_calendar_dark)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            PickerField(
                modifier = Modifier.fillMaxWidth(),
                value = value,
                onClick = remember(onClick) { { onClick() } },
                label = label,
                isError = !calendar.isValid,
            )
            calendar.errorMessage?.let { ErrorText(it) }
        }
    }
}

/**
 * Opens the platform date dialog preset to today and returns the chosen day as a Calendar. The min
 * and max bounds are in epoch milliseconds.
 */
fun showDatePicker(
    context: Context,
    minDate: Long,
    maxDate: Long,
    onDateSelected: (Calendar) -> Unit,
) {
    val c = Calendar.getInstance()
    val year = c[Calendar.YEAR]
    val month = c[Calendar.MONTH]
    val day = c[Calendar.DAY_OF_MONTH]
    c.time = Date()

    val dialog = DatePickerDialog(
        context,
        { _, y, m, d ->
            val picked = Calendar.getInstance().apply { set(y, m, d) }
            onDateSelected(picked)
        },
        year,
        month,
        day
    )

    // Without a usable range, allow today up to ten years ahead
    if (minDate < maxDate) {
        dialog.datePicker.minDate = minDate
        dialog.datePicker.maxDate = maxDate
    } else {
        dialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        dialog.datePicker.maxDate = maxCalendar().timeInMillis
    }

    dialog.show()
}

/**
 * Preview with two accounts, so AccountSelection takes the form branch, filled with a monthly
 * frequency, an amount and an end date one year out.
 */
@Suppress("MagicNumber", "LongMethod")
@Preview
@Composable
fun PreviewFundsTransfer() {
    val accounts = listOf(
        Account("RRSP account", "1234", BigDecimal.TEN).apply { accountType = "RRSP" },
        Account("Tax Free Savings Account", "33333", BigDecimal.valueOf(1000)).apply { accountType = "ADVA" },
    )

    val context = LocalContext.current
    val viewModel = TransferFormViewModel(context)
    viewModel.fromAccount.value = accounts.first()
    viewModel.toAccount.value = accounts.last()
    viewModel.frequency.value = Frequency.MONTHLY
    viewModel.amount.value = "1203.45"
    viewModel.endDate.value = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
    viewModel.taxEnabled = false

    SnackbarDemo {
        AccountSelection(
            accounts = accounts,
            viewModel = viewModel,
            content = { Text(text = viewModel.amount.value) },
            onCalculateTax = {},
            bottomBar = { Text(text = stringResource(R.string.next)) }
        )
    }
}

/**
 * Preview with one account, so AccountSelection shows the single-account state instead of the
 * form.
 */
@Preview
@Composable
fun PreviewAccountSelection() {
    val accounts = listOf(Account("Advantage Savings", "ADVA", BigDecimal.TEN))

    SnackbarDemo {
        val context = LocalContext.current
        AccountSelection(
            accounts = accounts,
            viewModel = TransferFormViewModel(context),
            content = { Text(text = stringResource(R.string.amount)) },
            onCalculateTax = {},
            bottomBar = { Text(text = stringResource(R.string.next)) }
        )
    }
}

/**
 * Shows the no-accounts state on its own inside the preview theme.
 */
@Composable
private fun PreviewEmptyAccounts() {
    PreviewTheme { TransferAccountStatesKt.NoAccounts(currentComposer, 0) }
}

/**
 * Shows the amount field on a fresh form view model; with no account selected the non-RRSP label
 * is used.
 */
@Composable
private fun PreviewAmountSection() {
    PreviewTheme {
        AmountSection(TransferFormViewModel(LocalContext.current), onCalculateTax = {})
    }
}

/*
 * Builds the confirmation step of a funds transfer in Compose. TransferFormScreen collects the tax
 * result and the submit result from FundsTransferViewModel and hands them, with its nested
 * TransferFormViewModel, to TransferFormContent. TransferFormContent renders the entered form as
 * read-only rows with Finish and Edit buttons. Finish calls submitTransfer, and the resulting
 * FlowResult drives FormStateContent, which shows a spinner, navigates, or shows an error dialog
 * and logs an analytics error. A DisposableEffect keyed on the view model calls reportError
 * through DismissCallback when the screen leaves composition. Two previews fill a form view model
 * by hand, one without a tax response and one with it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.payments.Frequency
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.Utility
import java.math.BigDecimal
import java.util.Calendar

@Composable
fun TransferFormScreen(
    viewModel: FundsTransferViewModel,
    onBack: () -> Unit,
    navigateToSuccess: () -> Unit,
) {
    // Only the data field of this nullable result reaches the content, so a null result or null
    // data shows the plain amount row instead of the tax rows.
    val taxState by viewModel.transferForm.result.collectAsStateWithLifecycle()
    val submitState by viewModel.transferResult.collectAsStateWithLifecycle()
    TrackPage(pageName = AnalyticsHelper.PageName.FUND_TRANSFER_CONFIRM)
    SnackbarDemo {
        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(id = R.string.confirm),
                    navigationIcon = { BackIconButton(onClick = { onBack() }) },
                )
            },
            content = { padding ->
                TransferFormContent(
                    formViewModel = viewModel.transferForm,
                    taxResponse = taxState?.data,
                    submitState = submitState,
                    modifier = Modifier.padding(padding),
                    onFinish = { viewModel.submitTransfer() },
                    onBack = onBack,
                    navigateToSuccess = navigateToSuccess,
                )
            },
        )
        // Keyed on viewModel, so DismissCallback.dispose runs when the screen leaves composition
        // or when a different view model instance is passed in.
        DisposableEffect(viewModel) { DismissCallback(viewModel) }
    }
}

@Composable
fun TransferFormContent(
    formViewModel: TransferFormViewModel,
    taxResponse: TaxResponse?,
    submitState: FlowResult<app.ui.TransferResult>?,
    modifier: Modifier = Modifier,
    onFinish: () -> Unit,
    onBack: () -> Unit,
    navigateToSuccess: () -> Unit,
) {
    val context = LocalContext.current

    Surface {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
                // The tax advice note shows for transfers either into or out of an RRSP, as judged
                // by the form view model's two flags.
                if (formViewModel.isToRrsp || formViewModel.isFromRrsp) {
                    val taxLabel = stringResource(id = R.string.tax_advice_info)
                    BodyText(text = taxLabel)
                    Divider()
                }

                val fromLabel = stringResource(id = R.string.from_account_placeholder)
                FromAccountRow(label = fromLabel, account = formViewModel.fromAccount.value)
                TransferDivider()

                val toLabel = stringResource(id = R.string.to_account_placeholder)
                ToAccountRow(label = toLabel, account = formViewModel.toAccount.value)
                TransferDivider()

                // The tax breakdown replaces the amount row only when the source is an RRSP and a
                // tax response has arrived. For example, with isFromRrsp true and no response yet,
                // the row shows the raw entered string "1203.45".
                if (taxResponse != null && formViewModel.isFromRrsp) {
                    TaxRows(taxResponse)
                } else {
                    val amountLabel = stringResource(id = R.string.amount)
                    TransferLabel(label = amountLabel, value = formViewModel.amount.value)
                }

                // Frequency is hidden for withdrawals from an RRSP, and it is also skipped when no
                // frequency has been chosen.
                if (!formViewModel.isFromRrsp) {
                    formViewModel.frequency.value?.let { freq ->
                        val freqLabel = stringResource(id = R.string.frequency)
                        TransferLabel(label = freqLabel, value = freq.toString(context))
                    }
                }
                TransferDivider()

                // The label wording depends on whether the transfer is recurring; the start date
                // is shown in every case.
                val recurring = dateLabel(formViewModel.isRecurring().value)
                TransferLabel(label = recurring, value = formatDate(formViewModel.startDate.value))
                TransferDivider()

                // The end date row and its divider render only when an end date is set.
                val endDate = formViewModel.endDate.value?.let { formatDate(it) }
                if (endDate != null) {
                    val endLabel = stringResource(id = R.string.end_date)
                    TransferLabel(label = endLabel, value = endDate)
                    TransferDivider()
                }

                // weight(1f) lets this row take the column's remaining height, and Bottom
                // alignment keeps the buttons at the foot of the screen.
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.Bottom) {
                    NextBackButtons(
                        onBack = onBack,
                        nextText = stringResource(id = R.string.finish),
                        backText = stringResource(id = R.string.edit),
                        onNext = onFinish,
                    )
                }
            }

            // Drawn after the Column inside the same Box, so the spinner overlay or error dialog
            // sits on top of the form.
            FormStateContent(submitState, navigateToSuccess)
        }
    }
}

@Composable
fun FormStateContent(
    state: FlowResult<app.ui.TransferResult>?,
    navigateToSuccess: () -> Unit,
) {
    // Success only shows the spinner, while Data is the state that moves on to the success screen.
    // A null state means nothing has been submitted, so nothing is drawn.
    when (state) {
        is FlowResult.Success -> SpinnerOverlay(show = true)
        is FlowResult.Data -> LaunchedEffect(state) { navigateToSuccess() }
        is FlowResult.Failure -> {
            // The analytics error is sent once for each failure value, while the dialog below is
            // recomposed normally.
            LaunchedEffect(state) {
                val actionName = AnalyticsHelper.ActionName.FUND_TRANSFER_SUBMISSION_ERROR.toString()
                AnalyticsHelper.trackError(
                    errorType = AnalyticsHelper.ErrorType.Backend,
                    errorDescription = actionName,
                )
            }
            val error = state.error
            val context = LocalContext.current
            ErrorDialog(error.getDisplayError(context))
        }
        null -> {}
    }
}

/**
 * Shows the gross amount, withholding tax and net deposit as currency rows in that order. With the
 * second preview's response this gives 10, 10 and 1.
 */
@Composable
private fun TaxRows(taxResponse: TaxResponse) {
    val withdrawalPreTaxLabel = stringResource(id = R.string.withdrawal_pre_tax)
    TransferLabel(
        label = withdrawalPreTaxLabel,
        value = formatAmount(taxResponse.grossAmount),
    )

    val withholdingTaxLabel = stringResource(id = R.string.withholding_tax_amount)
    TransferLabel(
        label = withholdingTaxLabel,
        value = formatAmount(taxResponse.totalTaxAmount),
    )

    val depositAmountLabel = stringResource(id = R.string.deposit_amount)
    TransferLabel(
        label = depositAmountLabel,
        value = formatAmount(taxResponse.netAmount),
    )
}

/**
 * Used by TaxRows for all three tax amounts, so their formatting stays the same.
 */
fun formatAmount(decimal: BigDecimal): String =
    Utility.formatCurrency(decimal, true)

@Preview
@Composable
fun TransferScreenPreview() {
    val context = LocalContext.current
    // Builds the form view model directly from the composition context and sets its state by hand,
    // because no FundsTransferViewModel exists in a preview.
    val sample = TransferFormViewModel(context)
    sample.fromAccount.value =
        Account("RSP Advantage Savings", "1234", BigDecimal.TEN).apply {
            setAccountType("RRSP")
        }
    sample.toAccount.value = Account("Tax Free Savings Account", "TFSA", BigDecimal.valueOf(1000L))
    sample.frequency.value = Frequency.MONTHLY
    sample.amount.value = "1203.45"
    // Set to one year ahead so the end date row and its divider appear in the preview.
    sample.endDate.value = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }

    SnackbarDemo {
        TransferFormContent(
            formViewModel = sample,
            taxResponse = null,
            submitState = null,
            onFinish = {},
            onBack = {},
            navigateToSuccess = {},
        )
    }
}

@Preview
@Composable
fun TransferDetailSample() {
    val context = LocalContext.current
    val sample = TransferFormViewModel(context)
    sample.fromAccount.value =
        Account("RSP Advantage Savings", "1234", BigDecimal.TEN).apply {
            setAccountType("RRSP")
        }
    sample.toAccount.value = Account("Tax Free Savings Account", "TFSA", BigDecimal.valueOf(1000L))
    sample.frequency.value = Frequency.MONTHLY
    sample.amount.value = "1203.45"
    sample.endDate.value = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }

    SnackbarDemo {
        // Same form as the first preview, but with a tax response, so the tax rows replace the
        // amount row when the form counts as from an RRSP.
        val taxResponse = TaxResponse(grossAmount = BigDecimal.TEN, totalTaxAmount = BigDecimal.TEN, netAmount = BigDecimal.ONE)
        TransferFormContent(
            formViewModel = sample,
            taxResponse = taxResponse,
            submitState = null,
            onFinish = {},
            onBack = {},
            navigateToSuccess = {},
        )
    }
}

/*
 * Shows the confirmation screen after a prepayment. EtransferScreen reads the amount, reference
 * number, date and amortization from the AccountViewState. It subtracts the entered amount from
 * the mortgage account balance once, then passes everything to ConfirmationContent.
 * ConfirmationContent shows a scrollable summary above a fixed Done button and hands the account
 * and amount details to PrepaymentScreen. The preview builds sample accounts and an Amortization
 * so the content renders without a view model.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import java.math.BigDecimal
import java.time.ZonedDateTime

@Composable
fun EtransferScreen(
    viewModel: AccountViewState,
    onDone: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes the screen with the latest amortization result.
    val amortization by viewModel.amortization.collectAsStateWithLifecycle()

    // Deduct the entered amount from the destination account's balance.
    val balanceDeducted = rememberSaveable { mutableStateOf(false) }
    // The effect restarts whenever the mortgage account value changes by equality. The early
    // return on the flag turns any restart after the first run into a no-op.
    LaunchedEffect(viewModel.mortgageAccounts.value) {
        if (balanceDeducted.value) return@LaunchedEffect
        // BigDecimal(String) throws NumberFormatException if the amount text is empty or not a
        // plain decimal. A null balance stays null. apply changes the same Account object in
        // place, so the deduction is applied only once for this screen.
        viewModel.mortgageAccounts.value = viewModel.mortgageAccounts.value?.apply {
            balance = balance?.subtract(BigDecimal(viewModel.amount.value))
        }
        // The flag is set only after the subtraction has finished, so every later restart of this
        // effect returns at the guard above.
        balanceDeducted.value = true
    }

    val chequeFieldState = viewModel.amount
    // The reference number is component1 of the nested prepayment value. A null at either level
    // yields an empty string, so the confirmation text then shows a blank ID.
    val referenceNumber = viewModel.prepayment.value?.value?.component1().orEmpty()
    val date = viewModel.currentDate.value
    ConfirmationContent(
        referenceNumber,
        viewModel.paymentAccounts,
        viewModel.mortgageAccounts,
        chequeFieldState,
        date,
        amortization,
        onDone,
    )
}


@Composable
fun ConfirmationContent(
    referenceNumber: String,
    fromAccount: ObservableListHolder<Account>,
    toAccount: ObservableListHolder<Account>,
    chequeFieldState: TextValidatedField,
    date: ZonedDateTime,
    amortization: FlowResult<Amortization>,
    onDone: () -> Unit,
) {
    // The outer column fills the screen. The inner column takes the leftover height through
    // weight(1f) and scrolls, so the Done button stays below it at the bottom.
    Column(
        Modifier
            .fillMaxSize(),
    ) {
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(horizontal = 24.dp),
        ) {
            VerticalSpace(h = 20)
            Icon(
                painterResource(id = R.drawable.ic_checkmark_outlined), contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = Theme.colors.success
            )
            VerticalSpace(h = 10)
            Text(
                text = stringResource(id = R.string.prepayment_processed),
                style = Theme.typography.headingStyle
            )
            VerticalSpace(h = 4)
            Text(
                text = stringResource(id = R.string.confirmation_id, referenceNumber),
                style = Theme.typography.bodyStyle
            )

            // The disclaimer appears when either side's accountType equals "EXTERNAL" exactly,
            // since the comparison is case-sensitive. A null account or type on one side counts as
            // not external.
            if (toAccount.value?.accountType == "EXTERNAL" ||
                fromAccount.value?.accountType == "EXTERNAL"
            ) {
                VerticalSpace(h = 8)
                Text(
                    text = stringResource(id = R.string.external_payment_disclaimer),
                    style = Theme.typography.disclaimerStyle
                )
            }

            VerticalSpace(h = 12)
            // The amortization result is passed whole and also as its component2. The second
            // argument is null while the result holds no value.
            PrepaymentScreen(
                fromAccount,
                toAccount,
                chequeFieldState,
                date,
                amortization,
                amortization.value?.component2(),
                modifier = Modifier
            )
            Spacer(Modifier.weight(1f))
            VerticalSpace(h = 10)
        }
        PrimaryButton(
            onClick = onDone,
            text = stringResource(id = R.string.done),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
        )
    }
}

@Preview
@Composable
private fun EtransferScreenPreview() {
    // The preview has no view model, so no balance deduction runs. It feeds fixed values instead:
    // an Amortization dated five years ahead with 300,000, and an amount field holding "1000".
    val prepaymentData = Amortization(
        ZonedDateTime.now().plusYears(5),
        BigDecimal(300_000)
    )

    val account = Account().apply {
        accountIdObj = AccountID("0001", "4552", "EXTERNAL", "12345")
        displayName = "Bank of Montreal"
        balance = BigDecimal(20_000)
        availableBalance = BigDecimal(15_000)
    }

    val toMortgage = Account().apply {
        accountIdObj = AccountID("1", "0053", "400", "7890")
        displayName = "Select Mortgage 400"
        balance = BigDecimal(50_000)
        incomingTransferMaximum = BigDecimal(100_000)
    }

    SnackbarDemo {
        ConfirmationContent(
            referenceNumber = "1234567890",
            fromAccount = ObservableListHolder<Account>(toMortgage),
            toAccount = ObservableListHolder<Account>(account),
            chequeFieldState = TextValidatedField("1000"),
            date = ZonedDateTime.now(),
            amortization = FlowResult.Data(prepaymentData),
            onDone = {},
        )
    }
}

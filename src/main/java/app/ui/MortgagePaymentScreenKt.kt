/*
 * Builds the mortgage payment screen in Jetpack Compose. MortgagePaymentScreen observes the view
 * model's accounts flow. Once that flow holds data, it passes the view model's to-account holder,
 * from-account holder and amount field to PaymentContent, which draws two account pickers, the
 * amount input and a Next button. Selections and the typed amount live in those shared holders,
 * not in local state. The button's enabled rule and the visibility of the banner and prepayment
 * row all read them on each recomposition. Pressing Next rewrites the amount field before calling
 * onSubmit.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import java.math.BigDecimal

@Composable
fun MortgagePaymentScreen(
    viewModel: AccountViewState,
    onSubmit: () -> Unit,
    onToClick: () -> Unit,
    onBack: () -> Unit
) {
    // Lifecycle-aware collection pauses while the screen is below the started state, and each new
    // FlowResult recomposes the when below.
    val state by viewModel.accounts.collectAsStateWithLifecycle()
    // The Failure branch retries through fetchAccounts. The Data branch ignores the payload and
    // reads accounts from the view model's holders instead.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.mortgage_payment),
                navigationIcon = {
                    BackButton(onClick = { onBack() })
                }
            )
        }
    ) { paddingValues ->
        when (val uiState = state) {
            is FlowResult.Failure -> ErrorView(uiState.error) { viewModel.fetchAccounts() }
            is FlowResult.Success -> LoadingIndicator(true)
            is FlowResult.Data -> PaymentContent(
                modifier = Modifier.padding(paddingValues),
                toAccounts = viewModel.mortgageAccounts,
                fromAccounts = viewModel.paymentAccounts,
                amount = viewModel.amount,
                onSubmit = onSubmit,
                onToClick = onToClick
            )
        }
    }
}

@Composable
fun PaymentContent(
    modifier: Modifier = Modifier,
    toAccounts: ObservableListHolder<Account>,
    fromAccounts: ObservableListHolder<Account>,
    amount: TextValidatedField,
    onSubmit: () -> Unit,
    onToClick: () -> Unit
) {
    Column(modifier = modifier) {
        // The banner appears only once a to-account is selected, and animates in and out as that
        // selection changes.
        AnimatedVisibility(visible = toAccounts.selected != null) {
            PaymentBanner()
        }
        Divider()
        Column(modifier = Modifier.fillMaxSize()) {
            // verticalScroll comes before padding, so the padding scrolls with the content.
            // weight(1f) gives this column the height left after the button, which keeps the
            // button pinned at the bottom.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .weight(1f)
            ) {
                // The dropdown arrow is hidden only when the list holds exactly one account. With
                // zero items, or two or more, the arrow still shows.
                AccountPicker(
                    ctx = toAccounts,
                    label = stringResource(ca.teldelor.principal.R.string.to),
                    locator = null,
                    contentPadding = PaddingValues(0.dp),
                    navIcon = if (toAccounts.items.size == 1) {
                        null
                    } else {
                        Icons.Filled.ArrowDropDown
                    }
                )
                VerticalSpacer(10)
                AccountPicker(
                    ctx = fromAccounts,
                    label = stringResource(R.string.from),
                    locator = null,
                    contentPadding = PaddingValues(0.dp),
                    navIcon = if (fromAccounts.items.size == 1) {
                        null
                    } else {
                        Icons.Filled.ArrowDropDown
                    }
                )
                VerticalSpacer(10)
                AmountField(
                    amount
                )
                VerticalSpacer(4)
                // Tapping the row forwards to onToClick. The row stays hidden until a to-account
                // is selected.
                AccountRow(toAccounts, onToClick)
            }
            // For example, with both accounts chosen and an amount of only spaces, this gives
            // false, because isNotBlank rejects whitespace-only input.
            val enabled: Boolean = toAccounts.selected != null &&
                    fromAccounts.selected != null &&
                    amount.value.isNotBlank()
            // The amount is overwritten before onSubmit runs, so any reader of the shared field
            // inside onSubmit sees the formatted text. Swapping the two calls would submit the raw
            // entry.
            PrimaryButton(
                onClick = {
                    // Normalise the entered amount before submitting
                    amount.value = Validator.DecimalAmountValidator.formatAmount(amount.value)
                    onSubmit()
                },
                text = stringResource(R.string.next),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = enabled
            )
        }
    }
}

@Composable
fun AccountRow(
    accounts: ObservableListHolder<Account>,
    onClick: () -> Unit
) {
    // The whole row animates in only while the holder has a selection, matching the banner rule in
    // PaymentContent.
    AnimatedVisibility(visible = accounts.selected != null) {
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is capped at 60% of the row width so the amount text and chevron keep room
            // on the right.
            Text(
                text = stringResource(R.string.prepayment_privilage),
                modifier = Modifier.fillMaxWidth(0.6f)
            )
            Text(text = "$ X,XXX.XX")
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_dim),
                contentDescription = null
            )
        }
    }
}

/**
 * Renders PaymentContent directly with hand-built accounts and a fresh amount field, bypassing the
 * view model and its failure and loading branches.
 */
@Preview
@Composable
fun MortgagePaymentPreview() {
    val fromAccount = Account().apply {
        accountNumber = "123456789"
        displayName = "ADVA"
        accountType = "ADVA"
        availableBalance = BigDecimal("1000.00")
    }
    // Each holder gets an empty list, so items.size is 0 rather than 1, and both pickers in the
    // preview show the dropdown arrow.
    val fromAccounts = ObservableListHolder(fromAccount, emptyList())
    val toAccount = Account().apply {
        accountNumber = "123456789"
        displayName = "Mortgage Select"
        accountType = "400"
        availableBalance = BigDecimal("1000.00")
    }
    val toAccounts = ObservableListHolder(toAccount, emptyList())
    AppTheme {
        PaymentContent(
            toAccounts = toAccounts,
            fromAccounts = fromAccounts,
            amount = TextValidatedField(),
            onSubmit = {},
            onToClick = {}
        )
    }
}

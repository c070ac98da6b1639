package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.CustomerDetails
import java.math.BigDecimal

@Composable
fun NotificationPreferencesRoute(viewModel: NotificationPreferencesViewModel,
                                 onBack: () -> Unit,
                                 onEmailClick: () -> Unit,
                                 onAccountSelected: (Account) -> Unit,
                                 onNoEmail: () -> Unit) {
    TrackScreenView(AnalyticsHelper.PageName.NOTIFICATION_PREFERENCES_LANDING)
    // Starts as Loading, so the spinner shows until the accounts flow first emits.
    val accounts by viewModel.accounts.collectAsStateWithLifecycle(initialValue = FlowResult.Loading())
    val details by viewModel.customerDetails.collectAsStateWithLifecycle()
    NotificationPreferencesContent(accounts, details, onBack, onEmailClick, onAccountSelected, onNoEmail)
}

@Composable
private fun AccountRow(account: Account, onAccountClick: (Account) -> Unit) {
    // The click sits on the full-width Box, so the whole row is tappable, not just the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.surface)
            .clickable(onClick = { onAccountClick(account) })
    ) {
        Row(modifier = Modifier
            .background(Theme.colors.surface)
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) takes the leftover width, pinning the chevron to the end of the row.
            AccountPickerCurrency(Modifier.weight(1f), account, false, Alignment.Start)
            Icon(painter = painterResource(id = R.drawable.ic_chevron_right_dim),
                contentDescription = null)
        }
    }
}

@Composable
private fun EmailRow(details: CustomerDetails, onEmailClick: () -> Unit) {
    EmailField(label = stringResource(id = R.string.email), value = details.contact.email, onClick = onEmailClick)
}

@Composable
fun ErrorState(error: DisplayableError, onBack: () -> Unit) {
    // The error is turned into display text with the current context before it is shown. Its
    // action only navigates back.
    val displayError = error.getDisplayError(LocalContext.current)
    ErrorMessage(displayError) { onBack() }
}

@Composable
private fun NotificationContent(  details: FlowResult<CustomerDetails>,
                                  accounts: FlowResult<List<Account>>,
                                  onAccountSelected: (Account) -> Unit,
                                  onEmailClick: () -> Unit,
                                  onNoEmail: () -> Unit
                                 ) {

    // A missing or empty email is checked before the account list, so a customer with no email is
    // sent away even if they have no accounts.
    val email = details.data?.contact?.email
    if (email.isNullOrEmpty()) {
        // Keyed on Unit, so onNoEmail fires once per entry into composition, not on every
        // recomposition. Nothing is drawn in the meantime.
        LaunchedEffect(Unit) { onNoEmail() }
        return
    }

    val accountList = accounts.data
    // Only a loaded empty list shows the empty state. A null list falls through to the account
    // list, which then shows just the spacer and email row.
    if (accountList != null && accountList.isEmpty())  {
        EmptyState(AnalyticsHelper.PageName.NOTIFICATION_PREFERENCES_EMPTY,
            title = stringResource(R.string.notifications_not_available), icon = painterResource(R.drawable.ic_empty_cloud))
        return
    }

    NotificationAccountList(accounts = accounts, details = details, onAccountSelected = onAccountSelected,
        onEmailClick = onEmailClick)
}

@Composable
private fun NotificationAccountList(accounts: FlowResult<List<Account>>,
                                    details: FlowResult<CustomerDetails>,
                                    onAccountSelected: (Account) -> Unit,
                                    onEmailClick: () -> Unit) {
    LazyColumn(modifier = Modifier) {

        val accountList = accounts.data
        if (accountList != null) {
            item { Spacer(modifier = Modifier.height(16.dp)) }
            // Lazy list keys must be unique, so two accounts with the same accountId in one list
            // make the LazyColumn throw.
            items(accountList, key = { account -> account.accountId }) { account ->
                AccountRow(account = account, onAccountClick = onAccountSelected)
            }
        }

        // This spacer is always emitted, so the email row keeps its gap even when no accounts are
        // shown.
        item { Spacer(modifier = Modifier.height(16.dp)) }

        val customerDetails = details.data
        if (customerDetails != null) {
            item {
                EmailRow(details = customerDetails, onEmailClick = onEmailClick)
            }
        }
    }
}

@Preview
@Composable
private fun NotificationPreferencesScreen() {

    // Each account number gets the index as a prefix, "0123456" through "9123456", so the ten
    // preview accounts have distinct ids and keys.
    val accounts = (0..9).map { idx -> Account("Everyday Banking", "${idx}123456", BigDecimal(500.45)) }

    SnowTheme {
        val accounts2 = FlowResult.Success(accounts)
        val details = FlowResult.Success(CustomerDetails().apply {
            contact = CustomerDetails.Contact().apply {
                email = "preview@mail.example"
            }
        })
        NotificationPreferencesContent(accounts = accounts2, details = details, onBack = {},
            onEmailClick = {}, onAccountSelected = {}, onNoEmail = {})
    }
}

@Composable
fun NotificationPreferencesContent(accounts: FlowResult<List<Account>>,
                                   details: FlowResult<CustomerDetails>,
                                   onBack: () -> Unit,
                                   onEmailClick: () -> Unit,
                                   onAccountSelected: (Account) -> Unit,
                                   onNoEmail: () -> Unit) {
    Surface {
        Scaffold(topBar = {
            TopBar(stringResource(R.string.notifications_and_alerts), navigationIcon = {
                BackButton(onClick = { onBack() })
            })
        }) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // Order matters here. An accounts error wins over a details error, and any error
                // wins over loading. The content branch therefore only runs once neither flow is
                // loading or failed.
                when {
                    accounts is FlowResult.Error -> {
                        ErrorState(accounts.error, onBack)
                    }

                    details is FlowResult.Error -> {
                        ErrorState(details.error, onBack)
                    }

                    accounts is FlowResult.Loading || details is FlowResult.Loading -> {
                        SpinnerOverlay(visible = true)
                    }

                    else -> {
                        NotificationContent(details = details, accounts = accounts, onAccountSelected = onAccountSelected,
                            onEmailClick = onEmailClick, onNoEmail = onNoEmail)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun NotificationPreferencesPreview() {
    SnowTheme {
        NotificationPreferencesContent(
            accounts = FlowResult.Success(listOf(
                Account("Everyday Account", "11 123 7878", amount = 72.toBigDecimal()),
                Account("Travel Account", "22 123 7878", amount = 72.toBigDecimal()),
                Account("Another Account", "33 123 7878", amount = 72.toBigDecimal())
            )),
            details = FlowResult.Success(CustomerDetails().apply {
                contact = CustomerDetails.Contact().apply {
                    email = "sample@mail.example"
                }
            }), onBack = {}, onEmailClick = {}, onAccountSelected = {}, onNoEmail = {})
    }
}

@Preview
@Composable
private fun NotificationPreferencesEmpty() {
    SnowTheme {
        NotificationPreferencesContent(
            accounts = FlowResult.Success(listOf()),
            details = FlowResult.Success(CustomerDetails().apply {
                contact = CustomerDetails.Contact().apply {
                    email = "sample@mail.example"
                }
            }), onBack = {}, onEmailClick = {}, onAccountSelected = {}, onNoEmail = {})
    }
}

@Preview
@Composable
private fun NotificationPreferencesLoading() {
    SnowTheme {
        NotificationPreferencesContent(
            accounts = FlowResult.Loading(),
            details = FlowResult.Loading(), onBack = {}, onEmailClick = {}, onAccountSelected = {}, onNoEmail = {})
    }
}

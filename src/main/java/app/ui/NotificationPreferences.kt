/*
 * Builds the notification-preferences screens in Compose: a landing list of accounts with the
 * customer's email, and a per-account detail screen of alert switches and amounts. The landing
 * route collects two flows from AccountViewModel and hands their FlowResult values to
 * NotificationPreferencesContent, which picks error, spinner or content. NotificationContent then
 * chooses between leaving for a missing email, an empty state, or the account list. Throughout,
 * FlowResult.Success is treated as still loading and FlowResult.Data as holding the loaded value.
 * On the detail screen each edit goes to NotificationPreferencesViewModel at once, but saving
 * happens only on back, and the screen is left only after the save ends in Data.
 */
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.input.KeyboardType
import ca.teldelor.MobileBanking.notifications.data.model.PreferenceType
import ca.teldelor.MobileBanking.notifications.ui.ErrorState as AmountError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
fun NotificationPreferencesRoute(viewModel: AccountViewModel,
                                 onBack: () -> Unit,
                                 onEmailClick: () -> Unit,
                                 onAccountSelected: (Account) -> Unit,
                                 onNoEmail: () -> Unit) {
    TrackScreenView(AnalyticsHelper.PageName.NOTIFICATION_PREFERENCES_LANDING)
    // The accounts flow starts as FlowResult.Success(), which the content treats as loading, so
    // the spinner shows until the first real value arrives.
    val accounts by viewModel.accounts.collectAsStateWithLifecycle(initialValue = FlowResult.Success())
    val details by viewModel.customerDetails.collectAsStateWithLifecycle()
    NotificationPreferencesContent(accounts, details, onBack, onEmailClick, onAccountSelected, onNoEmail)
}

@Composable
private fun AccountRow(account: Account, onAccountClick: (Account) -> Unit) {
    // The whole full-width box is the click target, so a tap anywhere on the row passes this
    // account to onAccountClick.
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
            // Weight 1f lets the name and number column take the width left over after the
            // chevron, which pushes the chevron to the end; the balance is hidden here.
            AccountPickerCurrency(Modifier.weight(1f), account, false, Alignment.Start)
            Icon(painter = painterResource(id = R.drawable.ic_chevron_right_dim),
                contentDescription = null)
        }
    }
}

@Composable
private fun EmailRow(details: CustomerDetails, onEmailClick: () -> Unit) {
    // A null email shows as blank text, because EmailField falls back to an empty string.
    EmailField(label = stringResource(id = R.string.email), value = details.contact.email, onClick = onEmailClick)
}

/**
 * Turns a DisplayableError into text with the current context and shows it with an OK button that
 * only calls onBack. The amount-error enum is imported as AmountError so that its name stays apart
 * from this composable.
 */
@Composable
fun ErrorState(error: DisplayableError, onBack: () -> Unit) {
    val displayError = error.getDisplayError(LocalContext.current)
    ErrorMessage(displayError, stringResource(R.string.ok)) { onBack() }
}

@Composable
private fun NotificationContent(  details: FlowResult<CustomerDetails>,
                                  accounts: FlowResult<List<Account>>,
                                  onAccountSelected: (Account) -> Unit,
                                  onEmailClick: () -> Unit,
                                  onNoEmail: () -> Unit
                                 ) {

    val email = details.data?.contact?.email
    // A null or empty email at any level ends the content here. The LaunchedEffect keyed on Unit
    // calls onNoEmail once each time this enters composition, not on every recomposition, and
    // nothing else is drawn.
    if (email.isNullOrEmpty()) {
        LaunchedEffect(Unit) { onNoEmail() }
        return
    }

    val accountList = accounts.data
    // Only a loaded list with no accounts gets the empty state. A null list falls through to the
    // list, which then shows just the spacers and the email row.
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
    // Items come in this order: a top spacer and one row per account (only when the list is
    // non-null), a second spacer, then the email row once details are loaded.
    LazyColumn(modifier = Modifier) {

        val accountList = accounts.data
        if (accountList != null) {
            item { Spacer(modifier = Modifier.height(16.dp)) }
            // Keys let rows keep their identity as the list changes; Compose requires them to be
            // unique, so two accounts sharing an accountId would fail at runtime.
            items(accountList, key = { account -> account.accountId }) { account ->
                AccountRow(account = account, onAccountClick = onAccountSelected)
            }
        }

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

    // Ten sample accounts whose numbers differ only in the leading digit, from "0123456" to
    // "9123456".
    val accounts = (0..9).map { idx -> Account("Everyday Banking", "${idx}123456", BigDecimal("500.45")) }

    AppTheme {
        // Both values are Data, so the content skips the loading and error branches and renders
        // the list.
        val accounts2 = FlowResult.Data(accounts)
        val details = FlowResult.Data(CustomerDetails().apply {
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
                // Order matters: a failure in either flow wins over loading, and an accounts
                // failure is shown before a details failure. For example, accounts Failure with
                // details still Success shows the error, not the spinner.
                when {
                    accounts is FlowResult.Failure -> {
                        ErrorState(accounts.error, onBack)
                    }

                    details is FlowResult.Failure -> {
                        ErrorState(details.error, onBack)
                    }

                    // Success here means not yet loaded, so the content renders only once neither
                    // flow is Success or Failure.
                    accounts is FlowResult.Success || details is FlowResult.Success -> {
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
    AppTheme {
        NotificationPreferencesContent(
            accounts = FlowResult.Data(listOf(
                Account("Everyday Account", "11 123 7878", 72.toBigDecimal()),
                Account("Travel Account", "22 123 7878", 72.toBigDecimal()),
                Account("Another Account", "33 123 7878", 72.toBigDecimal())
            )),
            details = FlowResult.Data(CustomerDetails().apply {
                contact = CustomerDetails.Contact().apply {
                    email = "sample@mail.example"
                }
            }), onBack = {}, onEmailClick = {}, onAccountSelected = {}, onNoEmail = {})
    }
}

@Preview
@Composable
private fun NotificationPreferencesEmpty() {
    AppTheme {
        NotificationPreferencesContent(
            accounts = FlowResult.Data(listOf()),
            details = FlowResult.Data(CustomerDetails().apply {
                contact = CustomerDetails.Contact().apply {
                    email = "sample@mail.example"
                }
            }), onBack = {}, onEmailClick = {}, onAccountSelected = {}, onNoEmail = {})
    }
}

@Preview
@Composable
private fun NotificationPreferencesLoading() {
    AppTheme {
        NotificationPreferencesContent(
            accounts = FlowResult.Success(),
            details = FlowResult.Success(), onBack = {}, onEmailClick = {}, onAccountSelected = {}, onNoEmail = {})
    }
}

/** An account's name and number, and its balance when [showBalance]; lined up by [alignment]. */
@Composable
fun AccountPickerCurrency(modifier: Modifier, account: Account, showBalance: Boolean, alignment: Alignment.Horizontal) {
    Column(modifier, horizontalAlignment = alignment) {
        // A missing name, number or balance shows as blank text rather than failing.
        Text(account.displayName.orEmpty(), style = Theme.typography.body1)
        Text(account.accountNumber.orEmpty(), style = Theme.typography.body2)
        if (showBalance) Text(account.formattedBalance.orEmpty(), style = Theme.typography.body2)
    }
}

@Composable
private fun EmailField(label: String, value: String?, onClick: () -> Unit) {
    // Clickable comes before padding, so the padded area is part of the tap target.
    Column(Modifier.fillMaxWidth().background(Theme.colors.surface).clickable(onClick = onClick)
        .padding(horizontal = 20.dp, vertical = 10.dp)) {
        Text(label, style = Theme.typography.body2)
        Text(value.orEmpty(), style = Theme.typography.body1)
    }
}

/**
 * One account's alerts ([accountId] is the preference id, "<bankId>-sd-<accountNumber>"). Changes
 * stay on the screen until back: then they are saved, and the screen is left once the bank has
 * taken them. An amount with an error is not sent; a save the bank refuses keeps the screen open.
 */
@Composable
fun PreferenceDetails(accountId: String, viewModel: NotificationPreferencesViewModel, onBack: () -> Unit) {
    TrackScreenView(AnalyticsHelper.PageName.NOTIFICATION_PREFERENCES_DETAIL)
    // Keyed on accountId, so the account is selected again only when the id changes, not on
    // recomposition.
    LaunchedEffect(accountId) { viewModel.selectAccount(accountId) }
    // Starts as Success, which counts as loading below, until the view model emits.
    val preferences by viewModel.getPreferences().collectAsStateWithLifecycle(initialValue = FlowResult.Success())
    val saveState by viewModel.getSaveState().collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // prefs is null until preferences arrive, so every alert passed down is null and no rows show.
    val prefs = preferences.value
    // Builds one callback per alert type, each forwarding the edited state to updatePreference
    // with that type.
    fun change(type: PreferenceType): (PreferenceState) -> Unit = { viewModel.updatePreference(type, it) }
    // On back: if preferences are not Data (still loading or failed) the screen is left at once,
    // with nothing to save. With Data, a save starts only when no shown alert has any error entry
    // and no save is running; otherwise back does nothing.
    PreferenceScreen(
        prefs?.deposit, prefs?.withdrawal, prefs?.lowBalance, prefs?.lowAvailableCredit,
        change(PreferenceType.DEPOSIT), change(PreferenceType.WITHDRAWAL),
        change(PreferenceType.LOW_BALANCE), change(PreferenceType.LOW_AVAILABLE_CREDIT),
        isLoading = preferences is FlowResult.Success || saveState is FlowResult.Success,
        hasError = preferences is FlowResult.Failure || saveState is FlowResult.Failure,
        onDismiss = {
            val states = listOfNotNull(prefs?.deposit, prefs?.withdrawal, prefs?.lowBalance, prefs?.lowAvailableCredit)
            if (preferences !is FlowResult.Data) onBack()
            else if (states.all { it.errorStates.isEmpty() } && saveState !is FlowResult.Success) scope.launch {
                // The save state from before the call is kept so the wait below can tell a new
                // result from the old one.
                val before = viewModel.getSaveState().value
                viewModel.savePreferences(accountId)
                // Resumes on the first save state that differs from the earlier one and is not
                // Success, the in-progress state. For example Data, then Success, then Failure
                // resumes on Failure and stays on the screen.
                val done = viewModel.getSaveState().first { it != before && it !is FlowResult.Success }
                // Only a Data result leaves. The coroutine runs in the composition's scope, so
                // leaving the screen another way cancels the wait.
                if (done is FlowResult.Data) onBack()
            }
        },
    )
}

/** The alerts an account offers (null: not offered), each with its switch and its amount. */
@Composable
fun PreferenceScreen(
    deposit: PreferenceState?,
    withdrawal: PreferenceState?,
    lowBalance: PreferenceState? = null,
    lowAvailableCredit: PreferenceState? = null,
    onDepositChange: (PreferenceState) -> Unit,
    onWithdrawalChange: (PreferenceState) -> Unit,
    onLowBalanceChange: (PreferenceState) -> Unit,
    onLowAvailableCreditChange: (PreferenceState) -> Unit,
    isLoading: Boolean,
    hasError: Boolean,
    onDismiss: () -> Unit,
) {
    Scaffold(topBar = {
        TopBar(stringResource(R.string.notifications_and_alerts), navigationIcon = { BackButton(onClick = onDismiss) })
    }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // The error text shows above any rows whenever loading or saving failed.
            if (hasError) Text(stringResource(R.string.notification_preferences_error), color = MaterialTheme.colors.error,
                modifier = Modifier.padding(20.dp))
            // Each alert gets a row only when its state is non-null, so alerts the account does
            // not offer are left out.
            deposit?.let { PreferenceRow(stringResource(R.string.notification_alert_deposit), it, onDepositChange) }
            withdrawal?.let { PreferenceRow(stringResource(R.string.notification_alert_withdrawal), it, onWithdrawalChange) }
            lowBalance?.let { PreferenceRow(stringResource(R.string.notification_alert_low_balance), it, onLowBalanceChange) }
            lowAvailableCredit?.let {
                PreferenceRow(stringResource(R.string.notification_alert_low_available_credit), it, onLowAvailableCreditChange)
            }
        }
        // The spinner is emitted after the column and is visible while preferences load or a save
        // runs.
        SpinnerOverlay(visible = isLoading)
    }
}

@Composable
private fun PreferenceRow(title: String, state: PreferenceState, onChange: (PreferenceState) -> Unit) {
    Column(Modifier.fillMaxWidth().background(Theme.colors.surface).padding(horizontal = 20.dp, vertical = 10.dp)) {
        // The whole row is the toggle and toggleable passes the flipped status; the Switch has no
        // handler of its own, so it only shows the state and taps are handled once, by the row.
        Row(Modifier.fillMaxWidth().toggleable(state.status) { onChange(state.copy(status = it)) },
            verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            Switch(checked = state.status, onCheckedChange = null)
        }
        // The amount field and its errors appear only while the alert is on; the amount stays in
        // state while it is off. Typing "12.5" is taken and "12a" is dropped, so the field keeps
        // its old text; "-5" parses and is taken, which leaves the negative case to the
        // validators.
        if (state.status) {
            // Only text that reads as a number (or nothing) is taken: the validators parse it.
            OutlinedTextField(state.value, { if (it.isEmpty() || it.toBigDecimalOrNull() != null) onChange(state.copy(value = it)) },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.amount)) }, isError = state.errorStates.isNotEmpty(), singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
            // Nulls are dropped and each error shows its own message line. The when has no else,
            // so a new AmountError value will not compile until it is given a message.
            state.errorStates.filterNotNull().forEach { error ->
                Text(stringResource(when (error) {
                    AmountError.EMPTY -> R.string.notification_alert_amount_empty
                    AmountError.NEGATIVE -> R.string.notification_alert_amount_negative
                    AmountError.INVALID_NUMBER -> R.string.notification_alert_amount_invalid
                }), color = MaterialTheme.colors.error)
            }
        }
    }
}

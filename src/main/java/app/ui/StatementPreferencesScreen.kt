/*
 * Renders a screen that lists accounts together with their statement delivery preference.
 * StatementPreferencesScreen collects the view model's preferences and accounts flows and starts a
 * single load. It passes both to StatementPreferencesContent, which wraps them in the themed
 * scaffold. PreferencesResult then switches on the FlowResult state to show the list, an error
 * alert or a spinner. Accounts are matched to preferences by accountNumber. Rows for sub-accounts
 * and term accounts show a fixed message in place of the preference label and cannot be clicked.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.statement.data.model.Preference

@Composable
fun StatementPreferencesScreen(
    viewModel: StatementsViewModel,
    onBackClick: () -> Unit = {},
    onPreferenceClick: (StatementPreference) -> Unit
) {
    // Both flows are collected with lifecycle awareness, so each change recomposes the screen
    // while it is active.
    val preferences by viewModel.preferences.collectAsStateWithLifecycle()
    val accounts by viewModel.accounts.collectAsStateWithLifecycle()

    TrackPageView(AnalyticsHelper.PageName.STATEMENT_PREFERENCES_LANDING)
    // Because the key is Unit, loadPreferences runs once when this composable enters the
    // composition and is not repeated on recomposition.
    LaunchedEffect(Unit) { viewModel.loadPreferences() }

    // While accounts is null the whole content is skipped, toolbar included, whatever state
    // preferences is in.
    accounts?.let {
        StatementPreferencesContent(
            accounts = it,
            onBackClick = onBackClick,
            preferences = preferences,
            onPreferenceClick = onPreferenceClick
        )
    }
}

@Composable
fun StatementPreferencesContent(
    accounts: List<Account>,
    onBackClick: () -> Unit,
    preferences: FlowResult<List<StatementPreference>>,
    onPreferenceClick: (StatementPreference) -> Unit
) {
    AppTheme {
        Surface {
            Scaffold(
                topBar = {
                    AppToolbar(
                        title = stringResource(R.string.statement_preferences_title),
                        navigationIcon = {
                            BackButton(onClick = { onBackClick() })
                        }
                    )
                }
            ) { paddingValues ->
                Column(Modifier.padding(paddingValues)) {
                    // The column takes the scaffold's padding so the list is not drawn under the
                    // top bar.
                    PreferencesResult(accounts, preferences, onPreferenceClick)
                }
            }
        }
    }
}

@Composable
fun PreferencesResult(
    accounts: List<Account>,
    preferences: FlowResult<List<StatementPreference>>,
    onPreferenceClick: (StatementPreference) -> Unit
) {
    // Data carries the loaded list. Failure is turned into a display message using the current
    // context. Success is treated as the in-progress state and shows the spinner.
    when (preferences) {
        is FlowResult.Data -> {
            val preferenceData = preferences.value
            AccountPreferencesList(
                accounts = accounts,
                preferences = preferenceData,
                onPreferenceClick = onPreferenceClick
            )
        }

        is FlowResult.Failure -> {
            val message = preferences.error.getDisplayError(LocalContext.current)
            ErrorAlert(message)
        }

        is FlowResult.Success -> {
            LoadingContent()
        }
    }
}

@Composable
fun AccountPreferencesList(
    accounts: List<Account>,
    preferences: List<StatementPreference>,
    onPreferenceClick: (StatementPreference) -> Unit
) {
    SectionHeader(text = stringResource(R.string.accounts_header))

    // The remembered state is overwritten with a freshly filtered list on every recomposition, so
    // it always matches the current accounts and preferences.
    val filteredAccounts = remember { mutableStateOf<List<Account>>(emptyList()) }
    // only accounts that have a statement preference are listed
    filteredAccounts.value = accountsWithPreferences(accounts, preferences)
    LazyColumn {
        accountPreferenceItems(filteredAccounts.value, preferences, onPreferenceClick)
    }
}

private fun LazyListScope.accountPreferenceItems(
    accounts: List<Account>,
    preferences: List<StatementPreference>,
    onPreferenceClick: (StatementPreference) -> Unit
) {
    // Each account looks up its preference again. The null branch emits no row. Since the accounts
    // were already filtered against the same preferences list, every lookup here finds a match.
    items(accounts) { account ->
        findPreference(preferences, account)?.let { preference ->
            AccountPreferenceRow(account, preference, onPreferenceClick)
        }
    }
}

/**
 * The input order of accounts is kept, and preferences are scanned once per account. For example,
 * accounts numbered 1, 2, 3 with preferences for 3 and 1 yield the accounts numbered 1 and 3, in
 * that order.
 */
fun accountsWithPreferences(
    accounts: List<Account>,
    preferences: List<StatementPreference>
) = accounts.filter { preferences.any { preference -> preference.account.accountNumber == it.accountNumber } }

/**
 * If several preferences share an accountNumber, the first one in list order is returned. If none
 * match, the result is null.
 */
fun findPreference(
    preferences: List<StatementPreference>,
    account: Account
) = preferences.firstOrNull { it.account.accountNumber == account.accountNumber }

@Composable
fun LoadingContent() {
    // The test tag lets UI tests detect the loading state.
    Column(Modifier.testTag("statementpreferences.loading")) {
        SpinnerOverlay(true)
    }
}

@Composable
fun AccountPreferenceRow(
    account: Account,
    preference: StatementPreference,
    onPreferenceClick: (StatementPreference) -> Unit
) {
    // Clickability and the chevron use the same showsPreferences check, so a row is tappable
    // exactly when the chevron is shown. A click passes the preference found for this account.
    Box(
        Modifier
            .fillMaxWidth()
            .background(Theme.colors.surface)
            .clickable(enabled = showsPreferences(account)) { onPreferenceClick(preference) }
    ) {
        Row(
            Modifier
                .background(Theme.colors.surface)
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f gives the text column the remaining row width, which keeps the
            // chevron at the end of the row.
            Column(Modifier.weight(1f)) {
                AccountSummary(
                    account = account,
                    style = Theme.typography.subtitle
                )
                Text(
                    text = account.formattedBalance,
                    style = Theme.typography.body,
                    modifier = Modifier.testTag("statementpreferences.balance")
                )
                PreferenceSummary(preference, account)
            }
            // the chevron is only shown for accounts whose preference can be opened
            if (showsPreferences(account)) {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right_dim),
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun PreferenceSummary(
    preference: StatementPreference,
    account: Account
) {
    // The fixed 280.dp width makes longer messages wrap instead of pushing into the chevron's
    // space.
    Text(
        text = preferenceSummaryText(preference, account),
        style = Theme.typography.body,
        modifier = Modifier.width(280.dp)
    )
}

@Composable
fun preferenceSummaryText(
    preference: StatementPreference,
    account: Account,
) =
    when {
        // The first matching branch wins, so an account that is both a sub-account and a term
        // account gets the sub-account message.
        EligibilityHelper.isSubAccount(account) -> stringResource(R.string.sub_accounts_message)
        EligibilityHelper.isTermAccount(account) -> stringResource(R.string.term_accounts_message)
        else -> preferenceLabel(preference)
    }

// sub-accounts and term accounts are listed without a chevron and are not clickable
fun showsPreferences(account: Account) =
    !(EligibilityHelper.isSubAccount(account) || EligibilityHelper.isTermAccount(account))

@Composable
fun preferenceLabel(preference: StatementPreference) =
    when (preference.preference) {
        // This when is used as an expression, so it must cover every Preference value. Adding a
        // new enum value would stop this from compiling until a label is added.
        Preference.ONLINE -> stringResource(R.string.e_statements)
        Preference.PAPER -> stringResource(R.string.paper_statements)
    }

@Preview
@Composable
fun StatementPreferencesPreview() =
    SnackbarDemo {
        // The preview gives all three accounts an ONLINE preference, so every account passes the
        // filter. Whether a row shows a message or the e-statements label depends on the
        // EligibilityHelper checks.
        StatementPreferencesContent(
            accounts = listOf(
                previewPiggyBank(),
                previewLimitedCredit(),
                previewOperating()
            ),
            preferences = FlowResult.Data(
                value = listOf(
                    previewStatementPreference(
                        preference = Preference.ONLINE,
                        onlineEligibility = true,
                        account = previewPiggyBank()
                    ),
                    previewStatementPreference(
                        preference = Preference.ONLINE,
                        onlineEligibility = true,
                        account = previewLimitedCredit()
                    ),
                    previewStatementPreference(
                        preference = Preference.ONLINE,
                        onlineEligibility = true,
                        account = previewOperating()
                    ),
                )
            ),
            onPreferenceClick = { },
            onBackClick = { }
        )
    }

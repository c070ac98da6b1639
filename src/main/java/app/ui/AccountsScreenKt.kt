/*
 * Renders the accounts list with shimmering placeholders while loading, then account groups whose
 * rows, section headers and totals come from private composables. AccountsGroupSection drops empty
 * groups and hands each remaining one to AccountSectionContent. That draws one AccountRow per
 * account and, for sections of more than one account, an AccountTotalsContent block.
 * AccountsGroupSection owns one MutableState<Boolean>, or takes it from the caller, and reads it
 * on every recomposition; in this file only ShowMoreToggle flips it, so one tap shows or hides the
 * headers and totals of every section at once. Test tags built from section and row indices let UI
 * tests find each piece, and the previews at the end exercise rows and sections with sample
 * accounts.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.helpers.Utility
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import java.math.BigDecimal

// Shimmering placeholder rows shown while the accounts are loading.
@Composable
fun AccountsLoading(rows: Int = 2) {
    // The test tag lets UI tests detect the loading state. With rows = 0 the result is an empty
    // column that still has its vertical padding.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .testTag("loading"),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        repeat(rows) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes this block take all the width that the fixed 64dp block on the
                // right leaves, minus its 12dp end padding, so the pair stands in for a name and a
                // balance.
                Box(
                    Modifier
                        .padding(end = 12.dp)
                        .height(48.dp)
                        .weight(1f)
                        .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
                )
                Box(
                    Modifier
                        .height(48.dp)
                        .width(64.dp)
                        .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
                )
            }
        }
    }
}

// Up to three non-empty account groups (deposits, loans, credit cards).
// When more than one group is presented a toggle is added that shows the group titles and totals.
@Composable
fun AccountsGroupSection(
    accountsGroup: AccountsGroup,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    onAccountClick: (Account, AccountsGroup) -> Unit
) {
    // The order is fixed as assets, liabilities, then credit cards. Because empty groups are
    // removed first, a section's index in the test tags is its position after filtering; with no
    // loans, for example, credit cards become index 1.
    val groups = listOf(
        accountsGroup.assetAccountGroup,
        accountsGroup.liabilityAccountGroup,
        accountsGroup.creditCardAccountGroup
    ).filter {
        it.accounts.isNotEmpty()
    }
    Column {
        // expanded.value is read here during composition, so flipping it recomposes every section.
        // The title comes from the group's subtype, and any group that is neither a liability nor
        // a credit-card group is titled as deposits.
        groups.forEachIndexed { index, group ->
            AccountSectionContent(
                stringResource(
                    when (group) {
                        is AccountsGroup.LiabilityAccounts -> R.string.accounts_group_loans
                        is AccountsGroup.CreditCardAccounts -> R.string.accounts_group_cc
                        else -> R.string.accounts_group_deposits
                    }
                ),
                group.accounts ?: emptyList(),
                expanded.value,
                index,
            ) {
                // Wraps the row callback so the caller receives the whole AccountsGroup along with
                // the tapped account, not just the section it came from.
                onAccountClick(it, accountsGroup)
            }
            // Dividers separate groups only when there are several, so a lone group gets no
            // divider after its rows.
            if (groups.size != 1) {
                Divider()
            }
        }
        // With one group there is no toggle, so its totals are drawn here directly and stay
        // visible whatever expanded holds, but only when it has at least two accounts. One group
        // of 3 accounts gives its rows and then a total, while one group of 1 account gives only
        // the row. With no groups at all, nothing is drawn.
        if (groups.size == 1 && (groups.first().accounts.size) > 1) {
            Divider()
            AccountTotalsContent(0, groups.first().accounts)
        } else if (groups.size > 1) {
            // With several groups, headers and per-section totals stay hidden until this toggle
            // sets expanded to true.
            ShowMoreToggle(expanded)
        }
    }
}

// The section title and totals are only shown while expanded; the account rows are always shown.
@Composable
private fun AccountSectionContent(
    title: String,
    accounts: List<Account>,
    expanded: Boolean,
    sectionIndex: Int,
    onAccountClick: (Account) -> Unit
) {
    Column {
        // The header row is tagged with sectionIndex so tests can find the title of each section
        // separately.
        AnimatedVisibility(visible = expanded) {
            Row(
                modifier = Modifier
                    .testTag(AccountsTestTags.Section.header(sectionIndex))
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.headerBackground),
                verticalAlignment = Alignment.Bottom
            ) {
                M3Text(
                    title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 12.dp),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
        Column(
            modifier = Modifier.padding(vertical = 4.dp),
        ) {
            // rowIndex restarts at 0 in each section, so a row's tag is unique only in combination
            // with its sectionIndex.
            accounts.forEachIndexed { index, account ->
                AccountRow(sectionIndex, index, account, onAccountClick)
            }
        }
        // Sections of one account never show a totals block, even when expanded.
        if (accounts.size > 1) {
            AnimatedVisibility(visible = expanded) {
                Divider(Modifier.padding(horizontal = 16.dp))
                AccountTotalsContent(sectionIndex, accounts)
            }
        }
    }
}

/**
 * sectionIndex is the section index and rowIndex the row index within that section, and both go into the
 * row's test tag.
 */
@Composable
private fun AccountRow(
    sectionIndex: Int,
    rowIndex: Int,
    account: Account,
    onAccountClick: (Account) -> Unit
) {
    // clickable comes before padding in the chain, so the whole padded row takes the tap, not just
    // its text.
    Row(
        Modifier
            .testTag(AccountsTestTags.AccountItem.row(sectionIndex, rowIndex))
            .clickable { onAccountClick(account) }
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) with the end padding lets long names wrap within the space the balance column
        // leaves, instead of pushing that column off screen.
        Text(
            account.displayName,
            modifier = Modifier
                .testTag(AccountsTestTags.AccountItem.name())
                .padding(end = 24.dp)
                .weight(1f)
        )
        Column(horizontalAlignment = Alignment.End) {
            Text(
                account.formattedBalance,
                modifier = Modifier.testTag(AccountsTestTags.AccountItem.balance()),
                style = MaterialTheme.typography.balanceText
            )
            // The second line appears only for account types in StatusCodes.ACCOUNT_TYPES whose
            // available balance is above zero; a null or zero value hides it.
            if (account.accountType in StatusCodes.ACCOUNT_TYPES && account.availableBalance != null && account.availableBalance > BigDecimal.ZERO) {
                Text(
                    account.formattedAvailableBalance,
                    modifier = Modifier.testTag(AccountsTestTags.AccountItem.availableBalance()),
                    color = MaterialTheme.colors.secondaryText,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Sums the balances for each currency flag and the available balances of the listed account types,
 * then draws a total row and an optional borrowing-limit row. Accounts whose canadianCurrency is
 * null count in neither currency sum, and a null balance adds zero. For example, balances of 10
 * and 10 with the flag true plus 10 with it false give a CAD total of 20 and a USD total of 10.
 */
@Composable
private fun AccountTotalsContent(
    sectionIndex: Int,
    accounts: List<Account>
) {
    var totalCADBalance = BigDecimal.ZERO
    val accountsCAD = accounts.filter { it.canadianCurrency == true }
    accountsCAD.forEach { account ->
        totalCADBalance = totalCADBalance.add(account.balance ?: BigDecimal.ZERO)
    }
    var totalUSDBalance = BigDecimal.ZERO
    val accountsUSD = accounts.filter { it.canadianCurrency == false }
    accountsUSD.forEach { account ->
        totalUSDBalance = totalUSDBalance.add(account.balance ?: BigDecimal.ZERO)
    }
    // Available balances are summed regardless of the currency flag; two listed accounts with 100
    // each give 200.
    var totalAvailableBalance = BigDecimal.ZERO
    val accountsAvailableBalance = accounts.filter { it.accountType in StatusCodes.ACCOUNT_TYPES }
    accountsAvailableBalance.forEach { account ->
        totalAvailableBalance = totalAvailableBalance.add(account.availableBalance ?: BigDecimal.ZERO)
    }
    Column(
        Modifier
            .testTag(AccountsTestTags.Totals.container(sectionIndex))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.total), fontWeight = FontWeight.Bold)
            Column(horizontalAlignment = Alignment.End) {
                val usd = stringResource(R.string.usd)
                val cad = stringResource(R.string.cad)
                val currencyStyle = MaterialTheme.typography.subtitle1
                    .copy(color = MaterialTheme.colors.secondaryText)
                    .toSpanStyle()
                // The CAD amount is always drawn, even when its sum is zero because the section
                // has no CAD accounts.
                Text(
                    buildAnnotatedString {
                        // The currency label is only shown when there are USD totals as well
                        if (totalUSDBalance > BigDecimal.ZERO) {
                            withStyle(currencyStyle) {
                                append(cad)
                                append(" ")
                            }
                        }
                        append(
                            Utility.formatCurrency(
                                totalCADBalance,
                                true
                            )
                        )
                    },
                    modifier = Modifier.testTag(AccountsTestTags.Totals.total()),
                    style = MaterialTheme.typography.balanceText
                )
                // A USD sum of zero or less hides this line, so a negative USD total is never
                // displayed.
                if (totalUSDBalance > BigDecimal.ZERO) {
                    Text(
                        buildAnnotatedString {
                            withStyle(currencyStyle) {
                                append(usd)
                                append(" ")
                            }
                            append(
                                Utility.formatCurrency(
                                    totalUSDBalance,
                                    true
                                )
                            )
                        },
                        modifier = Modifier.testTag(AccountsTestTags.Totals.usdTotal()),
                        style = MaterialTheme.typography.balanceText
                    )
                }
            }
        }
        // This row needs a positive sum. When no account has a listed type, the sum stays zero and
        // the row is skipped.
        if(totalAvailableBalance > BigDecimal.ZERO) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    stringResource(R.string.available_borrowing_limit),
                    color = MaterialTheme.colors.secondaryText,
                    style = MaterialTheme.typography.caption
                )
                Text(
                    Utility.formatCurrency(
                        totalAvailableBalance,
                        true
                    ),
                    modifier = Modifier.testTag(AccountsTestTags.Totals.availableTotal()),
                    color = MaterialTheme.colors.secondaryText,
                    style = MaterialTheme.typography.caption
                )
            }
        }

    }
}

@Composable
private fun ShowMoreToggle(
    expanded: MutableState<Boolean>
) {
    // The label follows the current state: the less-detail text while expanded and the more-detail
    // text while collapsed.
    val showMoreText =
        if (expanded.value) {
            stringResource(R.string.dashboard_accounts_lessDetail)
        } else {
            stringResource(R.string.dashboard_accounts_moreDetail)
        }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.headerBackground),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Writing the shared state makes AccountsGroupSection recompose and pass the new value to
        // every AccountSectionContent.
        TextButton(
            onClick = {
                expanded.value = expanded.value.not()
            },
            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp)
        ) {
            M3Text(showMoreText)
        }
    }
}

@Preview
@Composable
fun AccountsPreview() {
    // Every row gets indices 0 and 0, so test tags repeat here. The preview only shows row layout,
    // including a long name that must wrap and a second balance line when the type qualifies.
    val account1 = Account().apply {
        displayName = "Advantage Account"
        accountType = "ADVA"
        balance = BigDecimal.TEN
    }
    val account2 = Account().apply {
        displayName = "US Account"
        accountType = "USA"
        balance = BigDecimal.TEN
        canadianCurrency = false
    }
    val account3 = Account().apply {
        displayName = "ExampleBankONE"
        accountType = "ONE"
        balance = BigDecimal.valueOf(4096)
        availableBalance = BigDecimal.valueOf(10240)
    }
    val account4 = Account().apply {
        displayName =
            "This account nickname is really just far too long to fit into a single line"
        accountType = "MBP"
        balance = BigDecimal.TEN
    }
    val accounts = listOf(account1, account2, account3, account4)
    SnackbarDemo {
        LazyColumn {
            items(accounts) { account ->
                AccountRow(0, 0, account) {}
            }
        }
    }
}

@Preview
@Composable
fun AccountsPreviewTwo() {
    val account1 = Account().apply {
        displayName = "Account 1"
        balance = BigDecimal.TEN
    }
    val account2 = Account().apply {
        displayName = "Account 2"
        balance = BigDecimal.TEN
    }
    val accounts = listOf(account1, account2)
    SnackbarDemo {
        // expanded is false, so only the two rows are shown and the header and totals stay hidden.
        AccountSectionContent("Accounts", accounts, false, 0) {}
    }
}

@Preview
@Composable
fun AccountsGroupsPreview() {
    val account = Account().apply {
        displayName = "Account"
        balance = BigDecimal.TEN
    }
    val accountUSD = Account().apply {
        displayName = "US Account"
        balance = BigDecimal.TEN
        canadianCurrency = false
    }

    val accountBorrowing = Account().apply {
        displayName = "ExampleBank One"
        balance = BigDecimal.TEN
        accountType = "ONE"
        availableBalance = BigDecimal.valueOf(100)
    }

    // All sections are drawn expanded to cover the totals cases. One account gives no totals, and
    // two give a CAD total. The mixed list adds a labelled USD line when that account's flag is
    // false, and the borrowing sections go through the available-limit path.
    SnackbarDemo {
        Column() {
            AccountSectionContent("One Account", listOf(account), true, 0) {}
            AccountSectionContent("Two Accounts", listOf(account, account), true, 0) {}
            AccountSectionContent("CAD and USD", listOf(account, account, accountUSD), true, 0) {}
            AccountSectionContent("Borrowing", listOf(accountBorrowing), true, 0) {}
            AccountSectionContent("Two Borrowing", listOf(accountBorrowing, accountBorrowing), true, 0) {}
        }
    }
}

@Composable
fun SnackbarPreview() {
    AppTheme {}
}

@Preview
@Composable
fun SnackbarActionPreview() {
    SnackbarDemo {}
}

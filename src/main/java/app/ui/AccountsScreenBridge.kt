@file:JvmName("AccountsScreenKt")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup

// The account group list under the name the Java previews call (AccountsScreenKt.AccountsScreen).
@Composable
fun AccountsScreen(
    accountsGroup: AccountsGroup,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    onAccountClick: (Account, AccountsGroup) -> Unit
) = AccountsGroupSection(accountsGroup, expanded, onAccountClick)

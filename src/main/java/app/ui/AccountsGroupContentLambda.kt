package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Forwards everything unchanged to AccountsGroupSection, so the caller keeps owning the expanded
 * state.
 */
@Composable
fun AccountsGroupContent(
    group: AccountsGroup,
    expanded: MutableState<Boolean>,
    onAccountClicked: (Account, AccountsGroup) -> Unit
) = AccountsGroupSection(group, expanded, onAccountClicked)

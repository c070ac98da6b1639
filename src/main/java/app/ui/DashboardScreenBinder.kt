package app.ui

import androidx.compose.ui.platform.ComposeView
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup

/** The dashboard's account list in a layout's [ComposeView], for the fragment dashboard. */
object DashboardScreen {
    @JvmStatic
    fun bindAccounts(
        view: ComposeView,
        accountsGroup: AccountsGroup?,
        onAccountClicked: (Account, AccountsGroup) -> Unit,
    ) {
        // Replaces any content this view already has; no group yet shows the loading rows.
        view.setContent {
            if (accountsGroup != null) AccountsGroupSection(accountsGroup, onAccountClick = onAccountClicked) else AccountsLoading()
        }
    }
}

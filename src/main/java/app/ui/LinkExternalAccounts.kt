/*
 * Shows the app top bar with the link-external-accounts title and a back button that calls onBack.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ca.teldelor.MobileBanking.R

@Composable
fun LinkExternalAccounts(onBack: () -> Unit) {
    AppTopBar(
        title = stringResource(R.string.link_external_accounts),
        navigationIcon = { CallbackInvoker(onBack) }
    )
}

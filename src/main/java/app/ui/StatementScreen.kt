/*
 * Shows the statement list for one account inside the app theme. When an account is picked in the
 * list, it starts ContentActivity through the hosting fragment and passes a detail route path and
 * the account number as extras.
 */
package app.ui

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.accounts.data.models.Account
import common.StatementsFragment

@Composable
fun StatementScreen(account: Account, composeView: ComposeView, fragment: StatementsFragment) =
    AppTheme {
        Surface {
            Box(modifier = Modifier) {
                // The view model is scoped to the current ViewModelStoreOwner, so recompositions
                // under the same owner reuse one instance. checkNotNull fails at once with the
                // given message when no owner is provided.
                val viewModel: StatementViewModel = viewModel(
                    viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    },
                    factory = BankingApplication.holder.viewModelFactory(),
                )
                StatementsUi.StatementList(account = account, viewModel = viewModel) { selectedAccount ->
                    val intent = Intent(composeView.context, ContentActivity::class.java)
                    // The route path is built from the selected account number, and that same
                    // number also travels on its own under a second extra key.
                    val value = StatementPreferencesRoutes.DetailRoute.path(selectedAccount.accountNumber)
                    intent.putExtra("c.m.m.i.extra", value)
                    intent.putExtra("c.m.m.i.nested", selectedAccount.accountNumber)
                    fragment.startActivity(intent)
                }
            }
        }
    }

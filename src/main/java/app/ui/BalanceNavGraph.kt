/*
 * Registers the theme main destination: it gets a SelectionState view model from the current store
 * owner through the application holder's factory, shows ThemePicker with it, and on the picker's
 * callback navigates to an outside balances route.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.balanceNavGraph(
    navController: NavController,
) {
    composable(ThemeRoutes.MAIN) {
        // Throws IllegalStateException with this message when composition provides no owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val config = BankingApplication.holder
        // Creation extras come from the owner's defaults when it offers them, else empty.
        val viewModel: SelectionState = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = config.factory,
            extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        )
        ThemePicker(viewModel) {
            navController.navigate("outside/mbc.client.account.balances")
        }
    }
}

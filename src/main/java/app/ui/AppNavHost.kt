package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import ca.teldelor.MobileBanking.etransfer.components.AutoDepositRoute
import ca.teldelor.MobileBanking.etransfer.components.CreateAutodepositRoute

/**
 * ComposeHost's screens (More -> Autodeposit): the customer's autodeposit registrations first; the
 * list's add button opens the create flow (form, confirmation, last step), which shares one
 * AutodepositViewModel; a registration opens its details (delete, and edit of its account).
 */
@Composable
fun AppNavHost(navController: NavHostController) {
    NavHost(navController, startDestination = AutoDepositRoute.AUTODEPOSITS.route) {
        composable(AutoDepositRoute.AUTODEPOSITS.route) { AutoDepositScreen(navController) }
        composable(AutoDepositRoute.AUTODEPOSIT_DETAIL.route + "/{referenceNumber}") { entry ->
            val referenceNumber = entry.arguments?.getString("referenceNumber").orEmpty()
            AutodepositDetails.AutodepositScreen(navController, referenceNumber, { ref ->
                navController.navigate(AutoDepositRoute.EDIT_AUTODEPOSIT.route + "/" + ref)
            }, currentComposer, 0, 0)
        }
        composable(AutoDepositRoute.EDIT_AUTODEPOSIT.route + "/{referenceNumber}") { entry ->
            AutodepositScreen({ navController.navigateUp() }, entry.arguments?.getString("referenceNumber").orEmpty())
        }
        navigation(startDestination = CreateAutodepositRoute.CREATE.name, route = AutoDepositRoute.CREATE_AUTODEPOSIT.route) {
            composable(CreateAutodepositRoute.CREATE.name) { entry ->
                val form by createViewModel(navController, entry).formState.collectAsState()
                form?.let { AutoDepositScreen(navController, it) }
            }
            composable(CreateAutodepositRoute.CONFIRM.name) { entry -> AutodepositSetupScreen(navController, createViewModel(navController, entry)) }
            composable(CreateAutodepositRoute.SUCCESS.name) { entry ->
                val form by createViewModel(navController, entry).formState.collectAsState()
                form?.let { OneMoreStepScreen(navController, it) }
            }
        }
    }
}

/** The create flow's view model, kept by the flow's own back stack entry. */
@Composable
private fun createViewModel(navController: NavHostController, entry: NavBackStackEntry): AutodepositViewModel {
    val flow = remember(entry) { navController.getBackStackEntry(AutoDepositRoute.CREATE_AUTODEPOSIT.route) }
    return viewModel(flow, factory = BankingApplication.holder.instance.getFactory())
}

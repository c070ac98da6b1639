package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ca.teldelor.MobileBanking.etransfer.components.AutoDepositRoute

/** ComposeHost's screens (More -> Autodeposit): the customer's autodeposit registrations first. */
@Composable
fun AppNavHost(navController: NavHostController) {
    NavHost(navController, startDestination = AutoDepositRoute.AUTODEPOSITS.route) {
        composable(AutoDepositRoute.AUTODEPOSITS.route) { AutoDepositScreen(navController) }
    }
}

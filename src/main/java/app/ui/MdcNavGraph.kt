/*
 * Registers the MDC screens in a Compose navigation graph: a standalone help destination plus a
 * nested "mdc" graph whose entry, confirm and success screens share one MdcViewModel scoped to the
 * graph's back stack entry. Screen callbacks call the private NavController extensions below,
 * which handle popping, moving forward and restarting. The hasEntry flag changes the entry toolbar
 * icon and how back behaves on the success screen.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navOptions
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.toolbar.ToolbarEnum
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import app.ui.MdcConstants.ROUTE

/**
 * entry is only tested for null; its value is never read.
 */
fun NavGraphBuilder.addMdcGraph(navController: NavController, entry: Any?) {
    composable(route = MdcConstants.HELP_ROUTE) {
        DepositsHelpScreen.DepositsHelpContent({ navController.navigateBack() }, currentComposer, 0)
    }
    navigation(route = MdcConstants.ROUTE, startDestination = "$ROUTE.entry") {
        mdcRoutes(entry != null, navController)
    }
}

// The view model is scoped to the "mdc" graph entry so all MDC screens share it.
@Composable
private fun NavBackStackEntry.mdcViewModel(navController: NavController): MdcViewModel = viewModel(
    remember(this) {
        // Keyed on the destination entry, so the graph entry is looked up once per screen instance
        // rather than on every recomposition.
        navController.getBackStackEntry(MdcConstants.ROUTE)
    },
    factory = ViewModelInjector.instance.viewModelFactory
)

private fun NavGraphBuilder.mdcRoutes(hasEntry: Boolean, navController: NavController) {
    composable("$ROUTE.entry") { backStackEntry ->
        DepositChequeScreen(
            viewModel = backStackEntry.mdcViewModel(navController),
            navigationIconRes = if (hasEntry){
                ToolbarEnum.MOBILE_DEPOSIT.navigationIcon
            } else {
                ToolbarEnum.MOBILE_DEPOSIT_WITH_BACK.navigationIcon
            },
            onNavigationClick = { navController.navigateBack() },
            onNext = { navController.navigateToConfirm() },
            onClose = { navController.navigateBack() }
        )
    }
    composable("$ROUTE.confirm") { backStackEntry ->
        DepositChequeScreen(
            chequeState = backStackEntry.mdcViewModel(navController),
            onEdit = { navController.popBack() },
            onConfirm = { navController.navigateToSuccess() }
        )
    }
    composable("$ROUTE.success") { backStackEntry ->
        val onNavigateReset: () -> Unit = { navController.navigateToEntry() }
        ChequeDepositScreens(
            viewModel = backStackEntry.mdcViewModel(navController),
            onNavigateBack = { if (hasEntry) onNavigateReset() else navController.navigateBack() },
            onNavigateReset = onNavigateReset
        )
        // Intercepts system back only when hasEntry, so system back matches the toolbar back
        // above.
        BackHandler(enabled = hasEntry, onBack = onNavigateReset)
    }
}

private fun NavController.navigateBack() {
    // Both branches return whether anything was popped; a NavHostController goes through
    // NavigationController, and any other controller pops directly.
    if (this is NavHostController){
        NavigationController.popBackStack(this)
    } else {
        popBackStack()
    }.takeIf { !it }?.let {
        LiveChatNavigator.exitNavigation(this)
    }
}

/**
 * Same pop as navigateBack, but the result is ignored, so an empty back stack is left as it is.
 */
private fun NavController.popBack() {
    if (this !is NavHostController){
        popBackStack()
        return
    }
    NavigationController.popBackStack(this)
}

private fun NavController.navigateToConfirm() {
    navigate("$ROUTE.confirm")
}

private fun NavController.navigateToHelp() {
    navigate("$ROUTE.help")
}

private fun NavController.navigateToSuccess() {
    AnalyticsHelper.trackTransaction(
        AnalyticsHelper.TransactionType.Complete,
        null,
        AnalyticsHelper.TransactionCategories.Deposit,
        AnalyticsHelper.TransactionNames.DepositCheque.value,
        AnalyticsHelper.PageName.DEPOSIT_CHEQUE_SUCCESS.toString()
    )
    // Popping up to entry inclusively removes entry and confirm, so back from success cannot
    // return to the submitted form.
    navigate("$ROUTE.success", navOptions {
        popUpTo("$ROUTE.entry") {
            inclusive = true
        }
    })
}

private fun NavController.navigateToEntry() {
    // Replaces the whole mdc graph with a new one; popping the old graph entry clears the shared
    // MdcViewModel, so the flow restarts with fresh state.
    navigate(ROUTE, navOptions {
        popUpTo(ROUTE) {
            inclusive = true
        }
    })
}

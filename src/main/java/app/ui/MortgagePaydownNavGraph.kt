/*
 * Builds a nested navigation graph for a mortgage paydown flow and connects each screen's
 * callbacks to navigation calls: Entry leads to Details or Confirm, and Confirm leads to Success.
 * Every screen gets the same AccountViewState instance, held by the parent graph's back-stack
 * entry, so state set on one screen can be read on the others. Leaving the flow tries popping the
 * stack first, then the main activity's tab navigation, then LiveChatNavigator.
 */
package app.ui

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import ca.teldelor.MobileBanking.MainActivity

fun NavGraphBuilder.mortgagePaydownNavGraph(navController: NavController) {
    navigation(
        startDestination = "mortgagePaydown.Entry",
        route = "mortgagePaydown"
    ) {
        composable("mortgagePaydown.Empty") { }
        composable(
            route = "mortgagePaydown.Entry"
        ) { backStackEntry ->
            MortgagePaymentScreen(
                viewModel = backStackEntry.mortgagePaydownViewModel(navController),
                onSubmit = { navController.navigate("mortgagePaydown.Confirm") },
                onToClick = { navController.navigate("mortgagePaydown.Details") },
                onBack = { navController.goBackOrOpenLiveChat() }
            )
        }
        composable(
            route = "mortgagePaydown.Details"
        ) { backStackEntry ->
            MortgageDetailsScreen.MortgageDetails(
                backStackEntry.mortgagePaydownViewModel(navController),
                { navController.navigateBack() }, currentComposer, 0
            )
        }
        composable(
            route = "mortgagePaydown.Confirm"
        ) { backStackEntry ->
            PrepaymentScreen(
                viewModel = backStackEntry.mortgagePaydownViewModel(navController),
                onCancel = { navController.navigateBack() },
                onSuccess = {
                    navController.navigate("mortgagePaydown.Success") {
                        // Without this, Back on the Success screen would return to the already
                        // submitted Confirm screen.
                        popUpTo("mortgagePaydown.Entry") {
                            inclusive = true //Pop everything up to and including the "mortgagePaydown.Entry" destination off
                        }
                    }
                }
            )
        }
        composable(
            route = "mortgagePaydown.Success"
        ) { backStackEntry ->
            EtransferScreen(
                viewModel = backStackEntry.mortgagePaydownViewModel(navController),
                onDone = {
                    (navController.findActivity() as? MainActivity?)?.tabNavigation?.run {
                        // The elvis fallback also runs when the activity is not a MainActivity or
                        // has no tabNavigation.
                        goBack()
                    } ?: LiveChatNavigator.exitNavigation(navController)
                }
            )
        }
    }
}

/**
 * remember(this) keeps the parent lookup for the lifetime of this entry. Owning the view model by
 * the graph entry lets all destinations share it, and it is cleared once the whole graph leaves
 * the back stack.
 */
@Composable
private fun NavBackStackEntry.mortgagePaydownViewModel(navController: NavController) =
    remember(this) {
        // getBackStackEntry throws if the route is not on the back stack, so this only works
        // inside the nested graph.
        navController.getBackStackEntry("mortgagePaydown") // Parent nav graph route
    }.let {
        viewModel<AccountViewState>(
            it,
            factory = BankingApplication.holder.sessionFactory()
        )
    }

private fun NavController.navigateBack() {
    navigateUp()
}

private fun NavController.goBackOrOpenLiveChat() {
    // popBackStack returns false when nothing could be popped, so the flow is the root of its
    // stack.
    val canGoBack = popBackStack()
    if (!canGoBack) findActivity()?.run {
        (this as? MainActivity?)?.tabNavigation?.run {
            goBack()
        } ?: LiveChatNavigator.exitNavigation(this@goBackOrOpenLiveChat)
    } ?: LiveChatNavigator.exitNavigation(this)
}

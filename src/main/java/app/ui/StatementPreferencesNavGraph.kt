/*
 * Adds the statement preferences list and detail destinations to a navigation graph. Both take
 * StatementsViewModel from the hosting ComponentActivity with the application holder's factory, so
 * the two screens share one instance. Choosing a statement opens the detail for its account
 * number. Back pops the stack and, with nothing to pop, finishes the activity. Edit leaves for an
 * outside profile route.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.statementPreferencesGraph(
    navController: NavController,
    refIdFallback: String? = null
) {
    composable(StatementPreferencesRoutes.LIST) {
        // Throws ClassCastException when the local context is not a ComponentActivity.
        val context = androidx.compose.ui.platform.LocalContext.current as ComponentActivity
        val config = BankingApplication.holder
        val viewModel: StatementsViewModel = viewModel(
            viewModelStoreOwner = context,
            factory = config.factory
        )

        StatementPreferencesScreen(
            viewModel = viewModel,
            onBackClick = { navController.navigateBack() },
            onPreferenceClick = {statements ->
                val refId: String = statements.account.accountNumber
                val route = StatementPreferencesRoutes.DetailRoute.path(refId)
                navController.navigate(route) {
                    // Pops down to the list, which stays, before pushing the detail, so repeated
                    // picks leave one detail entry on the stack.
                    popUpTo(StatementPreferencesRoutes.LIST)
                }
            }
        )
    }

    // Reads refId from the route argument, falling back to refIdFallback and then to an empty
    // string.
    composable(
        route = StatementPreferencesRoutes.DetailRoute.ROUTE_PATTERN
    ) { backStackEntry ->
        val refId: String = backStackEntry.arguments
            ?.getString(StatementPreferencesRoutes.DetailRoute.REF_ID_ARG)
            ?: (refIdFallback ?: "")

        val context = androidx.compose.ui.platform.LocalContext.current as ComponentActivity
        val config = BankingApplication.holder
        val viewModel: StatementsViewModel = viewModel(
            viewModelStoreOwner = context,
            factory = config.factory
        )

        StatementPreferenceDetail(
            viewModel = viewModel,
            refId = refId,
            onBack = {
                if (!navController.popBackStack()) {
                    // Reached only when the pop failed; its own pop then fails too, so the
                    // activity, if found, is finished.
                    navController.navigateBack()
                }
            },
            onEdit = {
                navController.navigate("outside/mbc.mobile.manage.profile")
            }
        )
    }
}

/** Back from the graph's first screen leaves ContentActivity. */
private fun NavController.navigateBack() {
    if (!popBackStack()) findActivity()?.finish()
}

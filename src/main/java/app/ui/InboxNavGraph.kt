/*
 * Registers the inbox as a nested navigation graph whose start destination is the case list, plus
 * case detail, reply and create destinations, each taking its view model from the application's
 * factory. The screens never touch the NavHostController; they get callbacks that the private
 * helpers below turn into navigate, pop or exit calls, filling the InboxRoutes templates with
 * concrete values. The case list reads a newMessage flag from its back stack entry, which the
 * create screen's success path sets by navigating to a fresh case list that replaces the old one.
 */
package app.ui

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navOptions

fun NavGraphBuilder.inboxGraph(navHost: NavHostController) {

    navigation(
        startDestination = InboxRoutes.CaseListRoute.ROUTE,
        route = InboxRoutes.GRAPH_ROUTE
    ) {
        inboxGraphRoutes(navHost, this)
    }
}

private fun inboxGraphRoutes(navHost: NavHostController, navGraphBuilder: NavGraphBuilder) {
    navGraphBuilder.composable(
        route = InboxRoutes.CaseListRoute.ROUTE,
        arguments = InboxRoutes.CaseListRoute.NewMessageArgument.arguments
    ) { backStackEntry ->
        val viewModel = viewModel<InboxViewModel3>(factory = BankingApplication.getInstance().viewModelFactory)
        // Comparing with true makes a missing arguments bundle or key count as false.
        viewModel.setNewMessage(backStackEntry.arguments?.getBoolean(InboxRoutes.CaseListRoute.NewMessageArgument.KEY) == true)
        // The flag is handed over once, then dropped from the entry's arguments
        backStackEntry.arguments?.remove(InboxRoutes.CaseListRoute.NewMessageArgument.KEY)
        app.ui.InboxCaseListScreen(
            viewModel = viewModel,
            onCaseSelected = { case -> openCase(navHost, case) },
            onBack = { LiveChatNavigator.exitNavigation(navHost) },
            onNewCase = { navigateToCreate(navHost) }
        )
    }
    navGraphBuilder.composable(route = InboxRoutes.CASE_DETAIL_ROUTE) { backStackEntry ->
        val caseNumber = backStackEntry.arguments?.getString("caseNumber")
        app.ui.InboxCaseScreen(
            viewModel = viewModel<InboxViewModel2>(factory = BankingApplication.getInstance().viewModelFactory),
            caseNumber = caseNumber,
            onBack = { goBack(navHost) },
            onReply = { navigateToReply(navHost, caseNumber) }
        )
    }
    navGraphBuilder.composable(route = InboxRoutes.ReplyRoute.ROUTE) { backStackEntry ->
        val caseNumber = backStackEntry.arguments?.getString("caseNumber") ?: ""
        app.ui.InboxReplyScreen(
            viewModel = viewModel<InboxCaseViewModel>(factory = BankingApplication.getInstance().viewModelFactory),
            caseNumber = caseNumber,
            navigateBack = { goBack(navHost) }
        )
    }
    navGraphBuilder.composable(route = InboxRoutes.CREATE_ROUTE) {
        app.ui.InboxCreateScreen(
            onClose = { handleBack(navHost) },
            onSuccess = { navigateToCaseList(navHost) }
        )
    }
}

private fun navigateToCreate(navHost: NavHostController) {
    navHost.navigate(InboxRoutes.CREATE_ROUTE)
}

private fun openCase(navHost: NavHostController, case: InboxCase) {
    // Fills the detail template's placeholder, so a case numbered 123 gives the route
    // inbox.CASE/123.
    navHost.navigate(InboxRoutes.CASE_DETAIL_ROUTE.replace("{caseNumber}", case.caseNumber))
}

private fun goBack(navHost: NavHostController) {
    navHost.popBackStack()
}

private fun navigateToReply(navHost: NavHostController, caseNumber: String?) {
    // A null case number becomes empty, giving the route inbox.reply/ with no case segment.
    navHost.navigate(InboxRoutes.ReplyRoute.route(caseNumber.orEmpty()))
}

private fun handleBack(navHost: NavHostController) {
    // navigateUp returns false when there is no entry to go up to; in that case the whole flow is
    // left through LiveChatNavigator.
    if (!navHost.navigateUp()) LiveChatNavigator.exitNavigation(navHost)
}

private fun navigateToCaseList(navHost: NavHostController) {
    // Opens inbox.caseList?newMessage=true and, because popUpTo is inclusive, first removes the
    // existing case list entry and everything above it, such as the create screen, so only the new
    // case list remains.
    navHost.navigate(
        InboxRoutes.CaseListRoute.route(true),
        navOptions {
            popUpTo(InboxRoutes.CaseListRoute.ROUTE) {
                inclusive = true
            }
        }
    )
}

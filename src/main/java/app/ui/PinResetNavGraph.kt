/*
 * Registers the pin reset screens on a navigation graph: home, FAQ, request, success and status
 * view, each keyed by a route from PinResetRoutes. Home leads to the request screen, the FAQ or a
 * chosen card's status. A successful request replaces the request screen with the success screen,
 * which can open the status view for the same reference id. The find-ATM actions on the home and
 * status screens go through trackAndNavigate, which records an analytics action and then opens the
 * ATM locator filtered to pin-change machines.
 */
package app.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * pin reset navigation graph.
 */
@Suppress("LongMethod")
fun NavGraphBuilder.pinResetGraph(navController: NavHostController, fragmentManager: FragmentManager?) {
    composable(PinResetRoutes.HOME_ROUTE) {
        // This is read during composition because stringResource is composable, and the click
        // lambdas below capture the resulting plain string.
        val trackingTitle = stringResource(R.string.find_ATM_pin_change)
        PinResetScreen(
            onBack = { LiveChatNavigator.exitNavigation(navController) },
            onRequestPin = { navController.navigate(PinResetRoutes.REQUEST_ROUTE) },
            onSelectCard = { card -> navigateToViewPin(navController, card) },
            onForgotPin = {
                trackAndNavigate(
                    navController,
                    AnalyticsHelper.ActionName.FIND_ATM_OFFERS_PIN_LANDING,
                    trackingTitle,
                )
            },
            onDone = { navController.navigate(PinResetRoutes.HELP_ROUTE) },
        )
    }

    composable(PinResetRoutes.HELP_ROUTE) {
        FaqScreen(
            questions = stringArrayResource(R.array.pin_reset_faq_questions).toList(),
            answers = stringArrayResource(R.array.pin_reset_faq_answers).toList(),
            onBack = { NavigationController.navigateUp(navController) },
        )
    }

    composable(PinResetRoutes.REQUEST_ROUTE) {
        // When fragmentManager is null, the fragment manager of navController's activity is used
        // instead, and that may also be null.
        CardNavGraph.accessCard(navController, fragmentManager ?: navController.requireActivity()?.supportFragmentManager)
        val viewModel: AccessCardViewModel = viewModel(factory = BankingApplication.instance().viewModelFactory)
        viewModel.filterAccessCards(null)
        PinResetScreen(
            viewModel = viewModel,
            onCancel = { NavigationController.popBackStack(navController) },
            onPinResetRequest = { r -> navigateToSuccess(navController, r) },
        )
    }

    composable(PinResetRoutes.PinResetSuccessRoute.ROUTE_PATTERN) { back ->
        val refId = back.arguments?.getString(PinResetRoutes.PinResetSuccessRoute.ARG_REF_ID).orEmpty()
        PinResetScreens3.PinResetDoneScreen(
            refId,
            { NavigationController.popBackStack(navController) },
            { ref ->
                navController.navigate(PinResetRoutes.PinResetViewRoute.route(ref))
            },
            currentComposer,
            0,
        )
    }

    // This screen is reached from a card on the home screen or from the success screen, and its
    // request action only pops back.
    composable(PinResetRoutes.PinResetViewRoute.ROUTE_PATTERN) { back ->
        val refId = back.arguments?.getString(PinResetRoutes.PinResetViewRoute.ARG_REF_ID).orEmpty()
        val trackingTitle = stringResource(R.string.find_ATM_pin_change)
        PinResetScreen(
            refId = refId,
            onRequestPinReset = { NavigationController.popBackStack(navController) },
            onFindAtm = {
                trackAndNavigate(
                    navController,
                    AnalyticsHelper.ActionName.FIND_ATM_OFFERS_PIN_STATUS,
                    trackingTitle,
                )
            },
        )
    }
}

private fun navigateToViewPin(navController: NavController, card: AccessCard) {
    // popUpTo HOME_ROUTE without inclusive keeps home on the stack and clears anything above it,
    // so back from the status view returns to home.
    navController.navigate(PinResetRoutes.PinResetViewRoute.route(card.refId.orEmpty())) {
        popUpTo(PinResetRoutes.HOME_ROUTE)
    }
}

private fun navigateToSuccess(navController: NavController, result: PinReset) {
    navController.navigate(PinResetRoutes.PinResetSuccessRoute.route(result.referenceID)) {
        // removes the request screen so going back from the success screen skips it
        popUpTo(PinResetRoutes.REQUEST_ROUTE) { inclusive = true }
    }
}

// shared cta handler which tracks analytic before navigating to the atm locator
fun trackAndNavigate(
    navController: NavController,
    actionName: AnalyticsHelper.ActionName,
    trackingTitle: String,
) {
    // The action name's toString() value is what is sent as the analytics action.
    AnalyticsHelper.trackAction(title = trackingTitle, actionName = actionName.toString())
    // For example, listOf(PIN_CHANGE) becomes abmLocator/["PinChange"] through the Gson encoding
    // in AbmLocatorRoute.route.
    navController.navigate(AbmLocatorRoutes.AbmLocatorRoute.route(listOf(LocatorFilters.PIN_CHANGE)))
}

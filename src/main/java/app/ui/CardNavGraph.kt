package app.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * The access-card routes ContentActivity opens: "manage/list" (My profile and settings -> Manage
 * access cards), a card's page, its replace page, and "activate" (the Home tab's Activate card button).
 */
fun NavGraphBuilder.cardNavGraph(navController: NavHostController) {
    composable(CardNavGraph.LIST_ROUTE) {
        val viewModel = viewModel<AccessCardSetupViewModel>(factory = BankingApplication.getInstance().viewModelFactory)
        LaunchedEffect(Unit) { viewModel.load() }
        ManageAccessCardsScreen(
            viewModel = viewModel,
            onBack = { CardNavGraph.back(navController) },
            onAddCard = { navController.navigate(CardNavGraph.ACTIVATE_ROUTE) },
            onCardClick = { card -> navController.navigate("manage/card/${card.refId}") },
            onAccountClick = { card -> navController.navigate("manage/card/${card.refId}") },
            onActionClick = { navController.navigate(CardNavGraph.ACTIVATE_ROUTE) },
        )
    }
    composable("manage/card/{refId}") { entry ->
        val refId = entry.arguments?.getString("refId").orEmpty()
        val viewModel = viewModel<CardLockViewModel>(factory = BankingApplication.getInstance().viewModelFactory)
        LaunchedEffect(refId) { viewModel.lookUpCard(refId) }
        ManageCardScreen(
            cardId = refId,
            viewModel = viewModel,
            onNavigationClick = { CardNavGraph.back(navController) },
            // A lost card is reported to the bank by secure message or chat, both offered by contact us.
            onLostCardClick = { navController.navigate(DeepLinkKeys.CONTACT_US_ROUTE) },
            onResetPinClick = { CardNavGraph.openPinReset(navController) },
            onReplaceCardClick = { card -> navController.navigate("manage/replace/${card.refId}") },
        )
    }
    composable("manage/replace/{refId}") { entry ->
        CardReplaceScreen(
            referenceId = entry.arguments?.getString("refId").orEmpty(),
            viewModel = viewModel(factory = BankingApplication.getInstance().viewModelFactory),
            onBack = { CardNavGraph.back(navController) },
            onNext = { navController.navigate(DeepLinkKeys.CONTACT_US_ROUTE) },
        )
    }
    composable(CardNavGraph.ACTIVATE_ROUTE) {
        AccessCardActivationScreen(
            onBack = { CardNavGraph.back(navController) },
            onDone = { navController.navigate(AbmLocatorRoutes.AbmLocatorRoute.route()) },
        )
    }
}

object CardNavGraph {
    const val LIST_ROUTE = "manage/list"
    const val ACTIVATE_ROUTE = "activate"

    /** Back in the host; back from its first screen leaves ContentActivity. */
    fun back(navController: NavController) {
        if (!navController.navigateUp()) LiveChatNavigator.exitNavigation(navController)
    }

    /**
     * The PIN reset request's call into the card flow with the host's fragment manager; the card
     * screens here are all Compose and keep nothing in it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun accessCard(navController: NavController, fragmentManager: FragmentManager?) = Unit

    /** Opens the PIN reset when its graph is in the build (PreviewHost leaves absent graphs out). */
    fun openPinReset(navController: NavController) {
        if (navController.graph.findNode(PinResetRoutes.HOME_ROUTE) != null) navController.navigate(PinResetRoutes.HOME_ROUTE)
    }
}

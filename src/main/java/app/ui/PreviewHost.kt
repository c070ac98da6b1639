package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

@Composable
fun PreviewHost(
    navController: NavHostController,
    startDestination: String,
    deepLinksId: String? = null,
) {
    SnackbarDemo {
        // startDestination must match a route registered below, or NavHost throws.
        NavHost(navController, startDestination = startDestination) {
            registerRoutes(navController, deepLinksId)
        }
    }
}

private fun NavGraphBuilder.registerRoutes(
    navController: NavHostController,
    deepLinksId: String?,
) {
    // Matches "outside/{deepLinksId}"; the id is a required string argument that deepLinkContent
    // reads back.
    composable(
        route = "${DeepLinkKeys.OUTSIDE_ROUTE}/{${DeepLinkKeys.DEEP_LINKS_ID}}",
        arguments = listOf(navArgument(DeepLinkKeys.DEEP_LINKS_ID) { type = NavType.StringType }),
        content = DeepLinkRoutes.deepLinkContent,
    )
    AbmLocatorNavigationKt.AbmLocatorNavigation(this, navController)
    inboxGraph(navController)
    pinResetGraph(navController, null)
    balanceNavGraph(navController)
    statementPreferencesGraph(navController, deepLinksId)
    addLiveChatGraph(navController)
    cardNavGraph(this, navController)
    NotificationTourKt.addNotificationTour(this, navController)
    // This graph takes a non-null id, so a missing id is passed as an empty string.
    offerNavGraph(this, navController, deepLinksId.orEmpty())
    addMdcGraph(navController, deepLinksId)
    notificationGraph(navController)
    transferNavGraph(navController)
    eTransferGraph(navController, deepLinksId)
    composable(DeepLinkKeys.CONTACT_US_ROUTE) {
        ContactUsScreen(
            onInboxClick = { navController.navigate("inbox.graph") },
            onLiveChatClick = { navController.navigate("live.chat") },
            onBackClick = { if (!navController.navigateUp()) navigateToLiveChat(navController) },
        )
    }
    mortgagePaydownNavGraph(navController)
}

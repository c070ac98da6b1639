/*
 * Builds the app's navigation host inside SnackbarDemo, starting at the given destination.
 * registerRoutes adds the deep-link route, each feature graph and the contact-us screen. It passes
 * deepLinksId to the graphs that accept it.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
        NavHost(navController, startDestination = startDestination) {
            registerRoutes(navController, deepLinksId)
        }
    }
}

private fun NavGraphBuilder.registerRoutes(
    navController: NavHostController,
    deepLinksId: String?,
) {
    // The pattern is outside/{deepLinksId}, so navigating to "outside/abc" gives deepLinkContent
    // the id "abc".
    composable(
        route = "${DeepLinkKeys.OUTSIDE_ROUTE}/{${DeepLinkKeys.DEEP_LINKS_ID}}",
        arguments = listOf(navArgument(DeepLinkKeys.DEEP_LINKS_ID) { type = NavType.StringType }),
        content = DeepLinkRoutes.deepLinkContent,
    )
    AbmLocatorNavigationKt.AbmLocatorNavigation(this, navController)
    inboxGraph(navController)
    // The pin-reset graph is given null rather than deepLinksId.
    pinResetGraph(navController, null)
    balanceNavGraph(navController)
    statementPreferencesGraph(navController, deepLinksId)
    addLiveChatGraph(navController)
    cardNavGraph(navController)
    NotificationTourKt.addNotificationTour(this, navController)
    // The offer graph needs a non-null id, so a missing id becomes an empty string.
    offerNavGraph(navController, deepLinksId.orEmpty())
    addMdcGraph(navController, deepLinksId)
    notificationGraph(navController)
    transferNavGraph(navController)
    // eTransferGraph is not called: its file, ETransferNavGraphKt.kt, is left out of the build.
    composable(DeepLinkKeys.CONTACT_US_ROUTE) {
        // The callbacks open the inbox, open live chat, and go back. When navigateUp has nothing
        // to pop, going back leaves through LiveChatNavigator.
        ContactUsScreen.ContactUsScreenContent(
            null,
            { navController.navigate("inbox.graph") },
            { navController.navigate("live.chat") },
            { if (!navController.navigateUp()) LiveChatNavigator.exitNavigation(navController) },
            currentComposer, 0, 1,
        )
    }
    mortgagePaydownNavGraph(navController)
}

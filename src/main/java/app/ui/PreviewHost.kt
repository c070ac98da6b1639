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
        content = graphValue("app.ui.DeepLinkRoutes", "getDeepLinkContent") ?: {},
    )
    graph("app.ui.AbmLocatorNavigationKt", "AbmLocatorNavigation", navController)
    graph("app.ui.InboxNavGraphKt", "inboxGraph", navController)
    graph("app.ui.PinResetNavGraphKt", "pinResetGraph", navController, null)
    graph("app.ui.BalanceNavGraphKt", "balanceNavGraph", navController)
    graph("app.ui.StatementPreferencesNavGraphKt", "statementPreferencesGraph", navController, deepLinksId)
    graph("app.ui.LiveChatLandingKtKt", "addLiveChatGraph", navController)
    graph("app.ui.CardNavGraphKt", "cardNavGraph", navController)
    graph("app.ui.NotificationTourKt", "addNotificationTour", navController)
    // This graph takes a non-null id, so a missing id is passed as an empty string.
    graph("app.ui.OfferNavGraphKt", "offerNavGraph", navController, deepLinksId.orEmpty())
    graph("app.ui.MdcNavGraphKt", "addMdcGraph", navController, deepLinksId)
    graph("app.ui.NotificationNavKtKt", "notificationGraph", navController)
    graph("app.ui.TransferNavHostKt", "transferNavGraph", navController)
    graph("app.ui.ETransferNavGraphKtKt", "eTransferGraph", navController, deepLinksId)
    composable(DeepLinkKeys.CONTACT_US_ROUTE) {
        ContactUsScreen.ContactUsScreenContent(
            null,
            { navController.navigate("inbox.graph") },
            { navController.navigate("live.chat") },
            { if (!navController.navigateUp()) LiveChatNavigator.exitNavigation(navController) },
            currentComposer, 0, 1,
        )
    }
    graph("app.ui.MortgagePaydownNavGraphKt", "mortgagePaydownNavGraph", navController)
}

/**
 * Each feature graph is found by its class name, so a graph whose sources are not in the build
 * only leaves its routes out; the others still register.
 */
private fun NavGraphBuilder.graph(className: String, name: String, vararg args: Any?) {
    val owner = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        return
    }
    owner.methods.first { it.name == name && it.parameterCount == args.size + 1 }.invoke(null, this, *args)
}

@Suppress("UNCHECKED_CAST")
private fun <T> graphValue(className: String, getter: String): T? = try {
    val owner = Class.forName(className)
    owner.getMethod(getter).invoke(owner.getField("INSTANCE").get(null)) as T
} catch (e: ClassNotFoundException) {
    null
}

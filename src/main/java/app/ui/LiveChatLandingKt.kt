/*
 * Builds the nested live chat navigation graph, which starts on the landing screen and moves
 * through the queue, the accessibility check and the chat itself. Every destination gets its view
 * model from the graph's own back stack entry through liveChatViewModel. Each forward move pops up
 * to and including the graph entry, so the new screen leaves no earlier live chat screen behind
 * it. Back actions call closeLiveChat, and the inbox and contact screens are reached through
 * "outside/" routes.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.livechat.ui.model.Inquiry

private const val LIVE_CHAT_ROUTE = "live.chat"

private const val QUEUE_ROUTE = "live.chat.queue"

private const val CHAT_ROUTE = "live.chat.chat"

private const val IS_ACCESSIBLE_ROUTE = "live.chat.is_accessible"

private const val LANDING_ROUTE = "live.chat.landing"

// The view model is scoped to the live chat graph entry so every live chat screen shares one instance.
@Composable
private fun NavBackStackEntry.liveChatViewModel(
    navController: NavController,
): LiveChatViewModel {
    // The lookup is remembered per entry so recomposition does not repeat it. getBackStackEntry
    // throws if the graph route is not on the back stack, so only call this from destinations
    // inside this graph.
    val parentEntry = remember(this) { navController.getBackStackEntry(LIVE_CHAT_ROUTE) }
    return viewModel(
        viewModelStoreOwner = parentEntry,
        factory = ComponentProvider.getInstance().viewModelFactory()
    )
}

fun NavGraphBuilder.addLiveChatGraph(navController: NavController) {
    // Entering through LIVE_CHAT_ROUTE opens the landing screen first.
    this.navigation(startDestination = LANDING_ROUTE, route = LIVE_CHAT_ROUTE) {
        composable(LANDING_ROUTE) { entry ->
            AccessibleScreen(
                viewModel = entry.liveChatViewModel(navController = navController),
                onNavigateToPreChat = {
                    navController.navigate(QUEUE_ROUTE) {
                        // With inclusive set, the graph entry itself is popped too, so pressing
                        // back from the queue does not return to the landing screen.
                        popUpTo(LIVE_CHAT_ROUTE) {
                            inclusive = true
                        }
                    }
                },
                onNavigateToChat = {
                    navController.navigate(IS_ACCESSIBLE_ROUTE) {
                        popUpTo(LIVE_CHAT_ROUTE) {
                            inclusive = true
                        }
                    }
                },
                onBack = { navController.closeLiveChat() }
            )
        }

        composable(QUEUE_ROUTE) { entry ->
            val viewModel = entry.liveChatViewModel(navController = navController)

            // The inquiry type is stored on the view model and the choice is logged before
            // navigating, so both happen while this entry is still current.
            ChatList(
                onInquiryClick = { inquiryRequest ->
                    viewModel.setInquiryType(inquiryRequest.inquiry.type)
                    logInquiry(inquiryRequest.inquiry)
                    navController.navigate(IS_ACCESSIBLE_ROUTE) {
                        popUpTo(LIVE_CHAT_ROUTE) {
                            inclusive = true
                        }
                    }
                },
                onGoToSecureInbox = { navController.openInbox() },
                onBackClick = { navController.closeLiveChat() }
            )
        }

        // This is the only destination given an explicit exitTransition argument.
        composable(IS_ACCESSIBLE_ROUTE, exitTransition = null) { entry ->
            LiveChatScreens(
                viewModel = entry.liveChatViewModel(navController = navController),
                startChat = {
                    navController.navigate(CHAT_ROUTE) {
                        popUpTo(LIVE_CHAT_ROUTE) {
                            inclusive = true
                        }
                    }
                },
                openInbox = { navController.openInbox() },
                navigateToContact = { navController.navigate("outside/mbc.mobile.contact") }
            )
        }

        composable(CHAT_ROUTE) { entry ->
            LiveChatScreen(
                viewModel = entry.liveChatViewModel(navController = navController),
                onBack = { navController.closeLiveChat() }
            )
        }
    }
}

/**
 * This leaves the live chat graph's back stack in place and pushes the inbox on top of it.
 */
private fun NavController.openInbox() {
    navigate("outside/mbc.mobile.inbox")
}

private fun logInquiry(inquiry: Inquiry) {
    // Each inquiry is logged with its own name as the label and its matching action name. An
    // inquiry value not listed here is not logged.
    when (inquiry) {
        Inquiry.DailyBanking ->
            AnalyticsHelper.trackEvent(
                label = inquiry.name,
                actionName = AnalyticsHelper.ActionName.LIVE_CHAT_DAILY_BANKING.toString()
            )

        Inquiry.Investments ->
            AnalyticsHelper.trackEvent(
                label = inquiry.name,
                actionName = AnalyticsHelper.ActionName.LIVE_CHAT_INVESTMENTS.toString()
            )

        Inquiry.Mortgage ->
            AnalyticsHelper.trackEvent(
                label = inquiry.name,
                actionName = AnalyticsHelper.ActionName.LIVE_CHAT_MORTGAGE.toString()
            )
    }
}

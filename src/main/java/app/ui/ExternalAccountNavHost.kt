/*
 * Builds the Compose navigation graph for linking an external account, with every step driven by
 * the shared NavHostController passed in. The flow runs from the get-started screen to a
 * risky-event check, then the flinks web screen, then terms, then a link status screen. Several
 * transitions use popUpTo so that finished steps leave the back stack. From the web step onward,
 * refId and accountId travel as route path arguments, and onCancel and onFinished hand control
 * back to the caller.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent

/**
 * Navigation graph for linking an external account.
 */
@Composable
fun ExternalAccountNavHost(
    navController: NavHostController,
    startDestination: String,
    onFinished: () -> Unit,
    onCancel: () -> Unit
) {
    SnackbarDemo {
        NavHost(
            navController = navController,
            startDestination = startDestination
        ) {
            composable("linkExternalAccount") {
                GetStartedScreen(
                    onCancel = onCancel,
                    onConfirm = { navController.navigate("c.m.m.flinks.mfa") }
                )
            }
            composable("c.m.m.flinks.mfa") {
                // The fragment manager may be null, because requireActivity is read with a safe
                // call.
                riskyEventScreen(
                    navigateAfter = { navController.navigate("c.m.m.flinks") {
                        // Popping the check route inclusively means that pressing back on the web
                        // screen does not show the risky-event check again.
                        popUpTo("c.m.m.flinks.mfa") {
                            inclusive = true
                        }
                    }},
                    navigateUp = { navController.popBackStack() },
                    fragmentManager = navController.requireActivity()?.supportFragmentManager,
                    riskyEvent = RiskyEvent.LINK_EXTERNAL_ACCOUNT
                )
            }
            composable("c.m.m.flinks") {
                WebScreen(
                    onLinkAccount = { key ->
                        val route = LinkAccountRoutes.TermsRoute.route(key)
                        navController.navigate(route) {
                            // Remove the flinks screen from the back stack.
                            popUpTo("c.m.m.flinks") {
                                // Because inclusive is true, pressing back from terms skips the
                                // web screen and returns to what was below it.
                                inclusive = true
                            }
                        }
                    },
                    onBack = { navController.navigateUp() }
                )
            }

            composable("c.m.m.terms/{refId}/{accountId}") { backStackEntry ->
                val refId = backStackEntry.arguments?.getString("refId") ?: ""
                // Missing arguments fall back to empty strings, so a LinkAccountKey is built
                // either way, with no validation here.
                val accountId = backStackEntry.arguments?.getString("accountId") ?: ""
                LinkAccountsTerms(
                    key = LinkAccountKey(refId, accountId),
                    onSuccess = { key ->
                        navController.navigate(LinkAccountRoutes.LinkRoute.route(key.refId, key.accountId)) {
                            // Clear the flow's screens above the get-started screen
                            popUpTo("linkExternalAccount") {
                                // With inclusive false, get-started stays as the only earlier
                                // entry, so pressing back from the status screen lands there.
                                inclusive = false
                            }
                        }
                    },
                    onBack = { navController.navigateUp() }
                )
            }
            composable("c.m.m.flinks.link/{refId}/{accountId}") { backStackEntry ->
                val refId = backStackEntry.arguments?.getString("refId") ?: ""
                val accountId = backStackEntry.arguments?.getString("accountId") ?: ""
                // The context is read during composition because LocalContext cannot be read
                // inside the onAddExternalAccounts callback, which runs later.
                val context = LocalContext.current
                LinkAccountStatus(
                    key = LinkAccountKey(refId, accountId),
                    onAddExternalAccounts = {
                        val path = DeepLinks.messageOf(
                            context = context,
                            stableId = null,
                            replace = R.string.ok
                        )
                        DeepLinkBuilder.launch(
                            key = "mbc.mobile.transfers.linkexternal",
                            content = path
                        )
                    },
                    onReturn = { onFinished() },
                    onBack = { navController.navigateUp() }
                )
            }
        }
    }
}

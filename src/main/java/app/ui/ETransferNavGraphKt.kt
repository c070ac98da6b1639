/*
 * Builds a nested navigation graph for sending money, with a send-money start screen plus limits,
 * security question, confirmation, success and contact-added-success destinations. Every
 * destination gets one ETransferViewModel scoped to the "eTransfer.graph" back stack entry, so
 * data entered on the send screen carries through to confirmation and success. Forward steps log
 * an analytics transaction through trackTransaction before navigating. The contact id given to the
 * builder seeds the start screen only until that screen is disposed. Restart paths pop back to the
 * graph and navigate to ETransferRoutes.ContactRoute.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navOptions
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * contactId is captured once, when the graph is built, into a local var that the destination
 * lambdas below share.
 */
fun NavGraphBuilder.eTransferGraph(
    navController: NavHostController,
    contactId: String?
) {
    // Fallback contact for the send money screen, forgotten once that screen is disposed
    var contactIdState: String? = contactId

    // Every call reports under the Transfer category and the SendMoney transaction name; only the
    // type and page vary, and the page enum is sent as its toString() value.
    fun trackTransaction(type: AnalyticsHelper.TransactionType, pageName: AnalyticsHelper.PageName) {
        AnalyticsHelper.logTransaction(
            type,
            transactionCategories = AnalyticsHelper.TransactionCategories.Transfer,
            transactionName = AnalyticsHelper.TransactionNames.SendMoney.value,
            pageName = pageName.toString()
        )
    }

    // The first argument is the start destination and the second is the graph's own route, which
    // eTransferViewModelOf and the popUpTo calls look up by name.
    navigation("eTransfer?contactId={contactId}", "eTransfer.graph") {
        composable("eTransfer?contactId={contactId}") { backStackEntry ->
            val contactIdFromArguments = backStackEntry.arguments?.getString("contactId")
            
            // A route argument wins over the fallback. With no argument and a builder id of "42",
            // the result is "42"; after the screen has been disposed once, it is null.
            val passedContactId = contactIdFromArguments ?: contactIdState

            // onDispose runs when the screen leaves composition or when passedContactId changes,
            // clearing the fallback so a later visit without an argument does not reuse the old
            // contact.
            DisposableEffect(passedContactId) {
                onDispose {
                    contactIdState = null
                }
            }

            val viewModel = eTransferViewModelOf(backStackEntry, navController)
            // This runs on each composition of the destination with the resolved id, which may be
            // null.
            viewModel.setContactId(passedContactId)

            SendMoneyScreen(
                viewModel = viewModel,
                onLimitsClick = { navController.navigate("eTransfer.limits") },
                onAddContactClick = {
                    navController.navigate(
                        "outside/mbc.mobile.transfers.manage.etransfer.add"
                    )
                },
                onBackClick = { navigateBack(navController) },
                onConfirmClick = {
                    trackTransaction(AnalyticsHelper.TransactionType.Step, AnalyticsHelper.PageName.SEND_MONEY_CONFIRM)
                    navController.navigate("eTransfer.confirm")
                },
                onSecurityQuestionClick = {
                    trackTransaction(AnalyticsHelper.TransactionType.Step, AnalyticsHelper.PageName.SEND_MONEY_SECURITY_QUESTION)
                    navController.navigate("eTransfer.question")
                }
            )
        }

        composable("eTransfer.limits") { backStackEntry ->
            TransferLimitsScreen(
                viewModel = eTransferViewModelOf(backStackEntry, navController),
                onBackClick = { navigateBack(navController) }
            )
        }

        composable("eTransfer.question") { backStackEntry ->
            SecurityQuestionScreen(
                viewModel = eTransferViewModelOf(backStackEntry, navController),
                onBackClick = { navController.navigateUp() },
                onConfirmClick = {
                    trackTransaction(AnalyticsHelper.TransactionType.Step, AnalyticsHelper.PageName.SEND_MONEY_CONFIRM)
                    navController.navigate("eTransfer.confirm")
                }
            )
        }

        // Cancel pops back to "eTransfer.graph" without inclusive, so the graph entry and its
        // shared view model stay on the stack below ContactRoute.
        composable("eTransfer.confirm") { backStackEntry ->
            ETransferScreens(
                viewModel = eTransferViewModelOf(backStackEntry, navController),
                onBackClick = { navController.navigateUp() },
                onCancelClick = {
                    navController.navigate(
                        ETransferRoutes.ContactRoute(null),
                        navOptions { popUpTo("eTransfer.graph") }
                    )
                },
                onSuccessClick = {
                    trackTransaction(AnalyticsHelper.TransactionType.Complete, AnalyticsHelper.PageName.SEND_MONEY_SUCCESS)
                    navController.navigate("eTransfer.success")
                }
            )
        }

        composable("eTransfer.success") { backStackEntry ->
            ETransferSuccessScreen(
                viewModel = eTransferViewModelOf(backStackEntry, navController),
                onDoneClick = { navController.exitFlow() },
                onSendAgainClick = {
                    trackTransaction(AnalyticsHelper.TransactionType.Start, AnalyticsHelper.PageName.SEND_MONEY)
                    navController.navigate(ETransferRoutes.ContactRoute(null)) {
                        // inclusive also pops the graph entry itself, so the view model scoped to
                        // it is dropped before ContactRoute(null) is pushed.
                        popUpTo("eTransfer.graph") {
                            inclusive = true
                        }
                    }
                }
            )
        }
        // The contactId path segment is handed to the screen. Done restarts with no contact, while
        // Send Money restarts with the id the screen returns.
        composable("eTransfer.contact.add.success/{contactId}") { backStackEntry ->
            ContactAddedSuccessScreen(
                initialContactId = backStackEntry.arguments?.getString("contactId"),
                onDoneClick = {
                    navController.navigate(ETransferRoutes.ContactRoute(null)) {
                        popUpTo("eTransfer.graph") {
                            inclusive = true
                        }
                    }
                },
                onSendMoneyClick = { id ->
                    trackTransaction(AnalyticsHelper.TransactionType.Start, AnalyticsHelper.PageName.SEND_MONEY)
                    navController.navigate(ETransferRoutes.ContactRoute(id)) {
                        popUpTo("eTransfer.graph") {
                            inclusive = true
                        }
                    }
                }
            )
        }
    }
}

// The view model is shared by all screens of the graph, scoped to the graph's back stack entry
@Composable
private fun eTransferViewModelOf(
    entry: NavBackStackEntry,
    navController: NavHostController
): ETransferViewModel {
    // remember keyed on entry repeats the lookup only for a new destination entry.
    // getBackStackEntry throws IllegalArgumentException if "eTransfer.graph" is not on the back
    // stack.
    val parentEntry = remember(entry) { navController.getBackStackEntry("eTransfer.graph") }
    // Using the parent entry as the ViewModelStoreOwner is what makes every destination receive
    // the same instance.
    return viewModel(parentEntry, factory = BankingApplication.instance.appViewModelFactory)
}

private fun navigateBack(navController: NavHostController) {
    // navigateUp returns false when there is no destination to go up to, and only then does the
    // flow exit.
    if (!navController.navigateUp()) {
        navController.exitFlow()
    }
}

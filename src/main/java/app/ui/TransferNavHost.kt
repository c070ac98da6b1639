/*
 * Builds the nested transfer graph: entry, confirm and success screens under one parent route,
 * sharing one view model scoped to that parent entry. Each screen gets callbacks that move between
 * routes, record analytics and trim the back stack so finished steps cannot be revisited. Leaving
 * the flow goes through LiveChatNavigator.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.PageName
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionCategories
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionNames
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionType

/**
 * Returns the view model shared by all transfer screens, scoped to the parent transfer graph entry.
 */
@Composable
private fun fundTransferViewModel(
    entry: NavBackStackEntry,
    navController: NavController
): FundsTransferViewModel {
    // Keyed on the entry, so the lookup reruns only for a new back stack entry. getBackStackEntry
    // throws if the FUND graph is not on the back stack.
    val parentEntry = remember(entry) { navController.getBackStackEntry(TransferRoutes.FUND) }
    val application = BankingApplication.holder
    // Storing the view model in the parent entry gives all three screens the same instance, which
    // lives until the FUND entry is popped.
    return viewModel(
        viewModelStoreOwner = parentEntry,
        factory = application.sessionFactory()
    )
}

fun NavGraphBuilder.transferNavGraph(navController: NavController) {
    navigation(
        startDestination = TransferRoutes.ENTRY,
        route = TransferRoutes.FUND
    ) {
        addDestinations(navController)
    }
}

private fun NavGraphBuilder.addDestinations(
    navController: NavController
) {
    composable(route = TransferRoutes.ENTRY) {
        TransferEntryScreen(
            viewModel = fundTransferViewModel(it, navController),
            onNext = { onEntryNext(navController) },
            onBack = { onEntryBack(navController) }
        )
    }

    composable(route = TransferRoutes.CONFIRM) {
        TransferConfirmScreen(
            viewModel = fundTransferViewModel(it, navController),
            onBack = { onConfirmBack(navController) },
            onNext = { onConfirmSend(navController) }
        )
    }

    composable(route = TransferRoutes.SUCCESS) {
        // Read here because stringResource needs a composable scope and the click handler is not
        // one.
        val send_another = stringResource(R.string.transfer_more_funds)
        TransferSuccessScreen(
            viewModel = fundTransferViewModel(it, navController),
            onNext = { onSuccessSendAnother(send_another, navController) },
            onBack = { onSuccessDone(navController) }
        )
    }
}

private fun onEntryNext(navController: NavController) {
    navController.navigate(TransferRoutes.CONFIRM)
    AnalyticsHelper.trackTransaction(
        TransactionType.Step,
        null,
        TransactionCategories.Transfer,
        TransactionNames.FundTransfer.value,
        PageName.FUND_TRANSFER.toString()
    )
}

private fun onEntryBack(navController: NavController) {
    // navigateUp returns false when there is nothing to go back to, and only then is the flow
    // exited.
    if (!navController.navigateUp()) {
        LiveChatNavigator.exitNavigation(navController)
    }
}

private fun onConfirmBack(navController: NavController) {
    navController.navigateUp()
}

private fun onConfirmSend(navController: NavController) {
    navController.navigate(TransferRoutes.SUCCESS) {
        // Runs inside the options builder, so the completion is recorded while navigate builds its
        // options.
        AnalyticsHelper.trackTransaction(
            TransactionType.Complete,
            null,
            TransactionCategories.Transfer,
            TransactionNames.FundTransfer.value,
            PageName.FUND_TRANSFER_CONFIRM.toString()
        )
        // Removing ENTRY and everything above it leaves SUCCESS directly on the FUND entry, so
        // Back cannot reach the entry or confirm screens.
        popUpTo(route = TransferRoutes.ENTRY) {
            inclusive = true
        }
    }
}

private fun onSuccessSendAnother(
    send_another: String,
    navController: NavController,
) {
    AnalyticsHelper.trackAction(
        title = send_another,
        actionName = AnalyticsHelper.ActionName.FUND_TRANSFER_SUCCESS_SEND_ANOTHER.toString()
    )

    navController.navigate(TransferRoutes.ENTRY) {
        // Popping the FUND entry itself clears the shared view model, so the new entry screen
        // starts with a fresh one.
        popUpTo(route = TransferRoutes.FUND) {
            inclusive = true
        }
    }
}

private fun onSuccessDone(navController: NavController) {
    LiveChatNavigator.exitNavigation(navController)
}

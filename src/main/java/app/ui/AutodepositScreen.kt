/*
 * Shows a form for editing an autodeposit: the user picks an account, then taps Done or Cancel.
 * AutodepositScreen gets a view model from the app-wide factory, loads the given reference number,
 * and passes the view model's state and account list to stateless content composables. Done calls
 * the view model's save, and the result comes back only through uiState. Once that state shows an
 * UPDATE action with loading finished, the screen navigates up. The content shows an error dialog
 * when the state carries an error and a spinner overlay while loading.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.common.Action

@Composable
fun AutodepositScreen(
    onNavigateUp: () -> Unit = {},
    referenceNumber: String) {

    val viewModel = viewModel<AutodepositViewModel2>(
        factory = BankingApplication.holder.viewModelFactory()
    )
    // Keyed on referenceNumber, so load runs when the screen first appears and again only if the
    // reference number changes, not on every recomposition.
    LaunchedEffect(referenceNumber) {
        viewModel.load(referenceNumber)
    }
    val uiState = viewModel.uiState
    // Leave the screen once the update has finished loading.
    if (uiState.action == Action.UPDATE && !uiState.isLoading) {
        // Keyed on the action, so onNavigateUp fires when the condition first becomes true and is
        // not repeated on later recompositions while it stays true.
        LaunchedEffect(uiState.action) {
            onNavigateUp()
        }
    }

    // Cancel and the top bar's back button both leave without saving, while Done only starts the
    // save and relies on the state check above to navigate.
    AutodepositScreenContent(
        uiState = viewModel.uiState,
        accounts = viewModel.accounts,
        onCancel = onNavigateUp,
        onDone = viewModel::save
    )
}

@Composable
fun AutodepositScreenContent(
    uiState: AutodepositUiState,
    accounts: ObservableListHolder<Account>,
    onCancel: () -> Unit = {},
    onDone: () -> Unit) {

    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.e_transfer_autodeposit_edit),
                navigationIcon = {
                    BackButton(onClick = onCancel)
                }
            )
        },
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxWidth().padding(paddingValues)) {
            // The dialog appears whenever the state holds an error, and nothing in this composable
            // clears that error.
            uiState.error?.let { error ->
                ErrorDialog(error.getDisplayError(LocalContext.current))
            }
            AutodepositContent(
                accounts = accounts,
                onDone = onDone,
                onCancel = onCancel)

            // The overlay is drawn last in the Box, so it is layered over the picker and the
            // buttons.
            SpinnerOverlay(uiState.isLoading)
        }
    }
}

@Composable
fun AutodepositContent(
    accounts: ObservableListHolder<Account>,
    onDone: () -> Unit,
    onCancel: () -> Unit
) {
    // SpaceBetween places the picker and the buttons at opposite ends of whatever height this
    // column is given.
    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            AccountPicker(
                accounts,
                label = stringResource(R.string.e_transfer_autodeposit_create_account_title)
            )
        }
        NextBackButtons(
            nextText = stringResource(R.string.done),
            backText = stringResource(R.string.cancel),
            onNext = onDone,
            onBack = onCancel,
        )
    }
}

@Preview
@Composable
fun AutodepositScreenPreview() {
    val uiState = AutodepositUiState(false, null, null)
    val accounts = ObservableListHolder<Account>(null)
    SnackbarDemo {
        AutodepositScreenContent (
            uiState = uiState,
            accounts = accounts,
            onCancel = { },
            onDone = {},
        )
    }
}

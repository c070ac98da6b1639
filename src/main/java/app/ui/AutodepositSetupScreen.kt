/*
 * Shows the autodeposit confirmation screen: a summary of the entered contact and account, a
 * Finish button and a back button. The screen collects the view model's form, contact-display and
 * fetch-state flows. The summary is drawn only once the form state exists. Over it, the fetch
 * state draws a spinner for Success, an alert dialog for Failure, and navigation to "SUCCESS" for
 * Data. Finish calls submit with a scope tied to this composition, and leaving the composition
 * calls dismiss.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.ErrorCode
import app.ui.AlertDialogs
import app.ui.AutodepositFormState
import app.ui.AutodepositViewModel
import app.ui.DisplayableError
import app.ui.FlowResult
import app.ui.PreviewSurface
import app.ui.SnackbarDemo
import app.ui.SpinnerOverlay
import app.ui.ToolbarBackButton
import app.ui.label

@Composable
fun AutodepositSetupScreen(navController: NavController, viewModel: AutodepositViewModel) {
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.confirm),
                navigationIcon = {
                    ToolbarBackButton(onClick = { navController.navigateUp() })
                })
        },
        content = { paddingValues ->
            val coroutineScope = rememberCoroutineScope()
            Box(Modifier.padding(paddingValues)) {
                val formState by viewModel.formState.collectAsState()
                // This flow needs an initial value, so the disclaimer is shown with an empty
                // contact until the first emission.
                val contactDisplay by viewModel.contactDisplay.collectAsState(initial = "")
                val state by viewModel.fetchState.collectAsState()
                formState?.let {
                    // The scope from rememberCoroutineScope is cancelled when this content leaves
                    // the composition, and submit's work is cancelled with it.
                    SetupScreenContent(navController = navController, formState = formState!!, contactDisplay, onFinish = { viewModel.submit(coroutineScope) })
                }
                // The form state is passed along so that failures can name the entered email or
                // phone number.
                FetchStateContent(state, formState) {
                    // Data arrived: move on to the success screen
                    LaunchedEffect(it) {
                        // Keying the effect on the Data result makes navigation run once per
                        // distinct result, not on every recomposition.
                        navController.navigate("SUCCESS")
                    }
                }
            }
            DisposableEffect(viewModel) {
                // This runs both when the screen leaves the composition and when a different view
                // model instance replaces the key.
                onDispose {
                    viewModel.dismiss()
                }
            }

        })
}

@Composable
fun SetupScreenContent(
    navController: NavController,
    formState: AutodepositFormState,
    contactDisplay: String,
    onFinish: () -> Unit,
) {
    // SpaceBetween keeps the summary at the top and pushes the footer buttons to the bottom.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
        Column {
            ChequeBodyText(stringResource(R.string.e_transfer_autodeposit_setup_confirm_disclaimer, contactDisplay))
            ChequeDivider()
            val contactTitle = stringResource(R.string.e_transfer_autodeposit_create_type_title)
            val contactType = formState.contactType.value
            // With no contact type chosen, the suffix is null and the title block shows an empty
            // string.
            val titleSuffix = contactType?.let { stringResource(ContactTypeLabels.getLabel(it)) }
            ChequeTextBlock(contactTitle, titleSuffix ?: "")
            ChequeDivider()
            // A null contact type draws no contact row, but the dividers around it are still
            // drawn.
            when (contactType) {
                null -> {}
                ContactType.EMAIL -> ChequeTextBlock(stringResource(R.string.email), formState.emailField.value)
                // If formatting returns null, the row shows an empty value.
                ContactType.PHONE -> ChequeTextBlock(stringResource(R.string.mobile), Utility.formatPhoneNumber(formState.phoneField.value) ?: "")
            }
            ChequeDivider()
            ChequeAccountBlock(stringResource(R.string.e_transfer_autodeposit_create_account_title), formState.account.value)
            ChequeDivider()
        }
        FooterButtons(
            text = stringResource(R.string.finish),
            onClick = onFinish,
            onBack = { navController.navigateUp() },
        )
    }
}

@Composable
fun FetchStateContent(
    result: FlowResult<*>?,
    formState: AutodepositFormState?,
    content: @Composable (Any) -> Unit,
) {

    // A null result means no request state yet, so nothing is drawn.
    when (result) {
        null -> {}
        is FlowResult.Data -> content(result)
        is FlowResult.Failure -> {
            // Without form state, a failure draws nothing.
            if (formState != null) {
                DisplayableErrorContent(result.error, formState)
            }
        }
        is FlowResult.Success -> {
            // Success only shows the spinner; navigation happens on Data.
            SpinnerOverlay(isVisible = true)
        }
    }

}

@Composable
fun DisplayableErrorContent(displayableError: DisplayableError, formState: AutodepositFormState) {
    when (displayableError.code) {
        ErrorCode.INTERAC_543 -> {
            // Any contact type other than EMAIL, including null, takes the phone path with the
            // formatted number.
            val errorMessage: String? = if (formState.contactType.value == ContactType.EMAIL) formState.emailField.value
                else { Utility.formatPhoneNumber(formState.phoneField.value) }
            val errorPrefix = if (formState.contactType.value == ContactType.EMAIL) stringResource(R.string.e_transfer_autodeposit_create_email_error)
                    else { stringResource(R.string.e_transfer_autodeposit_create_phone_error) }
            // If the phone number cannot be formatted, this error code shows no dialog.
            errorMessage?.let {
                val context = LocalContext.current
                AlertDialogs(
                    displayableError.getDisplayError(context, it, errorPrefix, "[INT_543]")
                )
            }
        }

        else -> {
            // All other error codes use the error's generic message.
            val context = LocalContext.current
            AlertDialogs(
                displayableError.getDisplayError(context)
            )
        }
    }
}

/**
 * The preview renders a snackbar demo, not this screen.
 */
@Preview
@Composable
fun AutodepositSetupPreview() { PreviewSurface { SnackbarDemo("All Good!") {} } }

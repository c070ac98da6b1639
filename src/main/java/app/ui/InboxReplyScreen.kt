/*
 * Shows the reply screen for one inbox case, driven entirely by an InboxCaseViewModel. On entry
 * the case number is handed to the view model, and the screen then renders from its flows: the
 * case message, customer details and submit result. CaseInfo and CaseMessageContent build the
 * body, with the message header and an expandable case view above the inbox screens that use the
 * shared action event channel.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.CustomerDetails

@Composable
fun InboxReplyScreen(viewModel: InboxCaseViewModel, caseNumber: String, navigateBack: () -> Unit = {}) {

    // Keyed on caseNumber, so setCaseNumber runs on first composition and again only when a
    // different case number arrives, not on every recomposition.
    LaunchedEffect(caseNumber) {
        viewModel.setCaseNumber(caseNumber)
    }

    PageTracking(AnalyticsHelper.PageName.INBOX_REPLY)

    // Read here in composable scope because the onClick lambda below is not composable and cannot
    // read composition locals itself.
    val focusManager = LocalFocusManager.current

    Scaffold(
        topBar = {
            Toolbar(
                stringResource(R.string.inbox_reply_title),
                navigationIcon = { BackButton(onClick = navigateBack) },
                actions = {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        // Sending is only possible once a message was typed
                        val enabled = viewModel.actionEvents.messages().text.isNotEmpty()
                        // A click first clears focus, then calls reloadCase; enabled is recomputed
                        // whenever the actions slot recomposes.
                        IconButton(
                            onClick = {
                                focusManager.clearFocus()
                                viewModel.reloadCase()
                            },
                            enabled = enabled
                        ) {
                            Icon(Icons.Default.Send, contentDescription = null)
                        }
                    }
                }
            )
        },
        content = { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                val caseMessage by viewModel.caseMessages.collectAsState()
                // Unlike caseMessages, this flow needs an initial value, so customer stays null
                // until its first emission and CaseInfo must accept null.
                val customer by viewModel.customerDetails.collectAsState(initial = null)

                CaseInfo(caseMessage.data, customer, viewModel.actionEvents)

                // Success shows the loader over the content inside the Box, Data leaves the
                // screen, Failure shows a dialog, and any other state adds nothing.
                when (val replyState = viewModel.submitResult.collectAsState().value) {
                    is FlowResult.Success -> Loader(true)
                    // Leave the screen once the reply has been sent
                    is FlowResult.Data -> LaunchedEffect(replyState) {
                        // Keyed on replyState, so navigateBack fires once per new result rather
                        // than on each recomposition.
                        navigateBack()
                    }
                    is FlowResult.Failure -> AlertDialog(replyState.error.getDisplayError(LocalContext.current)) {
                        // Dismissing resets the submit result, so the dialog only stays while the
                        // state is still a Failure.
                        viewModel.resetSubmitResult()
                    }
                    else -> {}
                }
            }
        }
    )

}

@Composable
internal fun CaseInfo(caseMessage: CaseMessage?, customer: CustomerDetails?, eventChannel: ActionEventChannel) = Column {
    // With no case message, only the inbox screens are shown.
    caseMessage?.let { CaseMessageContent(caseMessage, customer) }
    InboxScreens(eventChannel)
}

@Composable
private fun CaseMessageContent(caseMessage: CaseMessage, customer: CustomerDetails?) {
    Box {
        // Remembered here, so the expanded flag is lost if this content leaves composition;
        // InboxCaseScreen reads it through a getter and flips it through the toggle lambda.
        var expanded by remember { mutableStateOf(false) }
        InboxCaseScreen(
            customer,
            caseMessage,
            { expanded },
            Modifier.padding(horizontal = 4.dp),
            { expanded = !expanded }
        )
        // Aligned inside the Box, so the divider overlays the bottom edge of the case screen
        // instead of following it.
        Divider(Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
@Preview
fun ReplyPreview() {
    PreviewTheme {
        // Previews only the loader inside PreviewTheme, since the real screen needs a view model.
        Loader(true)
    }
}

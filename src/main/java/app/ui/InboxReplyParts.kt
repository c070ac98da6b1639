package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.CustomerDetails

// The inbox reply screen's parts, written from InboxReplyScreen's calls.

/** A spinner over the screen while [visible]. */
@Composable
fun Loader(visible: Boolean) {
    if (visible) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The message with an OK button; both OK and dismissing call [onDismiss]. */
@Composable
fun AlertDialog(message: String, onDismiss: () -> Unit) = androidx.compose.material.AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(message) },
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } }
)

/** The reply's text field, kept in [channel]. */
@Composable
fun InboxScreens(channel: ActionEventChannel) = OutlinedTextField(
    value = channel.messages(),
    onValueChange = channel::setMessages,
    modifier = Modifier.fillMaxWidth().padding(8.dp),
    placeholder = { Text(stringResource(R.string.inbox_compose_message_hint)) }
)

/** The case's message from [customer], its whole text while [expanded]; a tap calls [onToggle]. */
@Composable
fun InboxCaseScreen(customer: CustomerDetails?, caseMessage: CaseMessage, expanded: () -> Boolean, modifier: Modifier, onToggle: () -> Unit) =
    Column(modifier.fillMaxWidth().clickable(onClick = onToggle).padding(8.dp)) {
        Text(if (caseMessage.isInbound) listOfNotNull(customer?.firstName, customer?.lastName).joinToString(" ") else caseMessage.createdBy.name.orEmpty())
        Text(caseMessage.message.orEmpty(), maxLines = if (expanded()) Int.MAX_VALUE else 2)
    }

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R

// The new-message form's parts, written from InboxCreateScreen's calls.

/** A form row: its label above its field. */
@Composable
fun LabeledField(label: String, content: @Composable () -> Unit) = Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
    Text(label, style = MaterialTheme.typography.caption)
    content()
}

/** The chosen item's text; a tap opens the menu of [state]'s options, and choosing one selects it and calls [onItemSelected]. */
@Composable
fun <T> DropdownField(
    modifier: Modifier,
    state: ObservableListHolder<T>,
    selectedText: String,
    itemContent: @Composable (T) -> Unit,
    onItemSelected: (T) -> Unit,
) = Box {
    var expanded by remember { mutableStateOf(false) }
    Text(selectedText, modifier.fillMaxWidth().clickable { expanded = true }.padding(vertical = 8.dp))
    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
        state.options.forEach { item ->
            DropdownMenuItem(onClick = {
                expanded = false
                state.selected = item
                onItemSelected(item)
            }) { itemContent(item) }
        }
    }
}

/** A text field kept in [state]. */
@Composable
fun TextField(modifier: Modifier, state: TextValidatedField, placeholder: String) = OutlinedTextField(
    value = state.value,
    onValueChange = { state.value = it },
    modifier = modifier.fillMaxWidth(),
    placeholder = { Text(placeholder) },
)

/** The message being written, kept in [field]. */
@Composable
fun MessageField(field: TextValidatedField) = TextField(
    modifier = Modifier.padding(16.dp),
    state = field,
    placeholder = stringResource(R.string.inbox_compose_message_hint),
)

/** A notice under the form while [showDialog] holds: title, text, footer, and the action when there is one; closing it calls [onDismiss]. */
@Composable
fun Banner(
    showDialog: MutableState<Boolean>,
    title: String,
    description: String,
    footer: String,
    actionLabel: String?,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!showDialog.value) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.subtitle1)
        Text(description, style = MaterialTheme.typography.body2)
        Text(footer, style = MaterialTheme.typography.caption)
        Row {
            if (actionLabel != null) TextButton(onClick = onAction) { Text(actionLabel) }
            TextButton(onClick = {
                showDialog.value = false
                onDismiss()
            }) { Text(stringResource(R.string.ok)) }
        }
    }
}

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R

// The PIN reset screens' small parts, written from their callers.

/** A card as the PIN reset's card picker names it: its number. */
val AccessCard2.displayName: String?
    get() = number

/** A tappable row: [icon], [title] over [subtitle], then [trailingIcon]. */
@Composable
fun ListItemRow(title: String, subtitle: String, icon: Int, trailingIcon: Int, verticalAlignment: Alignment.Vertical, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = verticalAlignment) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.padding(end = 16.dp))
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle, style = MaterialTheme.typography.caption)
        }
        Image(painterResource(trailingIcon), contentDescription = null)
    }
}

@Composable
fun AppTextButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) =
    TextButton(onClick = onClick, modifier = modifier) { Text(text) }

@Composable
fun AppSurface(content: @Composable () -> Unit) = Surface(content = content)

/** A notice with an info mark before it. */
@Composable
fun InfoBanner(text: String) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Info, contentDescription = null, modifier = Modifier.padding(end = 16.dp))
        Text(text, style = MaterialTheme.typography.body2)
    }
}

/** Text that may carry links (an annotated resource text). */
@Composable
fun RichText(text: CharSequence, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    TextWithUrls(text, modifier, style = style)

/** The card picker: [selected] shown; when [isEnabled], tapping lists [cards] and picking one selects it. */
@Composable
fun PinResetCardDropdown(
    modifier: Modifier,
    cards: ObservableListHolder<AccessCard2>,
    isEnabled: Boolean,
    trailingIcon: @Composable () -> Unit,
    selected: String,
    itemContent: @Composable (AccessCard2) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        OutlinedTextField(value = selected, onValueChange = {}, readOnly = true, enabled = isEnabled, trailingIcon = trailingIcon, modifier = Modifier.fillMaxWidth())
        Box(Modifier.matchParentSize().clickable(enabled = isEnabled) { expanded = true })
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            cards.items.forEach { card ->
                DropdownMenuItem(onClick = { cards.selected = card; expanded = false }) { itemContent(card) }
            }
        }
    }
}

/** A dialog shown while [showDialog] is true: [icon] and [title] over [buttons]. */
@Composable
fun ConfirmationDialog(showDialog: MutableState<Boolean>, icon: @Composable () -> Unit, title: @Composable () -> Unit, buttons: @Composable () -> Unit) {
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            title = { Row(verticalAlignment = Alignment.CenterVertically) { icon(); title() } },
            buttons = buttons,
        )
    }
}

/** Cancel and [text] (the confirming action) buttons of a dialog. */
@Composable
fun DialogActionButtons(text: String, onConfirm: () -> Unit, onCancel: () -> Unit) =
    DialogButtons(onOk = onConfirm, onCancel = onCancel, ok = text, cancel = stringResource(R.string.cancel))

/** The error [message] in a dialog until it is dismissed. */
@Composable
fun AlertDialogs(message: String) {
    var show by remember(message) { mutableStateOf(true) }
    if (show) ErrorDialog(message) { show = false }
}

/** Nothing to list: [icon], [title] and [message]. */
@Composable
fun EmptyState(icon: @Composable () -> Unit, title: String, message: String) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        icon()
        Text(title, style = MaterialTheme.typography.h6)
        Text(message)
    }
}

/** A result page under the names the Java screens call (StatusScreens.StatusContent). */
object StatusScreens {
    /** [painter] over [heading] and [body], then a button with [buttonText]; a second button when [secondaryButtonText] is given. */
    @Composable @JvmStatic @JvmName("StatusContent")
    fun StatusContent(
        modifier: Modifier? = null,
        painter: Painter,
        heading: CharSequence,
        body: CharSequence,
        textAlign: TextAlign?,
        buttonText: CharSequence,
        onButtonClick: () -> Unit,
        secondaryButtonText: CharSequence? = null,
        onSecondaryButtonClick: (() -> Unit)? = null,
    ) {
        Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter, contentDescription = null)
            TextWithUrls(heading, Modifier.padding(16.dp), textAlign = textAlign, style = MaterialTheme.typography.h6)
            TextWithUrls(body, Modifier.padding(horizontal = 24.dp), textAlign = textAlign)
            AppTextButton(onButtonClick, buttonText.toString(), Modifier.fillMaxWidth().padding(24.dp))
            if (secondaryButtonText != null && onSecondaryButtonClick != null) {
                AppTextButton(onSecondaryButtonClick, secondaryButtonText.toString(), Modifier.fillMaxWidth())
            }
        }
    }
}

/** The card help screen under the name its Java caller uses (PinResetScreens.HelpScreen). */
object PinResetScreens {
    /** A text field holding [text] that reports each change to [onValueChanged], and the help action [onAction]. */
    @Composable @JvmStatic
    fun HelpScreen(text: String, onAction: () -> Unit, onValueChanged: (String) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            OutlinedTextField(value = text, onValueChange = onValueChanged, modifier = Modifier.fillMaxWidth())
            AppTextButton(onAction, stringResource(R.string.help), Modifier.fillMaxWidth())
        }
    }
}

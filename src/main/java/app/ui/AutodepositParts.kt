package app.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.RegistrationStatus
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.accounts.data.models.Account

// Pieces the autodeposit edit screen (AutodepositScreen.kt) calls.

/** The error [message] in a dialog until it is dismissed; a new message shows again. */
@Composable
fun ErrorDialog(message: String) {
    var shown by remember(message) { mutableStateOf(true) }
    if (shown) {
        AlertDialog(message) { shown = false }
    }
}

/** [AccountPicker] with the usual padding and a drop-down mark, found by its label. */
@Composable
fun AccountPicker(ctx: ObservableListHolder<Account>, label: String) =
    AccountPicker(ctx, label, null, PaddingValues(16.dp), Icons.Filled.ArrowDropDown)

// Pieces the autodeposit list and its empty states (AutoDepositScreenKt2.kt, AutoDepositScreenKt3.kt) call.

/** The label of a registration's status. */
val RegistrationStatus.label: Int
    get() = when (this) {
        RegistrationStatus.PENDING -> R.string.e_transfer_autodeposit_registrationStatus_pending
        RegistrationStatus.ACTIVE -> R.string.e_transfer_autodeposit_registrationStatus_active
        RegistrationStatus.IN_REVIEW -> R.string.e_transfer_autodeposit_registrationStatus_inReview
        RegistrationStatus.NOT_ACTIVE -> R.string.e_transfer_autodeposit_registrationStatus_notActive
        RegistrationStatus.EXPIRED -> R.string.e_transfer_autodeposit_registrationStatus_expired
        RegistrationStatus.DECLINED -> R.string.e_transfer_autodeposit_registrationStatus_declined
        RegistrationStatus.REPORTED -> R.string.e_transfer_autodeposit_registrationStatus_reported
    }

@Composable
fun AppFloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    FloatingActionButton(onClick, modifier, content = content)

/** A paragraph of [text]. */
@Composable
fun TransferTextBlock(text: AnnotatedString) = AppText(text, Modifier.padding(16.dp))

/** A [title] over a [subtitle], the whole row clickable. */
@Composable
fun TransferTextBlock(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        AppText(title, style = MaterialTheme.typography.body1)
        AppText(subtitle, style = MaterialTheme.typography.body2)
    }
}

/** A page of its own: [icon] over [description], and a button that runs [onClickButton]. */
@Composable
fun PageScreen(page: AnalyticsHelper.PageName, icon: Painter, description: CharSequence, button: CharSequence, onClickButton: () -> Unit) =
    EmptyState(page, description, icon, button.toString(), onClickButton)

/** This text with [part] in bold. */
fun String.showBoldTags(part: String): AnnotatedString = highlight(this, part)

fun AnnotatedString.toUnderlined(): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(this@toUnderlined) }
}

/** The activity whose NavHost this controller drives (ComposeHost). */
fun NavController.findBaseActivity(): FragmentActivity? {
    var c: Context? = context
    while (c is ContextWrapper) {
        if (c is FragmentActivity) return c
        c = c.baseContext
    }
    return null
}

/** Leaves the host once its screens have nothing left to go back to. */
fun NavController.closeHost() {
    findBaseActivity()?.finish()
}

fun handleBackFallback(navController: NavController) = navController.closeHost()

// Pieces the autodeposit create flow calls: the form's fields (ContactTypeFieldsKt.kt), its
// confirmation (AutodepositSetupScreen.kt) and its last step (AutoDepositScreenKt.kt).

/** [painter] before the section's [content]. */
@Composable
fun IconSection(painter: Painter, content: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter, contentDescription = null, modifier = Modifier.padding(end = 16.dp))
        Box(Modifier.weight(1f)) { content() }
    }
}

/** [content] with a drop-down of [items] under it, open while [menuExpanded] is true. */
@Composable
fun AccountDropDown(menuExpanded: MutableState<Boolean>, content: @Composable () -> Unit, items: @Composable ColumnScope.() -> Unit) {
    Box {
        content()
        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }, content = items)
    }
}

/** A read-only field: [label] over [text]; a click runs [onClick]. */
@Composable
fun AccountField(modifier: Modifier, text: String?, label: String, isError: Boolean, onClick: () -> Unit) {
    Column(modifier.clickable(onClick = onClick).padding(vertical = 8.dp)) {
        AppText(label, style = MaterialTheme.typography.caption, color = if (isError) MaterialTheme.colors.error else Color.Unspecified)
        AppText(text.orEmpty(), style = MaterialTheme.typography.body1)
    }
}

@Composable
fun AccountFieldError(message: String) = AppText(message, style = MaterialTheme.typography.caption, color = MaterialTheme.colors.error)

/** One menu item per entry of [items], labelled by [itemLabel]; a click hands it to [onSelect]. */
@Composable
fun <T> AccountDropDownItems(items: List<T>, itemLabel: @Composable (T) -> String, onSelect: (T) -> Unit) {
    items.forEach { item -> DropdownMenuItem(onClick = { onSelect(item) }) { AppText(itemLabel(item)) } }
}

/** Done on the keyboard closes it. */
@Composable
fun accountKeyboardActions(): KeyboardActions {
    val focusManager = LocalFocusManager.current
    return KeyboardActions(onDone = { focusManager.clearFocus() })
}

/** This text with [brand] in bold. */
fun formatTrademark(text: String, brand: String): AnnotatedString = highlight(text, brand)

/** A page of its own: [headerImage], [title], [description] and a button that runs [onActionButtonClick]. */
@Composable
fun OneMoreStepPanel(title: String, description: AnnotatedString, actionText: String, headerImage: Painter, onActionButtonClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(headerImage, contentDescription = null)
        AppText(title, style = MaterialTheme.typography.h6)
        AppText(description, Modifier.padding(vertical = 16.dp))
        TextButton(onClick = onActionButtonClick, text = actionText)
    }
}

@Composable
fun ChequeBodyText(text: String) = AppText(text, Modifier.padding(16.dp))

@Composable
fun ChequeDivider() = TransferDivider()

/** [title] over [value]. */
@Composable
fun ChequeTextBlock(title: String, value: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        AppText(title, style = MaterialTheme.typography.caption)
        AppText(value, style = MaterialTheme.typography.body1)
    }
}

/** [title] over the account's name and number. */
@Composable
fun ChequeAccountBlock(title: String, account: Account?) =
    ChequeTextBlock(title, account?.let { "${it.displayName.orEmpty()} ${it.accountNumber.orEmpty()}" }.orEmpty())

/** Back and [text] buttons at the foot of a screen. */
@Composable
fun FooterButtons(text: String, onClick: () -> Unit, onBack: () -> Unit) =
    NextBackButtons(nextText = text, onNext = onClick, onBack = onBack)

package app.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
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

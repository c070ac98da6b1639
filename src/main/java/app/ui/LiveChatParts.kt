package app.ui

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

/** The app's graph under the name the live chat screens take it by. */
object ComponentProvider {
    @JvmStatic
    fun getInstance(): BankingApplicationComponent = BankingApplication.holder
}

/** Leaves live chat: back to the screen that opened it, or out of the activity when it was the first. */
fun NavController.closeLiveChat() {
    if (!popBackStack()) LiveChatNavigator.exitNavigation(this)
}

@Composable
fun Button(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) = PrimaryButton(onClick, text, modifier)

@Composable
fun BackNavigationButton(onClick: () -> Unit) = BackButton(onClick = onClick)

@Composable
fun NavigationIconButton(onClick: () -> Unit) = BackButton(onClick = onClick)

@Composable
fun MyAppBar(title: String, navigationIcon: @Composable () -> Unit) = AppToolbar(title, navigationIcon)

@Composable
fun RowScope.ToolbarAction(text: String, onClick: () -> Unit) = TextButton(onClick = onClick) { Text(text) }

@Composable
fun SpinnerOverlay(show: Boolean = false, isLoading: Boolean = false, visible: Boolean = false, showing: Boolean = false, isVisible: Boolean = false, showTextarea: Boolean = false) {
    if (show || isLoading || visible || showing || isVisible || showTextarea) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** A dialog shown while [showDialog] is true; dismissing it sets it false. */
@Composable
fun AlertDialogs(
    showDialog: MutableState<Boolean>,
    alertDialog: @Composable () -> Unit,
    text: @Composable () -> Unit,
    dialogButtons: @Composable () -> Unit,
) {
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            buttons = dialogButtons,
            title = alertDialog,
            text = text,
        )
    }
}

/** Confirm and (when [cancel] is given) cancel buttons of a dialog. */
@Composable
fun DialogButtons(onOk: () -> Unit, onCancel: (() -> Unit)? = null, ok: String, cancel: String?) = Row {
    if (cancel != null && onCancel != null) TextButton(onClick = onCancel) { Text(cancel) }
    TextButton(onClick = onOk) { Text(ok) }
}

/** Adds fragments to the container a [FragmentHost] shows. */
class FragmentHostScope(private val fragmentManager: FragmentManager) {
    fun add(id: Int, fragment: Fragment) {
        fragmentManager.beginTransaction().add(id, fragment).commit()
    }
}

/** A fragment container inside Compose; [onCreate] fills it the first time (not again after a restore). */
@Composable
fun FragmentHost(modifier: Modifier = Modifier, onCreate: (FragmentHostScope, Int) -> Unit) {
    val activity = LocalContext.current.fragmentActivity()
    val id = rememberSaveable { View.generateViewId() }
    AndroidView(modifier = modifier, factory = { context ->
        FragmentContainerView(context).also { container ->
            container.id = id
            if (activity.supportFragmentManager.findFragmentById(id) == null) {
                onCreate(FragmentHostScope(activity.supportFragmentManager), id)
            }
        }
    })
}

private fun Context.fragmentActivity(): FragmentActivity {
    var context: Context = this
    while (context !is FragmentActivity) context = (context as ContextWrapper).baseContext
    return context
}

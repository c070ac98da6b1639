package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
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

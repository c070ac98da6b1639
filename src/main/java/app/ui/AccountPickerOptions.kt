@file:JvmName("AccountPickerKt")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The options picker the contact-preference content and its preview call
 * (AccountPickerKt.AccountPicker(options, modifier, onSelect)): each option text is a row, and
 * tapping one hands that text to [onSelect].
 */
@Composable
fun AccountPicker(
    options: List<String>,
    modifier: Modifier = Modifier,
    onSelect: (String) -> Unit
) {
    Column(modifier) {
        options.forEach { option ->
            SelectableTextRow(text = option, onClick = { onSelect(option) })
        }
    }
}

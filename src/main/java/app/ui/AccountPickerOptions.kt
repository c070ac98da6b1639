@file:JvmName("AccountPickerKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A choice among [options], written from its two callers, the contact-preference previews
 * ContactOptionsPreview and ContactPreferenceContent (AccountPickerKt.AccountPicker(options, modifier,
 * onSelect)): each option in one column; a tap on one hands it to [onSelect]. Part of the file class
 * AccountPickerKt, which AccountPicker.kt also names.
 */
@Composable
fun AccountPicker(options: List<String>, modifier: Modifier = Modifier, onSelect: (String) -> Unit) {
    Column(modifier) {
        options.forEach { option ->
            Text(option, Modifier.fillMaxWidth().clickable { onSelect(option) })
        }
    }
}

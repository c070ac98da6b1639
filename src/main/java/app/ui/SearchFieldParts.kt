package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The parts of the address search field (SearchScreenKt) that the tree did not hold, written from
 * their callers there: the clear button at the field's end and a result row picked by a tap.
 */
@Composable
fun ClearIconButton(contentDescription: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Clear, contentDescription = contentDescription)
    }
}

@Composable
fun SelectableTextRow(text: String, onClick: () -> Unit) {
    AppText(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}

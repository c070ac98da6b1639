package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The name the card replace screen gives the light/dark preview annotation. */
typealias ThemedPreview = AppPreviews

/** The card number as shown on screen: an asterisk and its last four digits. */
val AccessCard2.maskedNumber: String
    get() = "*" + cardNumber.takeLast(4)

/** A card face: its title above its masked number. */
@Composable
fun AccessCardView(modifier: Modifier, title: String, maskedNumber: String) {
    Column(modifier) {
        Text(title)
        Text(maskedNumber)
    }
}

/** A row of an icon followed by a text. */
@Composable
fun ActionItem(text: String, icon: @Composable () -> Unit, verticalAlignment: Alignment.Vertical) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = verticalAlignment) {
        icon()
        BodyText(text, Modifier.padding(start = 16.dp))
    }
}

package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The screen's main action: a filled button, shaped like the app's other buttons. */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    text: CharSequence,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(5.dp)) {
        TextWithUrls(text, textAlign = TextAlign.Center)
    }
}

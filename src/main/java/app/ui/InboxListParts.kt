package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Small composables the inbox case list draws: a progress spinner, a row divider, an icon/title/message panel and an error with a retry button. */
@Composable
fun Spinner(show: Boolean) {
    if (show) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun ListDivider(modifier: Modifier = Modifier) = Divider(modifier = modifier)

@Composable
fun InfoView(icon: Painter, title: String? = null, message: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(painter = icon, contentDescription = null)
        title?.let { Text(text = it, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center) }
        Text(text = message, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
    }
}

@Composable
fun ErrorMessage(message: String, buttonText: String, onButtonClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = message, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
        Button(onClick = onButtonClick) { Text(text = buttonText) }
    }
}

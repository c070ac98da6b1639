@file:JvmName("AlertDialogs")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

// The body text of an alert dialog, plain or styled, under the name the Java previews call
// (AlertDialogs.Text).
@Composable
@JvmName("Text")
fun AlertDialogText(text: String, modifier: Modifier = Modifier) {
    androidx.compose.material.Text(text = text, modifier = modifier)
}

@Composable
@JvmName("Text")
fun AlertDialogText(text: AnnotatedString, modifier: Modifier = Modifier) {
    androidx.compose.material.Text(text = text, modifier = modifier)
}

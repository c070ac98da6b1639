/*
 * Wraps an onBack callback as a BackButton click handler.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun CallbackInvoker(onBack: () -> Unit) {
    BackButton(onClick = { onBack() })
}

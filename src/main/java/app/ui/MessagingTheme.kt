package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The chat's Material 3 theme around [content], with Material's own scheme and type. The form
 * inputs take their colours from the chat's branding (FormColors), not from this theme.
 */
@Composable
fun MessagingTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

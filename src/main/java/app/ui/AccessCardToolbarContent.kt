package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable function that provides the toolbar content for the Access feature.
 * Renders a clickable icon that triggers the [onClick] callback when tapped.
 */
internal class AccessCardToolbarContent(
    internal val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Forwards the stored onClick unchanged, so taps reach the caller's callback directly.
        ToolbarIconButton(onClick = onClick)
    }
}

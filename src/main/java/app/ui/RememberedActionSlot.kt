/*
 * Composes a ToolbarButton whose click lambda is remembered until onClick changes, so
 * recompositions reuse it.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RememberedActionSlot(
    private val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ToolbarButton(onClick = remember(onClick) { { onClick() } })
    }
}

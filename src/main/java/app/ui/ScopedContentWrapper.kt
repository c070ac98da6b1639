/*
 * Composes the wrapped content in place, with no extra layout, state or modifiers.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui.dYl

class ScopedContentWrapper(
    private val scope: dYl,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content()
    }
}

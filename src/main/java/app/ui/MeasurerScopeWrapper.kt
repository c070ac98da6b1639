/*
 * Calls MediaBrowserCompatCustomActionResultReceiver on the measurer before the wrapped content
 * composes, every time this composable runs.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui.dYm

class MeasurerScopeWrapper(
    private val measurer: dYm,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        measurer.MediaBrowserCompatCustomActionResultReceiver()
        content()
    }
}

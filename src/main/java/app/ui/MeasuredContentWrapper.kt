/*
 * On each composition, calls the measurer's MediaBrowserCompatCustomActionResultReceiver first,
 * then composes the wrapped content.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui.dYm

class MeasuredContentWrapper(
    private val measurer: dYm,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        measurer.MediaBrowserCompatCustomActionResultReceiver()
        content()
    }
}

/*
 * Compose dispose handler that calls the view model's reportError when its effect is disposed.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult

class DismissCallback(private val viewModel: FundsTransferViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.reportError()
    }
}

/*
 * Each call writes the fixed progress value into the progress state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ProgressStateSetter(
    private val progressState: MutableState<Float>,
    private val progress: Float
) : () -> Unit {

    override fun invoke() {
        progressState.value = progress
    }
}

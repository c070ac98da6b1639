/*
 * Wraps a click callback in an icon button whose content comes from
 * InsightsComposables.navigationIcon().
 */
package app.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class ComposableWrapperLambda(private val onClick: () -> Unit) {

    @Composable
    fun invoke() {
        IconButton(
            onClick = onClick,
            content = InsightsComposables.navigationIcon(),
        )
    }
}

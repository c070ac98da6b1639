package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The top-bar buttons under the names the Java screens call (TopBars.BackButton / CloseButton). */
object TopBars {
    @Composable @JvmStatic
    fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) = app.ui.BackButton(modifier, onClick)

    @Composable @JvmStatic
    fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) = Toolbar(modifier, onClick)
}

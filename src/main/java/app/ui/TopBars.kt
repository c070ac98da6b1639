package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The top-bar buttons under the names the Java screens call (TopBars.BackButton / CloseButton). */
object TopBars {
    @Composable @JvmStatic
    fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) = app.ui.BackButton(modifier, onClick)

    @Composable @JvmStatic
    fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) = Toolbar(modifier, onClick)

    /** The top bar with [title]; colours as packed longs, 0 for the bar's own. */
    @Composable @JvmStatic
    fun TopBar(
        title: CharSequence,
        backgroundColor: Long = 0L,
        contentColor: Long = 0L,
        navigationIcon: (@Composable () -> Unit)? = null,
        actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    ) = if (backgroundColor == 0L) {
        AppTopBar(title, navigationIcon, actions)
    } else if (contentColor == 0L) {
        AppTopBar(title, navigationIcon, actions, androidx.compose.ui.graphics.Color(backgroundColor.toULong()))
    } else {
        AppTopBar(title, navigationIcon, actions, androidx.compose.ui.graphics.Color(backgroundColor.toULong()), androidx.compose.ui.graphics.Color(contentColor.toULong()))
    }
}

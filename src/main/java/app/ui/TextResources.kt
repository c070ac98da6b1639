package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** A string resource with its styling (links, bold) kept, as the Java composables read it. */
object TextResources {
    @Composable @JvmStatic
    fun textResource(id: Int): CharSequence = LocalContext.current.resources.getText(id)
}

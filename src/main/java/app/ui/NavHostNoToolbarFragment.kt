package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * A screen drawn wholly in Compose, without the app's toolbar.
 */
abstract class NavHostNoToolbarFragment : Fragment() {

    /** A view showing [content] that lives as long as this fragment's view. */
    fun createComposeView(content: @Composable () -> Unit): ComposeView =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }
}

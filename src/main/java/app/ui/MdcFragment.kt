/*
 * Hosts the MDC screens in a fragment without a toolbar, returning a ComposeView that
 * createComposeView builds from MdcComposables.mdcTestTag.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

class MdcFragment : NavHostNoToolbarFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return createComposeView(MdcComposables.mdcTestTag as @Composable () -> Unit)
    }

}

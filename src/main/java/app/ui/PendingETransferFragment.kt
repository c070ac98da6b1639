/*
 * Shows the details of one pending e-transfer as a Compose screen inside a toolbar fragment. The
 * view model comes from the target fragment when one was set, so this screen reads the transfer
 * already selected there. Without a target it gets a view model of its own. Back pops this
 * fragment with an exit animation, and onStart sets up the shared toolbar again.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

class PendingETransferFragment : ToolbarFragment() {
    /**
     * Analytics page name reported for this screen.
     */
    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.PENDING_E_TRANSFER_DETAILS
    // Uses the view model of the fragment that opened this screen, if there is one
    private val viewModel: EtransferHistoryViewModel by viewModels(ownerProducer = { targetFragment ?: this })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SnackbarDemo {
                PendingEtransferDetailsScreen(
                    viewModel = viewModel,
                    onBack = { mFragmentNavigation.goBack(R.anim.exit_to_right) }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar setup is applied again whenever this fragment comes
        // back into view.
        mainToolbar?.configure(8)
        mainToolbar?.refresh()
    }
}

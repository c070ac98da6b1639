/*
 * Hosts the e-transfer history flow in Compose, with an inner NavHost of two routes: the history
 * list ("main") and a date range picker ("datepicker"). Tapping a transfer stores it in the view
 * model, then pushes PendingETransferFragment with this fragment as its target, so the details
 * screen shares this view model and sees the selection. The register and send actions leave
 * through deep links. The picker writes a custom date range back into the view model.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ca.teldelor.MobileBanking.R

class RegisterETransferFragment : ToolbarFragment() {
    /**
     * Scoped to this fragment; PendingETransferFragment reaches this same instance through its
     * target fragment.
     */
    private val viewModel: EtransferHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView = ComposeView(requireContext()).apply {
        // Disposal follows the view lifecycle owner taken here, so the composition ends with this
        // view rather than with the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            SnackbarDemo {
                // The inner back stack lives only in this composition and is separate from the
                // fragment navigation.
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = "main") {
                    composable("main") {
                        // In onTransferClick the selection is set before navigating, because the
                        // details fragment reads it from the shared view model as soon as it
                        // composes.
                        EtransferHistoryScreen(
                            viewModel = viewModel,
                            onBack = { mFragmentNavigation.goBack(R.anim.exit_to_bottom) },
                            onTransferClick = {
                                viewModel.selectTransfer(it)
                                val pendingFragment = PendingETransferFragment().also { fragment -> fragment.setTargetFragment(this@RegisterETransferFragment, 0) }
                                mFragmentNavigation.navigateTo(pendingFragment, PendingETransferFragment::class.java.simpleName, R.anim.enter_from_right)
                            },
                            onRegisterProfile = {
                                val registerDeepLink = DeepLinks.deepLink(this@RegisterETransferFragment, "")
                                registerDeepLink.navigate("mbc.mobile.transfers.register.etransfer")
                            },
                            onSendTransfer = {
                                val etransferDeepLink = DeepLinks.deepLink(this@RegisterETransferFragment, "")
                                etransferDeepLink.navigate("mbc.mobile.transfers.etransfer")
                            },
                            onCustomRangeClick = { navController.navigate("datepicker") }
                        )
                    }
                    composable("datepicker") {
                        DateRangeComposablesKt.DateRangeComposable(
                            { navController.navigateUp() },
                            { filter ->
                                if (filter.endDate != null && filter.startDate != null) {
                                    // The filter changes only when both dates are present;
                                    // otherwise the current range is kept.
                                    viewModel.changeDateFilter(DateRange2.CustomDateRange(filter.endDate, filter.startDate))
                                }
                                // Pops back to the list whether or not a range was applied.
                                navController.navigateUp()
                            }, currentComposer, 0
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Same toolbar setup as the details screen, applied again on each start.
        mainToolbar?.configure(8)
        mainToolbar?.refresh()
    }
}

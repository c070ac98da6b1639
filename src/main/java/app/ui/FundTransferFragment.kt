/*
 * Hosts the Compose transfer content inside a fragment. newInstance stores one flag in the
 * arguments, createView reads it into isEmpty and composes either the no-accounts state or the
 * one-account state, and the one-account state's callback opens the link-account deep link. The
 * toolbar gets its title and close icon on every start, and its action navigates back.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * A container [Fragment] for the Transfer Funds [EmptyAccountsState] or [LinkAccountState].
 */
class FundTransferFragment : ToolbarFragment() {
    /**
     * Bundle key used by both newInstance and createView, each on the instance it acts on.
     */
    private val isEmptyKey = "IS_EMPTY"
    /**
     * Stays true only when the fragment has no arguments at all.
     */
    private var isEmpty: Boolean = true

    companion object {
        /**
         * Creates a [FundTransferFragment] instance.
         * @param isEmpty whether to show the empty accounts state
         * @return [FundTransferFragment]
         */
        @JvmStatic
        fun newInstance(isEmpty: Boolean) = FundTransferFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(isEmptyKey, isEmpty)

            this.arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createView(inflater, container, savedInstanceState)

    override fun onStart() {
        super.onStart()

        setMainTitle(getString(R.string.transfer_funds))
        setNavigationIcon(R.drawable.ic_close)
    }

    fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle rather than when the view
        // detaches.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
        )

        // A bundle without this key yields false, so only null arguments leave isEmpty at true.
        // The flag is a plain field read once here, not observed state, so changing it later does
        // not recompose the content.
        arguments?.getBoolean(isEmptyKey)?.let { isEmpty = it }

        setContent {
            SnackbarDemo {
                Surface(
                    color = Theme.colors.surface
                ) {
                    if (isEmpty) {
                        TransferAccountStatesKt.NoAccounts(currentComposer, 0)
                    } else {
                        TransferAccountStatesKt.OneAccount({ linkAccount() }, currentComposer, 0)
                    }
                }
            }
        }
    }

    /**
     * Called from the one-account state. It builds a deep link from the context, the page name and
     * the title string, then navigates it to the fixed route string.
     */
    private fun linkAccount() {
        val deeplink = DeepLinks.deepLink(
            requireContext(),
            AnalyticsHelper.PageName.FUND_TRANSFER_ONLY_ONE,
            R.string.link_an_account
        )
        deeplink.navigate("mbc.mobile.transfers.linkexternal")
    }

    override fun toolbarAction() {
        mFragmentNavigation.navigateBack()
    }
}

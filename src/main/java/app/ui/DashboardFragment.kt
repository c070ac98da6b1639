/*
 * Hosts the dashboard as a fragment whose whole view is a ComposeView drawing DashboardContent
 * inside AppTheme, and exposes the helpers that content calls back into. Each start hides and
 * refreshes the main toolbar. Each resume reloads accounts (except the first) and acts on the
 * fragment's action argument, opening an account summary for the history destination. Navigation
 * goes through the inherited, nullable mFragmentNavigation, so a missing navigator means the call
 * does nothing.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment
import ca.teldelor.MobileBanking.dashboard.ui.BaseHomeFragment
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

class DashboardFragment : BaseHomeFragment() {

    companion object {
        private const val TAG = "DashboardFragment"

        private const val CARD_DETAIL_DESTINATION = "df.carddetail"

        const val DEFAULT_FLAGS = 0
    }

    // The first resume shows what the start loaded; later ones (back from a tab or a screen) reload it.
    private var resumedBefore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView(inflater, container, savedInstanceState)

    /**
     * A new ComposeView is built on each call, and onCreateView is its caller here.
     */
    fun createComposeView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the fragment's view lifecycle is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            AppTheme {
                DashboardContent(this@DashboardFragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // When mainToolbar is null, both calls are skipped.
        mainToolbar?.setVisibility(View.GONE)
        mainToolbar?.refresh()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume only the flag is set. On a second resume, for example back from an
        // account screen, accounts are refreshed.
        if (resumedBefore) viewModelOf(AccountsViewModel::class.java).refresh() else resumedBefore = true

        // The action argument is checked on every resume. The balances destination is accepted
        // with no action, and any unlisted value is only logged.
        when (val fragmentDestination = FragmentArgumentsKt.getFragmentAction(this)) {
            "mbc.client.account.balances" -> {
                // no-op
            }
            "mbc.client.account.history" -> openAccountSummary(FragmentArgumentsKt.getFragmentActionArgs(this))
            else -> Logger.getInstance().warn(
                    TAG,
                    "unexpected deeplink destination $fragmentDestination"
            )
        }
    }

    fun openCardDetail(card: InsightCard, bundle: Bundle?) {
        val cc = CardDetailFragment.newInstance(card, bundle)
        // With no navigator set, the card detail is not opened.
        mFragmentNavigation?.navigateTo(cc, CARD_DETAIL_DESTINATION)
    }

    private fun openAccountSummary(args: Bundle?) {
        val fragment = AccountSummaryContainerFragment()
        // The action arguments go to the summary unchanged.
        fragment.arguments = args
        mFragmentNavigation?.navigateTo(fragment, "ACCOUNT_VIEW")
    }

    // Exposes the inherited navigation to the dashboard content
    internal val fragmentNavigation get() = mFragmentNavigation

    /**
     * DashboardContent's LaunchedEffect is the caller.
     */
    internal fun trackPageView() {
        AnalyticsHelper.trackPage(AnalyticsHelper.PageName.HOME_LANDING)
    }
}

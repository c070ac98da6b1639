/*
 * Builds the dashboard's Compose screen from its host fragment and turns each user action into
 * fragment navigation, a dialog or a new activity. DashboardContent gets the accounts and insights
 * view models through the fragment, records a page view, shows an outage card when the fragment
 * has outages, and passes callbacks to DashboardScreen. Each private helper reaches context,
 * fragment managers and navigation only through the fragment it is given. Helpers that call
 * requireContext throw if the fragment is no longer attached, so they rely on the clicks arriving
 * while it is.
 */
package app.ui

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import ca.teldelor.MobileBanking.fragments.accounts.insights.menu.InsightCardMenuFragment
import ca.teldelor.MobileBanking.fragments.misc.OutageFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

@Composable
fun DashboardContent(fragment: DashboardFragment) {
    Column(modifier = Modifier) {
        // DashboardFragment.onResume asks viewModelOf for AccountsViewModel too and calls refresh
        // on it after the first resume.
        val accountsViewModel =
            fragment.viewModelOf(AccountsViewModel::class.java)
        val insights = fragment.viewModelOf(AccountInsightsPresenter::class.java)
        // This runs once when this content enters the composition, not on every recomposition
        // of this function.
        LaunchedEffect(fragment) {
            fragment.trackPageView()
        }

        // Warning for service interruption
        val outages = fragment.outages
        // With a null outages value the card is left out of the composition entirely.
        if (outages != null) {
            // stringResource may only be read during composition, so the label is resolved here
            // and captured for the dismiss lambda, which runs later on click.
            val dismissText = stringResource(R.string.dismiss)
            OutageCard(onClose = { dismissOutage(dismissText, fragment) },
                    onActionClick = { showOutage(fragment) },
                    outages = outages,
                    modifier = Modifier)
        }

        // Every callback closes over the fragment, so DashboardScreen itself handles no Android
        // objects.
        DashboardScreen(accountsViewModel, insights,
                onCustomizeMenu = { showCardMenu(insights, fragment) },
                onInsightCardAction = { card -> onCardAction(fragment, card) },
                onOfferOpened = { offer -> openOffer(fragment, offer) },
                onAccountClicked = { account, group -> openAccount(fragment, account, group) },
                onActivateCard = { activateCard(fragment) })
    }
}

private fun dismissOutage(dismissText: String, fragment: DashboardFragment) {

    // Track dismiss
    AnalyticsHelper.trackEvent(null, dismissText, AnalyticsHelper.PageName.SERVICE_OUTAGE.toString(), null)
    // This empties the outage collection in place, and the fragment's outages reference itself
    // stays non-null.
    fragment.outages.clear()
}

private fun showOutage(fragment: DashboardFragment) {
    // The dialog gets the same outage collection that dismissOutage clears.
    val f = OutageFragment.newInstance(fragment.outages)
    // Shown on the parent fragment manager rather than this fragment's child manager.
    f.show(fragment.parentFragmentManager, "outage")
}

private fun showCardMenu(insights: InsightsRepository, fragment: DashboardFragment) {
    val menu = InsightCardMenuFragment()
    menu.insightsDashboardModel = insights.dashboard()
    // DialogFragment reads its style when it creates the dialog, so setStyle has to come before
    // show.
    menu.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    menu.show(fragment.parentFragmentManager, "manage_insight_cards")
}

private fun onCardAction(fragment: DashboardFragment, card: InsightCard) {
    // handle the click
    val action = card.action
    // A deep link navigates to its url and bundle, a hyperlink opens its url through
    // ExternalLinkHelper, and a bundle action opens CardDetailFragment via the fragment. A custom
    // action runs its closure, and any other value does nothing.
    when (action) {
        is InsightCard.CardAction.CustomAction -> action.closure.run()
        is InsightCard.CardAction.DeepLinkAction -> DeepLinks.builder(
                fragment.requireContext(),
                InsightCardAnalytics.getPageName(card),
                card.buttonText
        )
                .navigate(action.url, action.bundle)
        is InsightCard.CardAction.HyperlinkAction -> ExternalLinkHelper.openLink(
                fragment.requireContext(),
                action.url,
                fragment.pageName,
                card.buttonText
        )
        is InsightCard.CardAction.BundleAction -> fragment.openCardDetail(card,
            action.bundle)
        else -> {}
    }
}

private fun openOffer(fragment: DashboardFragment, offer: OfferItem) {
    // Start the activity
    val i = Intent(fragment.activity, ContentActivity::class.java)
    // Both extras tell ContentActivity what to open, and the offer id travels in the bundle extra.
    i.putExtra("c.m.m.i.extra", "offer/details")
    i.putExtra("c.m.m.i.bundle", offer.id)
    fragment.startActivity(i)
}
    private fun openAccount(fragment: DashboardFragment, account: Account, group: AccountsGroup) {
        // The summary receives the selected account together with all accounts of its group.
        val accountFragment =
            AccountSummaryContainerFragment.newInstance(account, group.allAccounts)
        // This uses the same "ACCOUNT_VIEW" tag as the fragment's openAccountSummary.
        fragment.fragmentNavigation.navigateTo(
            accountFragment,
            "ACCOUNT_VIEW"
        )
    }

private fun activateCard(fragment: DashboardFragment) {
    val i = Intent(fragment.activity, ContentActivity::class.java)
    // This uses the same activity and extra key as openOffer, but sends no bundle extra.
    i.putExtra("c.m.m.i.extra", "activate")
    fragment.startActivity(i)
}

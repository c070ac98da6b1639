package ca.teldelor.MobileBanking.shell

import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.AccountListLoader
import app.ui.BankingApiClient
import app.ui.ContentActivity
import app.ui.DeepLinks
import app.ui.viewModelOf
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillSelectFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J4 internal links: in the signed-in MainActivity, a link built with DeepLinks (the intent with
 * KEY_INTERNAL_LINK that it starts MainActivity with) opens the linked tab and screen as
 * MainActivity.navigateToInternalLink routes it.
 */
@RunWith(RobolectricTestRunner::class)
class J4InternalLinksTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun linksOpenTheirTabsAndScreens() {
        val home = SignedInHome(bank)
        BankingApiClient.setInstance(null)
        val controller = Robolectric.buildActivity(MainActivity::class.java, home.signIn()).setup()
        val activity = controller.get()
        fun follow(key: String) {
            while (shadowOf(activity).nextStartedActivity != null) Unit
            DeepLinks.deepLink(activity, null, "link").navigate(key)
            val link = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, link.component?.className)
            // As on a device, the running activity is paused to take the new intent and resumed after.
            controller.pause().newIntent(link).resume()
            home.idle()
        }

        follow(DeepLinks.PAYBILLS)
        assertEquals(R.id.tab_bills, activity.bottomTabBar.selectedItemId)
        home.waitFor("the pay-a-bill chooser") {
            activity.supportFragmentManager.findFragmentByTag(PayBillSelectFragment.TAG) != null
        }

        follow(DeepLinks.CONTACT)
        assertEquals(R.id.tab_more, activity.bottomTabBar.selectedItemId)
        assertEquals("contact_us", shadowOf(activity).nextStartedActivity.getStringExtra("c.m.m.i.extra"))

        follow(DeepLinks.TRANSFERS_LANDING)
        assertEquals(R.id.tab_transfers, activity.bottomTabBar.selectedItemId)
        val landing = activity.supportFragmentManager.findFragmentById(R.id.content)!!
        assertEquals("TransfersLandingFragment", landing.javaClass.simpleName)
        // The landing fetches its account list once, for the view that asked; as a person would,
        // the test lets it arrive before leaving the tab (Move money below reads it).
        home.waitFor("the transfers landing's accounts") { landing.viewModelOf(AccountListLoader::class.java).isLoaded }

        // Every other key in turn, in the same activity: each opens its screen (a fragment, a
        // dialog or the activity it starts), as named here. The fingerprint key stays on the
        // profile screen because the test device has no screen lock; the ID keys open the
        // Manage ID web page.
        val expected = mapOf(
            DeepLinks.ACCOUNT_BALANCES to "DashboardFragment", DeepLinks.ACCOUNT_HISTORY to "AccountSummaryContainerFragment",
            DeepLinks.ABM_LOCATOR to "abmLocator", DeepLinks.BILLPAYMENTS_LANDING to "PayBillsLandingFragment",
            DeepLinks.CHATBOT to "live.chat", DeepLinks.CONTACT to "contact_us", DeepLinks.DEPOSIT to "mdc", DeepLinks.ETRANSFER to "ETransferFragment",
            DeepLinks.ETRANSFER_MANAGE to "ManageRecipientsFragment", DeepLinks.ETRANSFER_RECEIVE to "ReceiveETransferFragment",
            DeepLinks.FEEDBACK to "FeedbackFragment", DeepLinks.FUTURE_PAYBILLS to "FuturePaymentsFragment",
            DeepLinks.FUTURE_TRANSFER to "FutureTransfersFragment", DeepLinks.FUTURE_ETRANSFER to "RegisterETransferFragment", DeepLinks.INBOX to "inbox.graph",
            DeepLinks.LINK_EXTERNAL to "LinkAccountsFragment", DeepLinks.MANAGE_CARDS to "manage/list",
            DeepLinks.MANAGE_ETRANSFER_ADD to "AddRecipientFragment", DeepLinks.MANAGE_PAYEES to "PayeeListFragment",
            DeepLinks.MANAGE_PROFILE to "BankingProfileFragment", DeepLinks.NOTIFICATION to "notification.graph",
            DeepLinks.PAYBILLS_PAYEE to "PayBillSelectFragment", DeepLinks.REGISTER_ETRANSFER to "FeedbackFragment2",
            DeepLinks.SAVINGS to "SavingsLandingFragment", DeepLinks.SETTINGS to "MoreFragment",
            DeepLinks.SETTINGS_ACCOUNT_HOLDER to "AccountHolderFragment", DeepLinks.SETTINGS_AUTO_DEPOSIT to "app.ui.ComposeHost",
            DeepLinks.SETTINGS_CHANGE_PASSWORD to Intent.ACTION_VIEW, DeepLinks.SETTINGS_LOGIN_ID to Intent.ACTION_VIEW,
            DeepLinks.SETTINGS_MORTGAGE_INCREASE to "BankServicesFragment", DeepLinks.SETTINGS_MORTGAGE_RENEWAL to "BankServicesFragment",
            DeepLinks.SETTINGS_ORDER_CHEQUE to "OrderChequesFragment", DeepLinks.SETTINGS_ORDER_OFFICIAL_CHEQUE to "OfficialChequeFragment",
            DeepLinks.SETTINGS_SECURITY_QUESTIONS to Intent.ACTION_VIEW, DeepLinks.TOUCH_ID_REGISTRATION to "ProfileLandingFragment",
            DeepLinks.TRANSFERS_FUND to "TransferFundsFragment", DeepLinks.TRANSFERS_WIRE to "RequestWireTransferFragment",
        )
        fun shown(fragments: List<Fragment>): List<String> =
            fragments.filter { it.isAdded }.flatMap { listOf(it.javaClass.simpleName) + shown(it.childFragmentManager.fragments) }
        val contentRoutes = mutableListOf<Intent>()
        for ((key, screen) in expected) {
            follow(key)
            val started = mutableListOf<String>()
            home.waitFor("$key to open $screen") {
                generateSequence { shadowOf(activity).nextStartedActivity }.forEach {
                    if (it.component?.className == ContentActivity::class.java.name) contentRoutes += it
                    started += listOfNotNull(it.component?.shortClassName, it.action, it.getStringExtra("c.m.m.i.extra"))
                }
                screen in started || screen in shown(activity.supportFragmentManager.fragments)
            }
        }
        // The started Compose routes whose graphs are in the build open in ContentActivity.
        for (route in listOf("live.chat", "contact_us", "abmLocator")) {
            val content = Robolectric.buildActivity(ContentActivity::class.java,
                contentRoutes.first { it.getStringExtra("c.m.m.i.extra") == route }).setup()
            home.idle()
            assertEquals(route, content.get().router.graph.startDestinationRoute)
            assertTrue(content.get().router.currentDestination != null)
            content.pause().stop().destroy()
        }
    }
}

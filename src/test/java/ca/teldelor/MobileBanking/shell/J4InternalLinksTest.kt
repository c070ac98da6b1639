package ca.teldelor.MobileBanking.shell

import app.ui.BankingApiClient
import app.ui.DeepLinks
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillSelectFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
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
        assertEquals("TransfersLandingFragment", activity.supportFragmentManager.findFragmentById(R.id.content)?.javaClass?.simpleName)
    }
}

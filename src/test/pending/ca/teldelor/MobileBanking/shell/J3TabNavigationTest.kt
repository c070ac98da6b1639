package ca.teldelor.MobileBanking.shell

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.DeepLinks
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J3 tab navigation and J4 internal links, from MainActivity as the login path starts it
 * (MainActivity.newIntent) with the real BankingApplication, against the bank server stand-in:
 * five tabs, each showing its landing fragment; an internal link selects its tab.
 */
@RunWith(RobolectricTestRunner::class)
class J3TabNavigationTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun fiveTabsShowTheirLandingScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.newIntent(context, false, null, null, null)).setup().get()
        val bar = activity.bottomTabBar
        assertEquals(5, bar.menu.size())
        val landing = mapOf(R.id.tab_bills to "PayBillsLandingFragment", R.id.tab_transfers to "TransfersLandingFragment",
            R.id.tab_more to "MoreFragment", R.id.tab_home to "DashboardFragment")
        for ((tab, fragment) in landing) {
            bar.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, bar.selectedItemId)
            assertEquals(fragment, activity.supportFragmentManager.findFragmentById(R.id.content)?.javaClass?.simpleName)
        }
    }

    @Test
    fun internalLinksSelectTheirTab() {
        for ((link, tab) in listOf(DeepLinks.PAYBILLS to R.id.tab_bills, DeepLinks.SETTINGS_MORTGAGE_RENEWAL to R.id.tab_more)) {
            val intent = DeepLinks.DeepLinkBuilder(context, null, null).withDetail(link).getIntent()
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(link, tab, activity.bottomTabBar.selectedItemId)
        }
    }
}

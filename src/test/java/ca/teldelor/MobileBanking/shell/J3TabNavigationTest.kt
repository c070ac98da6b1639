package ca.teldelor.MobileBanking.shell

import app.ui.FutureTransfersFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.transfers.TransfersTab
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J3 tab navigation from the start: the demo customer signs in, and MainActivity's bottom bar shows
 * each tab's landing screen in the content frame.
 */
@RunWith(RobolectricTestRunner::class)
class J3TabNavigationTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun eachTabShowsItsLandingScreen() {
        val home = SignedInHome(bank)
        val activity = home.open()
        val bar = activity.bottomTabBar
        assertEquals(5, bar.menu.size())
        val landing = listOf(R.id.tab_bills to "PayBillsLandingFragment", R.id.tab_transfers to "TransfersLandingFragment",
            R.id.tab_more to "MoreFragment", R.id.tab_home to "DashboardFragment")
        for ((tab, fragment) in landing) {
            bar.selectedItemId = tab
            home.idle()
            assertEquals(tab, bar.selectedItemId)
            assertEquals(fragment, activity.supportFragmentManager.findFragmentById(R.id.content)?.javaClass?.simpleName)
        }
    }

    @Test
    fun aTabKeepsTheScreenOpenedOnItWhenTheCustomerComesBack() {
        val tab = TransfersTab(bank)
        tab.open(tab.main.getString(R.string.upcoming_transfer))
        tab.shown(FutureTransfersFragment::class.java)
        val bar = tab.main.bottomTabBar
        bar.selectedItemId = R.id.tab_home
        tab.home.idle()
        bar.selectedItemId = R.id.tab_transfers
        tab.home.idle()
        assertEquals("FutureTransfersFragment", tab.main.supportFragmentManager.findFragmentById(R.id.content)?.javaClass?.simpleName)
    }
}

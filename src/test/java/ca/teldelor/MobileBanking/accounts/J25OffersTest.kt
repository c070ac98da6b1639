package ca.teldelor.MobileBanking.accounts

import android.app.Application
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ca.teldelor.MobileBanking.testing.runOnMainLooper

/**
 * J25 offers: the dashboard's view model loads the customer's offers (OfferRepository over the
 * campaign service); accepting one records the action and the offer is gone on the next load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J25OffersTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun loadsAndAcceptsAnOffer() {
        val harness = AccountsHarness(bank)
        val dashboard = DashboardHarness(harness)
        val offer = harness.await { dashboard.viewModel.offers.value.firstOrNull() }
        assertEquals("Bonus savings rate", offer.content.title)
        assertEquals("2004567", offer.accountId?.accountNumber)
        assertEquals("Get the rate", offer.content.buttons.first().label)

        val response = runOnMainLooper { dashboard.offers.processOffer(offer.id, "ACCEPT", "transfer.fund") }
        assertTrue(response.isSuccessful)
        assertTrue(runOnMainLooper { dashboard.offers.getOffers(forceRefresh = true) }.isEmpty())
    }

    @Test
    fun offersAreHiddenWhenTheSwitchIsOff() {
        val harness = AccountsHarness(bank)
        val dashboard = DashboardHarness(harness, offersOn = false)
        assertTrue(runOnMainLooper { dashboard.offers.getOffers(forceRefresh = true) }.isEmpty())
    }
}

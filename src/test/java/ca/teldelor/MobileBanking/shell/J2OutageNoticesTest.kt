package ca.teldelor.MobileBanking.shell

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.BankingApiClient
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.misc.OutageFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ca.teldelor.MobileBanking.testing.texts

/**
 * J2 outage notices: the outage in effect on the bank server stand-in shows as the banner of the
 * sign-in form, then as the card on the Home tab; its Details button opens OutageFragment with the
 * outage's message.
 */
@RunWith(RobolectricTestRunner::class)
class J2OutageNoticesTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theOutageShowsAtSignInAndOnTheHomeTab() {
        val home = SignedInHome(bank)
        BankingApiClient.setInstance(null)
        val signedIn = home.signIn(onForm = { form ->
            val banner = form.findViewById<View>(R.id.notification)!!
            home.waitFor("the outage banner") { banner.visibility == View.VISIBLE }
            assertTrue(texts(banner).contains("Scheduled maintenance"))
        })
        val main = Robolectric.buildActivity(MainActivity::class.java, signedIn).setup().get()
        home.waitFor("the outage card") {
            compose.onAllNodesWithText("Scheduled maintenance").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Details").performClick()
        home.idle()
        val details = main.supportFragmentManager.findFragmentByTag("outage") as OutageFragment
        val list = details.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(list).contains("Some services may be slow overnight."))
    }

    @Test
    fun theOutageDetailsStayWhenTheScreenIsRecreated() {
        val home = SignedInHome(bank)
        BankingApiClient.setInstance(null)
        val main = Robolectric.buildActivity(MainActivity::class.java, home.signIn()).setup()
        home.waitFor("the outage card") { compose.onAllNodesWithText("Details").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Details").performClick()
        home.idle()
        // As after a rotation: the framework rebuilds the details with the empty constructor.
        main.recreate()
        home.idle()
        val list = (main.get().supportFragmentManager.findFragmentByTag("outage") as OutageFragment).recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertTrue(texts(list).contains("Some services may be slow overnight."))
    }
}

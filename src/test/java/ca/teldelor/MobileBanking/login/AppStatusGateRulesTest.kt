package ca.teldelor.MobileBanking.login

import android.os.Looper
import app.ui.AuthState
import app.ui.BankingApplication
import app.ui.LinkUserSession
import app.ui.Resource
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules J1 rests on, through the login screen's view model from the app's own graph: the bank's
 * 200 lets the app in; any other status blocks it with the bank's message and download link.
 * (Checked once against a build where the chain compiled with the secure SDK's calls cut out.)
 */
@RunWith(RobolectricTestRunner::class)
class AppStatusGateRulesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val BANK = BankServerRule()
    }

    private fun gate(): Resource<AuthState> {
        val state = BankingApplication.instance().sessionFactory().create(LinkUserSession::class.java).authState
        state.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while (state.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return state.value!!
    }

    @Test
    fun theBanksOkLetsTheAppIn() {
        val result = gate()
        assertTrue(result.isSuccess)
        assertTrue(result.data!!.isHandled)
    }

    @Test
    fun anyOtherStatusBlocksTheAppWithTheBanksMessageAndLink() {
        BANK.server().setAppStatus(426, "Update the app", "https://example.invalid/update")
        try {
            val state = gate().data!!
            assertFalse(state.isHandled)
            assertEquals("Update the app", state.text)
            assertEquals("https://example.invalid/update", state.uri.toString())
        } finally {
            BANK.server().setAppStatus(200, "OK", null)
        }
    }
}

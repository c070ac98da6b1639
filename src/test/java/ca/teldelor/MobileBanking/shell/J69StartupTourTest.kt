package ca.teldelor.MobileBanking.shell

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.ContentActivity
import app.ui.ToursRepository
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.tours.data.Tour
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J69 startup tour: after sign-in MainActivity.showStartupTour opens ContentActivity on the
 * notifications-and-alerts tour; "Got it thanks" closes it and ToursRepository records it as seen,
 * so the tour filter no longer offers it.
 */
@RunWith(RobolectricTestRunner::class)
class J69StartupTourTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theNotificationsTourShowsAfterSignInUntilSeen() {
        val home = SignedInHome(bank)
        val main = home.open()
        val tour = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.getStringExtra("c.m.m.i.extra") == Tour.NOTIFICATIONS_AND_ALERTS.toString() }
        assertEquals(ContentActivity::class.java.name, tour.component?.className)

        val content = Robolectric.buildActivity(ContentActivity::class.java, tour).setup().get()
        home.waitFor("the tour page") {
            compose.onAllNodesWithText("Notification preference tour").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Got it thanks").performClick()
        home.idle()

        assertTrue(content.isFinishing)
        val seen = main.getSharedPreferences(ToursRepository.PREFS_NAME, Context.MODE_PRIVATE)
            .getStringSet(ToursRepository.VIEWED_TOURS_KEY, null)
        assertEquals(setOf(Tour.NOTIFICATIONS_AND_ALERTS.name), seen)
        assertTrue(Tour.NOTIFICATIONS_AND_ALERTS !in ToursRepository(main).availableTours())
    }
}

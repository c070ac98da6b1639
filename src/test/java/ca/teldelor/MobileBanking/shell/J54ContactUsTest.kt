package ca.teldelor.MobileBanking.shell

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * J54 from the start: More tab -> Contact us opens ContentActivity on "contact_us", the first commit's
 * ContactUsScreen: the phone numbers (a tap dials), the secure inbox and live chat; back on it leaves the activity.
 */
@RunWith(RobolectricTestRunner::class)
class J54ContactUsTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun contactUsOffersTheInboxAndLiveChatAndBackLeaves() {
        val more = MoreHarness(bank)
        more.started()
        more.tap(MoreRoutes.CONTACT_US)
        val contactUs = more.started().single()
        assertEquals("contact_us", contactUs.getStringExtra("c.m.m.i.extra"))
        val activity = Robolectric.buildActivity(ContentActivity::class.java, contactUs).setup().get()

        compose.onNodeWithText("Toll free").assertExists()
        compose.onNodeWithText("Inbox send us message response time").performScrollTo().assertExists()
        compose.onNodeWithText("Live chat business hours").performScrollTo().assertExists()
        compose.onNodeWithText("1-800-555-0100").performScrollTo().performClick()
        assertEquals("android.intent.action.DIAL", Shadows.shadowOf(activity).nextStartedActivity.action)
        compose.onNodeWithContentDescription("Back").performClick()
        assertTrue(activity.isFinishing)
    }
}

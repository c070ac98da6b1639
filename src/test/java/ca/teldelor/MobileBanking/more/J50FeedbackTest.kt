package ca.teldelor.MobileBanking.more

import android.view.View
import android.widget.TextView
import app.ui.FeedbackSuccessFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.profile.feedback.FeedbackFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J50 feedback from the start: More tab -> Provide feedback; the text is sent to the bank by email
 * (email/feedBack) with the customer's CIAM ID, products and versions, then the thank-you screen shows.
 * Empty feedback is refused on the form and nothing is sent; text with tags is not taken in. Text
 * over 10000 characters is not sent either; at 10000 it is.
 */
@RunWith(RobolectricTestRunner::class)
class J50FeedbackTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun feedbackIsSentByEmail() {
        val more = MoreHarness(bank)
        val before = bank.server().emails().size
        more.tap(MoreRoutes.PROVIDE_FEEDBACK)
        val form = more.waitForScreen(FeedbackFragment::class.java).requireView()

        form.findViewById<View>(R.id.submit_button)!!.performClick()
        more.home.idle()
        assertEquals(more.activity.getString(R.string.please_provide_feedback),
            form.findViewById<TextView>(R.id.feedback_error_message)!!.text.toString())
        assertEquals(before, bank.server().emails().size)

        val text = form.findViewById<TextView>(R.id.feedback_edit_text)!!
        text.text = "The new theme <b>looks</b> great"
        assertEquals("", text.text.toString())
        text.text = "The new theme looks great"
        form.findViewById<View>(R.id.submit_button)!!.performClick()
        more.home.waitFor("the feedback email") { bank.server().emails().size > before }
        val email = bank.server().emails().last()
        assertTrue(email, email.contains("feedBack") && email.contains("The new theme looks great"))
        // the bank can tell who wrote: the signed-in customer's CIAM ID
        assertTrue(email, email.contains("{\"label\":\"CIAM ID\",\"value\":\"ciam-demo-0001\"}"))
        more.waitForScreen(FeedbackSuccessFragment::class.java)
    }

    @Test
    fun feedbackOverTenThousandCharactersIsNotSent() {
        val more = MoreHarness(bank)
        val before = bank.server().emails().size
        more.tap(MoreRoutes.PROVIDE_FEEDBACK)
        val form = more.waitForScreen(FeedbackFragment::class.java).requireView()
        val text = form.findViewById<TextView>(R.id.feedback_edit_text)!!

        text.text = "a".repeat(10001)
        form.findViewById<View>(R.id.submit_button)!!.performClick()
        more.home.idle()
        assertEquals(before, bank.server().emails().size)
        assertNull(more.shown(FeedbackSuccessFragment::class.java))

        text.text = "a".repeat(10000)
        form.findViewById<View>(R.id.submit_button)!!.performClick()
        more.home.waitFor("the feedback email") { bank.server().emails().size > before }
        val sent = bank.server().emails()[before]
        assertTrue(sent.contains("a".repeat(10000)) && !sent.contains("a".repeat(10001)))
        more.waitForScreen(FeedbackSuccessFragment::class.java)
    }
}

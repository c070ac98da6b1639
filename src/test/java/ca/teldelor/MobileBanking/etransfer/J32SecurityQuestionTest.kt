package ca.teldelor.MobileBanking.etransfer

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.ETransferSecurityQuestionFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest
import ca.teldelor.MobileBanking.models.Recipient
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J32 send e-Transfer, the security question step (ETransferSecurityQuestionFragment, opened by
 * ETransferFragment for a contact without autodeposit): an answer found in the question or a
 * confirmation that differs keeps the form open with the row's message, and no confirmation opens.
 */
@RunWith(RobolectricTestRunner::class)
class J32SecurityQuestionTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.BankTheme_DayNight)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    /** Fills question, answer and confirmation, presses Next, and gives the three rows' messages. */
    private fun submit(question: String, answer: String, confirm: String): List<String> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val form = ETransferSecurityQuestionFragment()
        form.setRequestArguments(SendEtransferRequest().apply { memo = "Dinner" }, Recipient().apply { name = "Jordan Lee" }, null)
        form.show(host.supportFragmentManager, "question")
        shadowOf(Looper.getMainLooper()).idle()
        val rows = form.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The dialog's window gets no layout pass under Robolectric, so the rows are laid out here.
        val layOut = {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
        }
        layOut()
        listOf(question, answer, confirm).forEachIndexed { i, text -> rows.getChildAt(i).findViewById<EditText>(R.id.content)!!.setText(text) }
        form.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("confirm_dialog"))
        layOut()
        return (0..2).map { rows.getChildAt(it).findViewById<TextView>(R.id.message)!!.text.toString() }
    }

    @Test
    fun anAnswerFoundInTheQuestionIsRefused() {
        val messages = submit("Name of my dog Rex", "rex", "rex")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.e_transfer_answer_in_question), messages[0])
    }

    @Test
    fun aConfirmationThatDiffersFromTheAnswerIsRefused() {
        val messages = submit("Favourite colour", "Blue", "blue")
        assertEquals(listOf("", ""), messages.take(2))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.security_answer_does_not_match), messages[2])
    }
}

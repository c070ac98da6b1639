package ca.teldelor.MobileBanking.etransfer

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.FeedbackFragment2
import app.ui.InteracProfileEditFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J36 from the start: More tab -> My profile and settings -> Interac e-Transfer profile shows the
 * registered customer's profile; its edit action opens the editor, whose Done saves a new name on
 * the bank server stand-in, and the profile screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
class J36InteracProfileTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of [v] laid out on a tall screen (dialog windows get no layout pass under Robolectric). */
    private fun shownTexts(v: View): List<String> {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 6000)
        return texts(v)
    }

    @Test
    fun showsAndEditsTheProfile() {
        val more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        more.tap(MoreRoutes.E_TRANSFER_PROFILE, more.waitForScreen(ProfileLandingFragment::class.java))
        val profile = more.waitForScreen(FeedbackFragment2::class.java)
        more.home.waitFor("the profile") { shownTexts(profile.requireView()).containsAll(listOf("Alex Martin", "alex.martin@example.com")) }

        val toolbar = profile.requireView().findViewById<Toolbar>(R.id.main_toolbar)!!
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        val edit = more.waitForScreen(InteracProfileEditFragment::class.java)
        val list = edit.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        more.home.waitFor("the form") { shownTexts(list).contains("Alex Martin") }
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { edits(v.getChildAt(it)) } else emptyList()
        edits(list.getChildAt(0)).single().setText("Alex J Martin")
        edit.requireView().findViewById<View>(R.id.next_button)!!.performClick()

        more.home.waitFor("the saved name") { shownTexts(profile.requireView()).contains("Alex J Martin") }
        val saved = JsonParser.parseString(URL(bank.url() + "v2/etransfers/profile").readText()).asJsonObject
        assertTrue(saved.get("name").asString == "Alex J Martin")
    }
}

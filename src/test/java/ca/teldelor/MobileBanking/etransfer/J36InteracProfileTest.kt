package ca.teldelor.MobileBanking.etransfer

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.FeedbackFragment2
import app.ui.InteracProfileEditFragment
import ca.teldelor.MobileBanking.fragments.more.profile.e_transfer_profile.InteracProfileSuccessFragment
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
import ca.teldelor.MobileBanking.testing.texts
import ca.teldelor.MobileBanking.testing.edits
import ca.teldelor.MobileBanking.testing.layOut

/**
 * J36 from the start: More tab -> My profile and settings -> Interac e-Transfer profile shows the
 * registered customer's profile; its edit action opens the editor, whose Done saves a new name on
 * the bank server stand-in, and the profile screen shows it. An e-mail that is not one is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class J36InteracProfileTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    /** The texts of [v] laid out on a tall screen (dialog windows get no layout pass under Robolectric). */
    private fun shownTexts(v: View): List<String> = texts(layOut(v))

    private fun saved() = JsonParser.parseString(URL(bank.url() + "v2/etransfers/profile").readText()).asJsonObject

    /** Opens the profile from the More tab, then its editor; gives both. */
    private fun openEditor(more: MoreHarness): Pair<FeedbackFragment2, InteracProfileEditFragment> {
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        more.tap(MoreRoutes.E_TRANSFER_PROFILE, more.waitForScreen(ProfileLandingFragment::class.java))
        val profile = more.waitForScreen(FeedbackFragment2::class.java)
        more.home.waitFor("the profile") { shownTexts(profile.requireView()).contains("alex.martin@example.com") }
        val toolbar = profile.requireView().findViewById<Toolbar>(R.id.main_toolbar)!!
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        val edit = more.waitForScreen(InteracProfileEditFragment::class.java)
        more.home.waitFor("the form") { shownTexts(edit.requireView()).contains("alex.martin@example.com") }
        return profile to edit
    }

    @Test
    fun showsAndEditsTheProfile() {
        val more = MoreHarness(bank)
        val (profile, edit) = openEditor(more)
        assertTrue(shownTexts(profile.requireView()).contains("Alex Martin"))
        val list = edit.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        edits(list.getChildAt(0)).single().setText("Alex J Martin")
        edit.requireView().findViewById<View>(R.id.next_button)!!.performClick()

        more.home.waitFor("the saved name") { shownTexts(profile.requireView()).contains("Alex J Martin") }
        more.waitForScreen(InteracProfileSuccessFragment::class.java)
        assertTrue(saved().get("name").asString == "Alex J Martin")
    }

    @Test
    fun keepsAProfileWithoutAValidEmail() {
        val more = MoreHarness(bank)
        val (_, edit) = openEditor(more)
        val list = edit.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        edits(list.getChildAt(3)).single().setText("alex.martin")
        edit.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        more.home.idle()
        assertTrue(edit.isAdded)
        assertTrue(saved().get("notificationPreference").toString().contains("alex.martin@example.com"))
    }
}

package ca.teldelor.MobileBanking.etransfer

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import app.ui.ComposeHost
import app.ui.FabTestTag
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.semanticsNodes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J37 from the start: More tab -> My profile and settings -> Autodeposit opens ComposeHost, whose
 * list shows the customer's autodeposit registration on the bank server stand-in with its account;
 * its add button opens the create form, whose e-mail address the stand-in registers to the chosen
 * account, and the list then shows it; its details edit its account and delete it again. The form keeps an address that is
 * no e-mail address from the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class J37AutodepositTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var more: MoreHarness
    private lateinit var host: ComposeHost

    private fun texts() = semanticsNodes(host.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

    private fun waitFor(what: String, condition: () -> Boolean) = more.home.waitFor("$what (shown: ${texts()})") {
        // The compose rule's clock drives recomposition and effects.
        compose.mainClock.advanceTimeByFrame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun node(text: String): SemanticsNodeInteraction {
        waitFor(text) { shown(text) }
        return compose.onAllNodesWithText(text).onLast()
    }

    private fun click(node: SemanticsNodeInteraction) = node.performSemanticsAction(SemanticsActions.OnClick)

    /** More tab -> My profile and settings -> Autodeposit, until the list shows the customer's registration. */
    private fun openList() {
        more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        val profile = more.waitForScreen(ProfileLandingFragment::class.java)
        more.started()
        more.tap(MoreRoutes.AUTODEPOSIT, profile)
        val intent = more.started().single()
        assertEquals(ComposeHost::class.java.name, intent.component!!.className)
        host = Robolectric.buildActivity(ComposeHost::class.java, intent).setup().get()
        waitFor("the registrations") { texts().any { it.startsWith("alex.martin@example.com 1001234") } }
    }

    /** The list's add button, then the create form: [email] (its first contact type) for the savings account, Next. */
    private fun fillForm(email: String) {
        waitFor("the add button") { runCatching { compose.onNodeWithTag(FabTestTag).fetchSemanticsNode() }.isSuccess }
        click(compose.onNodeWithTag(FabTestTag))
        waitFor("the form") { runCatching { compose.onNodeWithTag("Email").fetchSemanticsNode() }.isSuccess }
        compose.onNodeWithTag("Email").performTextReplacement(email)
        click(node(host.getString(R.string.e_transfer_autodeposit_create_account_title)))
        click(node("High Interest Savings"))
        click(node(host.getString(R.string.next)))
    }

    @Test
    fun listsCreatesEditsAndDeletesRegistrations() {
        openList()
        fillForm("jordan.lee@example.com")
        click(node(host.getString(R.string.finish)))
        click(node(host.getString(R.string.e_transfer_autodeposit_success_action)))
        waitFor("the new registration") { texts().any { it.startsWith("jordan.lee@example.com 2004567") } }

        // Its details: edit its account to the chequing account; back in the list it shows that account.
        click(compose.onAllNodesWithText("jordan.lee@example.com 2004567", substring = true).onLast())
        waitFor("the details") { shown(host.getString(R.string.e_transfer_autodeposit_details)) }
        click(compose.onNodeWithContentDescription(host.getString(R.string.edit)))
        waitFor("the edit screen") {
            shown(host.getString(R.string.e_transfer_autodeposit_edit)) && !shown(host.getString(R.string.e_transfer_autodeposit_details)) &&
                shown("High Interest Savings")
        }
        click(node(host.getString(R.string.e_transfer_autodeposit_create_account_title)))
        click(node("Everyday Chequing"))
        click(node(host.getString(R.string.done)))
        waitFor("the details again") {
            shown(host.getString(R.string.e_transfer_autodeposit_details)) && !shown(host.getString(R.string.e_transfer_autodeposit_edit))
        }
        host.onBackPressedDispatcher.onBackPressed()
        waitFor("the registration's new account") { texts().any { it.startsWith("jordan.lee@example.com 1001234") } }

        // Delete it in its details: the stand-in forgets it, and the list shows only the first.
        click(compose.onAllNodesWithText("jordan.lee@example.com 1001234", substring = true).onLast())
        waitFor("the details") { shown(host.getString(R.string.e_transfer_autodeposit_details)) }
        click(compose.onNodeWithContentDescription(host.getString(R.string.delete)))
        click(node(host.getString(R.string.delete)))
        waitFor("the list without it") {
            texts().any { it.startsWith("alex.martin@example.com 1001234") } && texts().none { it.startsWith("jordan.lee@example.com") }
        }
    }

    @Test
    fun anAddressThatIsNoEmailKeepsTheForm() {
        openList()
        fillForm("jordan.lee@example")
        waitFor("the e-mail error") { shown(host.getString(R.string.e_transfer_autodeposit_create_errorEmailNotValid)) }
        assertFalse(shown(host.getString(R.string.finish)))
    }
}

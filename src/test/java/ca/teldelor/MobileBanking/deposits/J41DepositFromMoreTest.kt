package ca.teldelor.MobileBanking.deposits

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.ui.ChequeCaptureActivity
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J41 from the More tab: More -> Deposits opens the Compose deposit flow (ContentActivity "mdc",
 * MdcNavGraph): the customer picks chequing, enters the amount, takes the front and the back of the
 * cheque (the capture screen answered as J41ChequeDepositTest answers it), goes on, confirms, and
 * sees the success page with the stand-in's confirmation number; the stand-in holds the deposit and
 * chequing's new balance.
 */
@RunWith(RobolectricTestRunner::class)
class J41DepositFromMoreTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun depositsAChequeFromMore() {
        val before = bank.server().balance("1001234")
        val deposits = bank.server().deposits().size
        val more = MoreHarness(bank)
        val home = more.home
        more.started()
        more.tap(MoreRoutes.DEPOSITS)
        val opened = more.started().single()
        assertEquals("mdc", opened.getStringExtra("c.m.m.i.extra"))
        val content = Robolectric.buildActivity(ContentActivity::class.java, opened).setup().get()

        val account = content.getString(R.string.deposits_destination)
        home.waitFor("the deposit form") { compose.onAllNodesWithText(account).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(account).performClick()
        home.waitFor("the accounts") { compose.onAllNodesWithText("Everyday Chequing").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Everyday Chequing").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("125.50")

        for ((side, title, grey) in listOf(Triple("CheckFront", R.string.deposits_front_of_cheque, 200), Triple("CheckBack", R.string.deposits_back_of_cheque, 190))) {
            compose.onNodeWithTag(content.getString(title)).performScrollTo().performClick()
            home.idle()
            val request = shadowOf(content).nextStartedActivityForResult
            assertEquals(ChequeCaptureActivity::class.java.name, request.intent.component!!.className)
            assertEquals(side, JSONObject(request.intent.getStringExtra("misnap.lanlazo.com.JobSettings")!!).getString("MiSnapDocumentType"))
            shadowOf(content).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("com.lanlazo.misnap.PICTURE", jpeg(grey)))
            home.idle()
        }
        compose.onNodeWithText(content.getString(R.string.deposits_next_button)).performScrollTo().performClick()
        home.idle()

        val confirm = hasText(content.getString(R.string.confirm)) and hasClickAction()
        home.waitFor("the confirm step") { compose.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        // The confirm form does not scroll, and its buttons sit below Robolectric's small screen: the
        // button's own click action is run, as a tap on it runs it.
        compose.onNode(confirm).performSemanticsAction(SemanticsActions.OnClick)
        home.waitFor("the success page") {
            compose.onAllNodesWithText(content.getString(R.string.your_cheque_submitted)).fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals(deposits + 1, bank.server().deposits().size)
        val number = JSONObject(bank.server().deposits().last()).getString("confirmation")
        compose.onNodeWithText(number).assertExists()
        compose.onNodeWithText(content.getString(R.string.deposit_another_cheque)).assertExists()
        assertEquals(0, before.add(BigDecimal("125.50")).compareTo(bank.server().balance("1001234")))
    }
}

package ca.teldelor.MobileBanking.transfers

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J40 from the start: with the bank's remote configuration on the mortgage prepayment
 * (isMortgagePPDEnabled) and a mortgage among the customer's accounts, the Transfers tab's
 * mortgage payment row opens ContentActivity on "mortgagePaydown"; the customer picks the mortgage,
 * reads its prepayment limits on the details screen, pays 1,000.00 from chequing, confirms, and
 * the success screen shows the bank server stand-in's confirmation id while the balance moves; an amount
 * over the yearly privilege is refused on the confirm screen and moves nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone screen: the details screen keeps its button below its limits
class J40MortgagePrepaymentTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shows(text: String, substring: Boolean = false) = compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()

    /** From the start to the paydown graph's entry screen: picks the mortgage and chequing and types [amount]. */
    private fun enter(amount: String): TransfersTab {
        val tab = TransfersTab(bank)
        tab.configure("isMortgagePPDEnabled" to "true")
        tab.open(tab.main.getString(R.string.extra_mortgage_payment))
        val paydown = shadowOf(tab.main).nextStartedActivity
        assertEquals("mortgagePaydown", paydown.getStringExtra("c.m.m.i.extra"))
        Robolectric.buildActivity(ContentActivity::class.java, paydown).setup()

        tab.home.waitFor("the mortgage accounts") { compose.mainClock.advanceTimeBy(16); shows("To") }
        compose.onNodeWithTag("To").performClick()
        compose.onNode(hasText("Residential Mortgage") and hasClickAction()).performClick()
        compose.onNodeWithTag("From").performClick()
        compose.onNode(hasText("Everyday Chequing") and hasClickAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput(amount)
        return tab
    }

    @Test
    fun prepaysTheMortgageFromChequing() {
        val tab = enter("1000")

        // The prepayment privilege row opens the mortgage's limits: 15% of 400,000.00 this year.
        compose.onNodeWithText(tab.main.getString(R.string.prepayment_privilage)).performScrollTo().performClick()
        compose.onNodeWithText(tab.main.getString(R.string.mortgage_details)).assertExists()
        compose.onNodeWithText("$60,000.00").assertExists()
        compose.onNodeWithText(tab.main.getString(R.string.got_it)).performClick()

        compose.onNode(hasText(tab.main.getString(R.string.next)) and hasClickAction()).performClick()
        compose.onNode(hasText("Confirm") and hasClickAction()).performClick()
        tab.home.waitFor("the confirmation") { compose.mainClock.advanceTimeBy(16); shows("Confirmation id: ", substring = true) }

        val id = bank.server().prepayments().single().let { Regex("PP\\w+").find(it)!!.value }
        compose.onNodeWithText("Confirmation id: $id").assertExists()
        assertEquals(BigDecimal("1450.75"), bank.server().balance("1001234"))
    }

    @Test
    fun refusesAPrepaymentOverThePrivilege() {
        val tab = enter("70000")
        val balance = bank.server().balance("1001234")
        compose.onNode(hasText(tab.main.getString(R.string.next)) and hasClickAction()).performClick()
        compose.onNode(hasText("Confirm") and hasClickAction()).performClick()

        // The bank's refusal stays on the confirm screen as a dialog; OK closes it and nothing moved.
        val refusal = ErrorCode.MAX_AMOUNT_EXCEEDED.getDisplayError(tab.main)
        tab.home.waitFor("the refusal") { compose.mainClock.advanceTimeBy(16); shows(refusal) }
        compose.onNode(hasText(tab.main.getString(R.string.ok)) and hasClickAction()).performClick()
        assertTrue(!shows(refusal) && shows("Confirm"))
        assertEquals(balance, bank.server().balance("1001234"))
    }
}

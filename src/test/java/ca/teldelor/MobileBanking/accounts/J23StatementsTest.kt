package ca.teldelor.MobileBanking.accounts

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.ui.ContentActivity
import app.ui.FlowResult
import app.ui.StatementViewModel
import app.ui.viewModelOf
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import common.StatementsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J23 from the start: the Cashback Visa's Statements tab (the tab shows for the account types
 * EligibilityHelper.isInKnownTypes does not list, not for Everyday Chequing) lists its eStatements by period (the
 * statement service of the stand-in); a tap saves the statement's PDF; a statement the bank does
 * not have is a document error. The tab's link opens the account's statement delivery.
 */
@RunWith(RobolectricTestRunner::class)
class J23StatementsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun statementsTabListsStatementsAndSavesThePdf() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(2, 0, "Bookstore")
        account.tabLayout.getTabAt(2)!!.select()
        val tab = steps.await<StatementsFragment>(account.childFragmentManager)
        // The tab's own view model, as the fragment holds it.
        val viewModel = tab.viewModelOf(StatementViewModel::class.java)
        steps.waitFrames("the statements") { viewModel.statement.value is FlowResult.Data }
        val first = (viewModel.statement.value as FlowResult.Data).value.statementList.first()
        compose.onAllNodesWithText(first.formatEndDate()).onFirst().performClick()

        steps.waitFrames("the PDF") { viewModel.file.value is FlowResult.Data }
        val file = (viewModel.file.value as FlowResult.Data).value
        assertEquals(first.id + ".pdf", file.name)
        assertTrue(String(file.readBytes(), Charsets.ISO_8859_1).startsWith("%PDF"))

        // The tab's account, as the account view gave it.
        viewModel.downloadStatement("4500000000009876-1999-01", tab.requireArguments().getSerializable("statements.account") as Account)
        steps.waitFrames("the refusal") { viewModel.file.value is FlowResult.Failure }
        assertEquals(ErrorCode.DOCUMENT_ERROR, (viewModel.file.value as FlowResult.Failure).error)

        // The tab's "Statement preferences" opens this account's delivery (ContentActivity, J24's detail).
        val started = shadowOf(steps.main)
        generateSequence { started.nextStartedActivity }.count()
        compose.onNodeWithText("Statement preferences").performClick()
        steps.waitFrames("the delivery screen") { started.peekNextStartedActivity() != null }
        val preferences = started.nextStartedActivity
        assertEquals("4500000000009876", preferences.getStringExtra("c.m.m.i.nested"))
        Robolectric.buildActivity(ContentActivity::class.java, preferences).setup()
        steps.home.waitFor("the account's delivery") {
            compose.onAllNodesWithTag("statementpreferences.online").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("statementpreferences.online").assertIsOn()
    }

    @Test
    fun everydayChequingHasNoStatementsTab() {
        // Everyday Chequing is of a type EligibilityHelper.isInKnownTypes lists: its account view
        // keeps only the Activity and Details tabs.
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 0, "Grocery store")
        steps.home.idle()
        val tabs = (0 until account.tabLayout.tabCount).map { account.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(2, tabs.size)
        assertFalse(tabs.contains(account.getString(R.string.statements)))
    }
}

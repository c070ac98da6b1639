package ca.teldelor.MobileBanking.accounts

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.ui.FlowResult
import app.ui.StatementViewModel
import app.ui.viewModelOf
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import common.StatementsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J23 from the start: the Cashback Visa's Statements tab (the tab shows for the account types
 * EligibilityHelper.isInKnownTypes does not list, not for Everyday Chequing) lists its eStatements by period (the
 * statement service of the stand-in); a tap saves the statement's PDF. Then the rule it rests on:
 * a statement the bank does not have is a document error.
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
    }
}

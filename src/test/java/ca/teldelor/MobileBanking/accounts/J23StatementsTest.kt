package ca.teldelor.MobileBanking.accounts

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.FlowResult
import app.ui.StatementDownloader
import app.ui.StatementService
import app.ui.StatementViewModel
import app.ui.StatementsUi
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J23 eStatements: an account's statements tab (StatementsUi on StatementViewModel over the
 * statement service) lists the statements by period, and a tap saves the statement's PDF.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J23StatementsTest {
    @get:Rule val bank = BankServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    private fun viewModel(harness: AccountsHarness) = StatementViewModel(
        StatementDownloader(harness.api<StatementService>(), ApplicationProvider.getApplicationContext()), Dispatchers.IO)

    @Test
    fun listsStatementsAndSavesThePdf() {
        val harness = AccountsHarness(bank)
        val chequing = harness.accounts().first { it.accountNumber == "1001234" }
        val viewModel = viewModel(harness)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { StatementsUi.StatementList(chequing, viewModel) {} }

        val root = harness.await {
            compose.mainClock.advanceTimeBy(16)
            (viewModel.statement.value as? FlowResult.Data)?.value
        }
        assertTrue(root.statementList.isNotEmpty())
        val first = root.statementList.first()
        compose.onAllNodesWithText(first.formatEndDate()).onFirst().performClick()

        val file = harness.await { (viewModel.file.value as? FlowResult.Data)?.value }
        assertEquals(first.id + ".pdf", file.name)
        assertTrue(String(file.readBytes(), Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun unknownStatementIsADocumentError() {
        val harness = AccountsHarness(bank)
        val viewModel = viewModel(harness)
        viewModel.downloadStatement("1001234-1999-01", harness.accounts().first { it.accountNumber == "1001234" })
        val failure = harness.await { viewModel.file.value as? FlowResult.Failure }
        assertEquals(ErrorCode.DOCUMENT_ERROR, failure.error)
    }
}

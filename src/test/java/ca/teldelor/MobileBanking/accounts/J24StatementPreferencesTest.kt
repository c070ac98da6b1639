package ca.teldelor.MobileBanking.accounts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ui.AccountStatementPreferences
import app.ui.CacheStore
import app.ui.FlowResult
import app.ui.MobileBankingApi
import app.ui.ProfileApi
import app.ui.ProfileRepository
import app.ui.StatementDownloader
import app.ui.StatementService
import app.ui.StatementsViewModel
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.statement.data.model.Preference
import ca.teldelor.MobileBanking.statementpreferences.data.model.NotifyPreference
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J24 statement delivery preferences: the preferences view model (StatementsViewModel over the
 * statement service) lists each account's delivery; switching chequing to paper is saved with its
 * fee and read back; the list of accounts offered comes from the accounts repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J24StatementPreferencesTest {
    @get:Rule val bank = BankServerRule()

    private fun viewModel(harness: AccountsHarness): StatementsViewModel {
        val cache = CacheStore()
        return StatementsViewModel(
            StatementDownloader(harness.api<StatementService>(), ApplicationProvider.getApplicationContext()),
            AccountRepository(harness.api<MobileBankingApi>(), cache),
            ProfileRepository(harness.api<ProfileApi>(), cache),
            Dispatchers.IO)
    }

    @Test
    fun switchesChequingToPaperStatements() {
        val harness = AccountsHarness(bank)
        val viewModel = viewModel(harness)

        val accounts = harness.await { viewModel.accounts.value }
        assertEquals(true, accounts.any { it.accountNumber == "1001234" })

        viewModel.loadStatementPreferences()
        val chequing = harness.await { (viewModel.statementPreferences.value as? FlowResult.Data)?.value }
            .first { it.accountId.accountNumber == "1001234" }
        assertEquals(Preference.ONLINE, chequing.statementPreference)

        viewModel.loadStatements(chequing.copy(statementPreference = Preference.PAPER))
        val saved = harness.await { (viewModel.statements.value as? FlowResult.Data)?.value }
        assertEquals(1, saved.rowsAffected.toInt())
        assertEquals(0, BigDecimal("2.00").compareTo(BigDecimal(saved.feeAmount.toString())))

        viewModel.selectStatementPreferences("1001234")
        val selected = harness.await { viewModel.selectedStatementPreferences.value }
        assertEquals(Preference.PAPER, selected.statementPreference)
    }

    @Test
    fun anAccountTheBankDoesNotKnowIsRefused() {
        val harness = AccountsHarness(bank)
        val viewModel = viewModel(harness)
        viewModel.loadStatements(AccountStatementPreferences(Preference.PAPER, NotifyPreference.NONE, AccountID("1", "2", "EBA", "0000000")))
        val failure = harness.await { viewModel.statements.value as? FlowResult.Failure }
        assertEquals(ErrorCode.ACCOUNTS_NOT_FOUND, failure.error)
    }
}

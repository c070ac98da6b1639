package ca.teldelor.MobileBanking.transfers

import androidx.lifecycle.ViewModelProvider
import app.ui.BankingApplication
import app.ui.FlowResult
import app.ui.FundsTransferViewModel
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J30 from the start: the signed-in customer's transfer form (FundsTransferViewModel from the app's
 * graph) lists the accounts the bank lets them transfer between, and a transfer today moves the money.
 */
@RunWith(RobolectricTestRunner::class)
class J30FundsTransferTest {
    companion object {
        @ClassRule @JvmField val bank = BankServerRule()
    }

    private fun signedIn(): Pair<SignedInHome, FundsTransferViewModel> {
        val home = SignedInHome(bank)
        val main = home.open()
        val model = ViewModelProvider(main, BankingApplication.sessionStore.sessionConfigFactory())[FundsTransferViewModel::class.java]
        home.waitFor("the eligible accounts") { model.transferForm.fromAccounts.options.isNotEmpty() }
        return home to model
    }

    @Test
    fun transfersBetweenOwnAccountsToday() {
        val (home, model) = signedIn()
        val form = model.transferForm
        assertEquals(listOf("1001234", "2004567"), form.fromAccounts.options.map { it.accountNumber })
        form.fromAccounts.value = form.fromAccounts.options.first { it.accountNumber == "2004567" }
        form.toAccounts.value = form.toAccounts.options.first { it.accountNumber == "1001234" }
        form.amount.value = "250.00"
        assertEquals(true, form.validateAll())
        val savings = bank.server().balance("2004567")
        val chequing = bank.server().balance("1001234")

        model.loadTransfer()
        home.waitFor("the transfer") { model.transferResult.value is FlowResult.Data }

        assertEquals(savings - BigDecimal("250.00"), bank.server().balance("2004567"))
        assertEquals(chequing + BigDecimal("250.00"), bank.server().balance("1001234"))
    }

    @Test
    fun refusesMoreThanTheSourceHolds() {
        val (home, model) = signedIn()
        val form = model.transferForm
        form.fromAccounts.value = form.fromAccounts.options.first { it.accountNumber == "1001234" }
        form.toAccounts.value = form.toAccounts.options.first { it.accountNumber == "2004567" }
        val chequing = bank.server().balance("1001234")
        form.amount.value = (chequing + BigDecimal.ONE).toPlainString()
        assertFalse(form.validateAll())

        model.loadTransfer()
        home.waitFor("the answer") { model.transferResult.value is FlowResult.Failure }
        assertEquals(chequing, bank.server().balance("1001234"))
    }
}

package ca.teldelor.MobileBanking.transfers

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.AppTheme
import app.ui.EtransferScreen
import app.ui.FlowResult
import app.ui.PrepaymentScreen
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J40 mortgage prepayment: the graph's confirm and success screens on its view model, hosted in
 * an activity as ContentActivity hosts the "mortgagePaydown" graph (ContentActivity's PreviewHost
 * and BankingApplication do not compile yet), against the bank server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J40MortgagePrepaymentTest {
    @get:Rule val bank = BankServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun prepaysTheMortgageFromChequing() {
        val paydown = PaydownHarness(bank)
        paydown.enter("Everyday Chequing", "1000")
        var done = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PrepaymentScreen(paydown.viewModel, onCancel = {}, onSuccess = { done = true }) }

        compose.onNode(hasText("Confirm") and hasClickAction()).performClick()
        paydown.await {
            compose.mainClock.advanceTimeBy(16)
            done.takeIf { it }
        }

        val id = (paydown.viewModel.prepayment.value as FlowResult.Data).value.component1()
        assertTrue(id.startsWith("PP"))
        assertEquals(BigDecimal("1450.75"), bank.server().balance("1001234"))
        assertTrue(bank.server().prepayments().single().contains(id))

        activity.setContent { AppTheme { EtransferScreen(paydown.viewModel, onDone = {}) } }
        compose.onNodeWithText("Confirmation id: $id").assertExists()
    }

    @Test
    fun refusesAmountsOverThePrivilegeOrTheBalance() {
        val paydown = PaydownHarness(bank)
        paydown.enter("High Interest Savings", "70000")
        paydown.viewModel.submitPrepayment()
        val overPrivilege = paydown.await { paydown.viewModel.prepayment.value as? FlowResult.Failure }
        assertEquals(ErrorCode.MAX_AMOUNT_EXCEEDED, overPrivilege.error)

        paydown.viewModel.clearPrepaymentFailure()
        paydown.enter("Everyday Chequing", "3000")
        paydown.viewModel.submitPrepayment()
        val overBalance = paydown.await { paydown.viewModel.prepayment.value as? FlowResult.Failure }
        assertEquals(ErrorCode.INSUFFICIENT_FUNDS, overBalance.error)
        assertEquals(BigDecimal("2450.75"), bank.server().balance("1001234"))
    }
}

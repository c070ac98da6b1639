package ca.teldelor.MobileBanking.bankservices

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.MortgageIncreaseFragment
import app.ui.SessionProvider
import app.ui.ToggleOptionView
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.AccountDetailsViewModel
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.MortgageIncreaseSuccessFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.confirmation.MortgageIncreaseConfirmationFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.questions.MortgageIncreaseQuestionsFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J60 from the start: More -> Bank services -> Mortgage increase; an amount under the minimum keeps
 * the form from going on; with the amount, home value, employment and income filled in, Next asks
 * the questions, the credit-bureau permission given, then the confirmation's Submit sends the
 * increase request to the bank server stand-in and shows success.
 */
@RunWith(RobolectricTestRunner::class)
class J60MortgageIncreaseTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun toggles(v: View): List<ToggleOptionView> = when (v) {
        is ToggleOptionView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { toggles(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun requestsAnIncreaseForTheMortgage() {
        val steps = OrderChequesFromMore(bank)
        steps.service(R.string.mortgage_increase_option)
        val form = steps.waitFor(MortgageIncreaseFragment::class.java)
        form.requireView().run { steps.run { laidOut() } }
        // The form reads the accounts' summaries, which come in after it shows.
        steps.home.waitFor("the accounts' summaries") { SessionProvider.of(steps.main)[AccountDetailsViewModel::class.java].isLoaded }
        val rows = form.presenter.manager
        val next = steps.main.getString(R.string.next)
        rows.getRow(3).setContent("4000")
        rows.getRow(4).setContent("640000")
        // employment "Other" (the last choice), described in the row it shows
        steps.choose(rows.getRow(5), 4)
        rows.getRow(6).setContent("Seasonal fishing guide")
        rows.getRow(7).setContent("98000")
        steps.tap(form, next)
        assertTrue(steps.all(form.parentFragmentManager).none { it is MortgageIncreaseQuestionsFragment })

        rows.getRow(3).setContent("25000")
        steps.tap(form, next)
        val questions = steps.waitFor(MortgageIncreaseQuestionsFragment::class.java)
        toggles(questions.requireView()).firstOrNull { it.id == R.id.yes }?.performClick()
        questions.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        steps.home.idle()
        val confirm = steps.waitFor(MortgageIncreaseConfirmationFragment::class.java)
        confirm.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        steps.waitFor(MortgageIncreaseSuccessFragment::class.java)
        val email = bank.server().emails().single { it.contains("mortgageIncrease") }
        assertTrue(email, email.contains("$25,000.00") && email.contains("$640,000.00") && email.contains("$98,000.00"))
        assertTrue(email, email.contains("Seasonal fishing guide"))
    }

    /** Employment "Other" picked again keeps the row that describes it on the form. */
    @Test
    fun otherPickedAgainKeepsItsDescription() {
        val steps = OrderChequesFromMore(bank)
        steps.service(R.string.mortgage_increase_option)
        val form = steps.waitFor(MortgageIncreaseFragment::class.java)
        form.requireView().run { steps.run { laidOut() } }
        val rows = form.presenter.manager
        steps.choose(rows.getRow(5), 4)
        assertTrue(rows.visibleRows.contains(rows.getRow(6)))
        steps.choose(rows.getRow(5), 4)
        assertTrue(rows.visibleRows.contains(rows.getRow(6)))
    }
}

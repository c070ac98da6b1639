package ca.teldelor.MobileBanking.bankservices

import app.ui.MortgageRenewalFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_renewal.ConfirmMortgageRenewalFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_renewal.MortgageRenewalSuccessFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J59 from the start: More -> Bank services -> Mortgage renewal shows the maturing mortgage; Next
 * needs a term, then the confirmation's Submit needs the terms box, and then sends the renewal
 * request to the bank server stand-in and shows success.
 */
@RunWith(RobolectricTestRunner::class)
class J59MortgageRenewalTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun renewals() = bank.server().emails().filter { it.contains("mortgageRenewal") }

    @Test
    fun requestsARenewalForTheMaturingMortgage() {
        val steps = OrderChequesFromMore(bank)
        steps.service(R.string.mortgage_renewal_option)
        val form = steps.waitFor(MortgageRenewalFragment::class.java)
        val next = steps.main.getString(R.string.next)
        steps.tap(form, next)
        assertTrue(steps.all(form.parentFragmentManager).none { it is ConfirmMortgageRenewalFragment })

        // The approximate amount to be renewed is the mortgage's balance.
        assertEquals("$312,400.00", form.presenter.manager.getRow(2).value)
        val term = form.presenter.manager.getRow(3)
        steps.choose(term, 0)
        steps.tap(form, next)
        val confirm = steps.waitFor(ConfirmMortgageRenewalFragment::class.java)
        val submit = steps.main.getString(R.string.submit)
        steps.tap(confirm, submit)
        assertEquals(0, renewals().size)

        confirm.checkBox.isChecked = true
        steps.tap(confirm, submit)
        steps.waitFor(MortgageRenewalSuccessFragment::class.java)
        val email = renewals().single()
        assertTrue(email, email.contains("mortgageRenewal") && email.contains("9008765") && email.contains(term.value))
    }
}

package ca.teldelor.MobileBanking.accounts

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.AccountDetailsFragment
import app.ui.AccountHolderAddFragment
import app.ui.AccountHolderFormPresenter
import app.ui.AccountHolderUpdateForm
import app.ui.viewModelOf
import ca.teldelor.MobileBanking.accounts.data.AccountDetailsViewModel
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderFragment
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.confirmation.AccountHolderConfirmationFragment
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.questions.AccountHolderQuestionsFragment
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.success.AccountHolderSuccessFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J19's account-holder button and J55 from the start: the demo customer signs in, taps the joint
 * All-in-One account on the Home tab, opens Details and its account-holder button; the form (customer
 * details from the profile MainActivity loads at start) is filled in to add a holder, or switched to
 * remove the joint owner, then the questions, the confirmation and Submit, which mails the request to
 * the bank server stand-in (email/accountHolder). A holder's name without a surname keeps the form
 * open with the name row's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class J55AccountHolderTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var steps: AccountViewSteps

    private fun openHolderForm(): AccountHolderFragment {
        steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 2, "Opening deposit")
        assertEquals("Joint All-in-One", account.accountNameTxt.text.toString())
        account.tabLayout.getTabAt(1)!!.select()
        // The container builds its details page anew when it shows it again, so the shown one is looked up each time.
        fun button() = steps.all(account.childFragmentManager).filterIsInstance<AccountDetailsFragment>()
            .firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.update_holder) }
        steps.waitFrames("the account-holder button") { button() != null }
        button()!!.performClick()
        val holder = steps.await<AccountHolderFragment>(steps.main.supportFragmentManager)
        // The page builds its form anew as each account's summary comes in (the joint owners and the
        // Remove button come with them); the test goes on once all are in.
        steps.waitFrames("the accounts' summaries") { steps.main.viewModelOf(AccountDetailsViewModel::class.java).isLoaded }
        return holder
    }

    private fun form(holder: AccountHolderFragment): AccountHolderUpdateForm {
        val add = steps.await<AccountHolderAddFragment>(holder.childFragmentManager)
        steps.waitFrames("the form rows") { (add.presenter as? AccountHolderUpdateForm)?.phoneRow?.viewHolder != null }
        return add.presenter as AccountHolderUpdateForm
    }

    /** Taps a dropdown row and picks [item] in its choice dialog. */
    private fun choose(row: FormRow, item: Int) {
        row.viewHolder.textInputLayout!!.editText!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, item, item.toLong()) }
        steps.home.idle()
    }

    private fun fillCommonRows(form: AccountHolderUpdateForm) {
        choose(form.relationshipRow!!, 0)
        form.phoneRow!!.setContent("416-555-0188")
        form.emailRow!!.setContent("casey.martin@example.com")
        choose(form.employmentStatusRow!!, 0)
        form.annualIncomeRow!!.setContent("85000")
    }

    /** Next on the holder form, the questions (home value; permission if asked), confirmation, Submit. */
    private fun submit(holder: AccountHolderFragment): String {
        holder.rightButton.performClick()
        val questions = steps.await<AccountHolderQuestionsFragment>(steps.main.supportFragmentManager)
        val rows = (questions.presenter as AccountHolderFormPresenter).formRows
        rows.getRow(5).setContent("450000")
        if (rows.rows.size > 8) rows.getRow(8).viewHolder.itemView.findViewById<RadioButton>(R.id.yes)!!.performClick()
        questions.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        val confirm = steps.await<AccountHolderConfirmationFragment>(steps.main.supportFragmentManager)
        confirm.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        steps.await<AccountHolderSuccessFragment>(steps.main.supportFragmentManager)
        return bank.server().emails().last { it.contains("accountHolder") }
    }

    @Test
    fun addsAnAccountHolder() {
        val holder = openHolderForm()
        val form = form(holder)
        assertTrue(holder.addButton.isChecked && holder.removeButton.isEnabled)
        form.fullNameRow!!.setContent("Casey Martin")
        form.employerRow.setContent("Marriage")
        form.reasonRow.setContent("Marriage")
        fillCommonRows(form)
        val mail = submit(holder)
        assertTrue(mail, mail.contains("3005511") && mail.contains("Casey Martin") && mail.contains("\"Add\""))
        // Both questions are asked (and shown on the confirmation); their default answers are "No".
        assertTrue(mail, mail.contains("{\"label\":\"Any credit concerns?\",\"value\":\"No\"}"))
        assertTrue(mail, mail.contains("{\"label\":\"Do you own other real estate?\",\"value\":\"No\"}"))
    }

    @Test
    fun anOtherEmploymentSendsTheTypedEmployment() {
        val holder = openHolderForm()
        val form = form(holder)
        form.fullNameRow!!.setContent("Casey Martin")
        form.employerRow.setContent("Marriage")
        form.reasonRow.setContent("Marriage")
        fillCommonRows(form)
        // "Other" (the last employment choice) adds a row for the employment in the holder's words.
        choose(form.employmentStatusRow!!, 4)
        steps.waitFrames("the other employment row") { form.otherEmploymentRow?.viewHolder != null }
        form.otherEmploymentRow!!.setContent("Student")
        val mail = submit(holder)
        assertTrue(mail, mail.contains("Student"))
    }

    @Test
    fun removesTheJointOwner() {
        val holder = openHolderForm()
        form(holder)
        holder.removeButton.performClick()
        val form = form(holder)
        assertEquals("Jamie Martin", form.fullNameRow!!.value)
        fillCommonRows(form)
        val mail = submit(holder)
        assertTrue(mail, mail.contains("Jamie Martin") && mail.contains("\"Remove\""))
    }

    @Test
    fun aNameWithoutASurnameIsRefused() {
        val holder = openHolderForm()
        val form = form(holder)
        form.fullNameRow!!.setContent("Casey")
        form.employerRow.setContent("Marriage")
        form.reasonRow.setContent("Marriage")
        fillCommonRows(form)
        holder.rightButton.performClick()
        steps.home.idle()
        assertTrue(steps.all(steps.main.supportFragmentManager).none { it is AccountHolderQuestionsFragment })
        assertNotNull(form.fullNameRow!!.viewHolder.textInputLayout!!.error)
    }
}

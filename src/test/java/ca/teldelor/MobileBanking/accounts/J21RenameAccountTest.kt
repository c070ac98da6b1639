package ca.teldelor.MobileBanking.accounts

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.AccountDetailsFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J21 from the start: on Everyday Chequing's Details tab the nickname row takes a new name, which
 * the bank keeps (PUT v2/accounts/nickname) and the account view shows; a name with characters the
 * rule refuses shows the row's error and is not sent; a name the row lets through but the bank
 * refuses shows the bank's message and leaves the name as it was.
 */
@RunWith(RobolectricTestRunner::class)
class J21RenameAccountTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun nicknameRow(steps: AccountViewSteps, account: AccountSummaryContainerFragment): TextInputEditText {
        account.tabLayout.getTabAt(1)!!.select()
        val details = steps.await<AccountDetailsFragment>(account.childFragmentManager)
        steps.waitFrames("the nickname row") { details.view?.findViewById<TextInputEditText>(R.id.nickname_input) != null }
        return details.requireView().findViewById<TextInputEditText>(R.id.nickname_input)!!
    }

    @Test
    fun renamesTheAccount() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 0, "Grocery store")
        val input = nicknameRow(steps, account)
        assertEquals("Everyday Chequing", input.text.toString())
        input.setText("Bills and rent")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        steps.waitFrames("the new name") { account.accountNameTxt.text.toString() == "Bills and rent" }
        assertEquals("Bills and rent", bank.server().accountName("1001234"))
    }

    @Test
    fun refusedCharactersShowTheRowsError() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 0, "Grocery store")
        val input = nicknameRow(steps, account)
        val name = input.text.toString()
        input.setText("Bills <rent>")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        steps.home.idle()
        val layout = account.requireView().findViewById<TextInputLayout>(R.id.nickname_input_layout)!!
        assertNotNull(layout.error)
        assertEquals(name, account.accountNameTxt.text.toString())
        assertEquals(name, bank.server().accountName("1001234"))
    }

    @Test
    fun aNameTheBankRefusesShowsItsMessage() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 0, "Grocery store")
        val input = nicknameRow(steps, account)
        val name = input.text.toString()
        // The row's rule lets a comma through; the bank's does not.
        input.setText("Bills, rent")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        steps.waitFrames("the bank's refusal") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(account.getString(R.string.Service_Error_nickNameCharactersNotAcceptable), message)
        assertEquals(name, account.accountNameTxt.text.toString())
        assertEquals(name, bank.server().accountName("1001234"))
    }
}

package ca.teldelor.MobileBanking.transfers

import ca.teldelor.MobileBanking.testing.semanticsNodes
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.FundTransferFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The rule J30 rests on for a customer who cannot transfer between own accounts: FundTransferFragment
 * (what TransfersLandingFragment opens instead of the transfer form) shows the one-account page with its
 * link-an-account button, in MainActivity (as the login path starts it, MainActivity.newIntent) against
 * the bank server stand-in. The test pushes the fragment on MainActivity's tab navigation as
 * TransfersLandingFragment.showFundTransferToAccount does.
 */
@RunWith(RobolectricTestRunner::class)
class FundTransferPromptTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    private val home = SignedInHome(bank)

    private fun waitFor(what: String, condition: () -> Boolean) = home.waitFor(what, condition)

    private fun mainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java,
        MainActivity.newIntent(ApplicationProvider.getApplicationContext(), false, null, null, null)).setup().get()

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    @Test
    fun oneAccountShowsTheLinkAccountPageInsteadOfTheForm() {
        val main = mainActivity()
        main.tabNavigation.pushFragment(FundTransferFragment.newInstance(false), "fund")
        val message = main.getString(R.string.transfer_funds_one_account)
        waitFor("the one-account page") { semanticsNodes(main.window.decorView).any { it.text() == message } }

        val link = main.getString(R.string.link_an_account)
        assertTrue(semanticsNodes(main.window.decorView).any { it.text() == link || it.children.any { c -> c.text() == link } })
        assertTrue(semanticsNodes(main.window.decorView).none { it.text() == main.getString(R.string.transfer_funds_no_accounts) })
    }
}

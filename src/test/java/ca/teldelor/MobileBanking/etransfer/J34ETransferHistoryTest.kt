package ca.teldelor.MobileBanking.etransfer

import app.ui.PendingETransferFragment
import app.ui.RegisterETransferFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J34 from the start: Transfers tab -> View Interac transactions lists the sent and received transfers
 * of the last 30 days, newest first, by contact; the pending one sent to Jordan Lee opens its details, whose stop
 * (after the confirmation) cancels it on the bank server stand-in and returns the money.
 */
@RunWith(RobolectricTestRunner::class)
class J34ETransferHistoryTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun listsTransfersAndStopsAPendingOne() {
        val tab = EtransferTab(bank)
        tab.tap(R.string.view_interac_transactions)
        tab.await(RegisterETransferFragment::class.java)
        val to = tab.main.getString(R.string.etransfer_history_to, "Jordan Lee")
        tab.waitFor("the history") { tab.composeTexts().contains(tab.main.getString(R.string.etransfer_history_from, "Taylor Brooks")) }
        assertTrue(tab.composeTexts().contains(tab.main.getString(R.string.etransfer_history_from, "Sam Rivera")))

        tab.click(to, "$25.00")
        tab.await(PendingETransferFragment::class.java)
        tab.click(tab.main.getString(R.string.etransfer_history_stop))
        tab.click(tab.main.getString(R.string.yes))
        tab.waitFor("the money back") { bank.server().balance("1001234").compareTo(BigDecimal("2475.75")) == 0 }
        tab.waitFor("the details of the stopped transfer") { tab.composeTexts().none { it == tab.main.getString(R.string.etransfer_history_stop) } }
    }
}

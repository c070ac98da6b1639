package ca.teldelor.MobileBanking.etransfer

import ca.teldelor.MobileBanking.testing.semanticsNodes
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ui.EtransferHistoryViewModel
import app.ui.LegacyAccountsRepository
import app.ui.PendingEtransferDetailsScreen
import app.ui.SnackbarDemo
import app.ui.TransferItemMapper
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J34 pending details: the details screen PendingETransferFragment shows (PendingEtransferDetailsScreen on
 * EtransferHistoryViewModel, the view model RegisterETransferFragment shares with it) for a transfer just
 * sent, against the bank server stand-in; "stop" after the confirmation cancels it and the money returns.
 * The fragments need MainActivity as host (ToolbarFragment), which tests cannot create yet, so the screen
 * is set in a plain activity as the fragment sets it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J34PendingDetailsTest {
    @get:Rule val bank = BankServerRule()

    /** Lets the main looper run until [value] gives something (30 s at most: the first composition is slow). */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // State written off the composition reaches it through the apply notifications and the next frame.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** Clicks the clickable node that shows [text] (or holds it), on the screen or its dialog, once shown. */
    private fun click(activity: ComponentActivity, text: String) {
        val node = await {
            val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
            roots.flatMap { semanticsNodes(it) }.firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    (listOf(n) + n.children).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun stoppingASentTransferFromItsDetailsCancelsIt() {
        val et = EtransferHarness(bank)
        val ref = et.call {
            et.payments.sendRegularPayment(SendEtransferRequest().apply {
                setSourceAccount(et.chequing); setContactId("C201"); amount = BigDecimal("3000"); question = "Pet?"; setAnswer("Rex")
            })
        }.interacReferenceNumber
        assertEquals(BigDecimal("2420.75"), bank.server().balance("1001234"))

        val viewModel = EtransferHistoryViewModel(ApplicationProvider.getApplicationContext(), et.history, et.payments,
            LegacyAccountsRepository(AccountRepository(et.bankingApi, et.cache)))
        viewModel.selectTransfer(TransferItemMapper.fromPayment(et.call { et.history.getSentByReference(ref) }))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SnackbarDemo { PendingEtransferDetailsScreen(viewModel, onBack = {}) } }

        click(activity, activity.getString(R.string.etransfer_history_stop))
        click(activity, activity.getString(R.string.yes))
        await { bank.server().balance("1001234").takeIf { it.compareTo(BigDecimal("2450.75")) == 0 } }
        assertEquals(PaymentStatus.CANCELLED, et.call { et.history.getSentByReference(ref) }.paymentStatus)
    }
}

package ca.teldelor.MobileBanking.transfers

import ca.teldelor.MobileBanking.testing.semanticsNodes
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.SnackbarDemo
import app.ui.TransferAccountStatesKt
import ca.teldelor.MobileBanking.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pages J30 shows instead of the transfer form when the customer has no account to transfer from
 * or only one (FundTransferFragment's content: TransferAccountStatesKt on PageScreenKt): the message,
 * and on the one-account page the link-an-account button, which calls back. FundTransferFragment needs
 * MainActivity as host (ToolbarFragment), which tests cannot create yet (FundTransferPromptTest waits in
 * src/test/pending), so its content is set in a plain activity as the fragment sets it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J30FundTransferPagesTest {
    private fun settle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    @Test
    fun oneAccountPageOffersToLinkAnAccountAndNoAccountsPageSaysSo() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var linkClicks = 0
        activity.setContent { SnackbarDemo { TransferAccountStatesKt.OneAccount({ linkClicks++ }, currentComposer, 0) } }
        settle()
        val page = semanticsNodes(activity.window.decorView)
        assertTrue(page.any { it.text() == activity.getString(R.string.transfer_funds_one_account) })
        val button = page.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(activity.getString(R.string.link_an_account), button.children.single().text())
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, linkClicks)

        val other = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        other.setContent { SnackbarDemo { TransferAccountStatesKt.NoAccounts(currentComposer, 0) } }
        settle()
        val empty = semanticsNodes(other.window.decorView)
        assertTrue(empty.any { it.text() == activity.getString(R.string.transfer_funds_no_accounts) })
        assertTrue(empty.none { it.text() == activity.getString(R.string.link_an_account) })
    }
}

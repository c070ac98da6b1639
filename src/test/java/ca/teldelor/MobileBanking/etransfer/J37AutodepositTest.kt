package ca.teldelor.MobileBanking.etransfer

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.ComposeHost
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.semanticsNodes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J37 from the start: More tab -> My profile and settings -> Autodeposit opens ComposeHost, whose
 * list shows the customer's autodeposit registration on the bank server stand-in with its account.
 */
@RunWith(RobolectricTestRunner::class)
class J37AutodepositTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun listsTheRegistrations() {
        val more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        val profile = more.waitForScreen(ProfileLandingFragment::class.java)
        more.started()
        more.tap(MoreRoutes.AUTODEPOSIT, profile)
        val intent = more.started().single()
        assertEquals(ComposeHost::class.java.name, intent.component!!.className)

        val host = Robolectric.buildActivity(ComposeHost::class.java, intent).setup().get()
        fun texts() = semanticsNodes(host.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }
        more.home.waitFor("the registrations (shown: ${texts()})") {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            texts().any { it.startsWith("alex.martin@example.com 1001234") }
        }
    }
}

package ca.teldelor.MobileBanking.etransfer

import android.app.Application
import androidx.activity.ComponentActivity
import app.ui.InfoHolder
import ca.teldelor.MobileBanking.models.ETransferProfile
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J36 Interac profile: InfoHolder, the profile source of the read and edit screens, reads and updates it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J36InteracProfileTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun readsAndEditsTheProfile() {
        val et = EtransferHarness(bank)
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val holder = InfoHolder(et.profiles)
        var read: ETransferProfile? = null
        holder.reload(true, owner, { read = it }, { throw AssertionError(it.toString()) })
        val profile = et.await { read }
        assertEquals("Alex Martin", profile.name)
        assertEquals("alex.martin@example.com", profile.emailAddress)
        assertTrue(profile.registered)

        profile.name = "Alex J Martin"
        var saved: ETransferProfile? = null
        holder.update(profile, owner, { saved = it }, { throw AssertionError(it.toString()) })
        assertEquals("Alex J Martin", et.await { saved }.name)
        assertTrue(holder.isLoaded())
    }

    @Test
    fun refusesAProfileWithoutAValidEmail() {
        val et = EtransferHarness(bank)
        val bad = ETransferProfile().apply { name = "Alex Martin"; emailAddress = "alex.martin" }
        assertEquals(ErrorCode.INVALID_EMAIL_ADDRESS, et.failure { et.profiles.update(bad) })
        assertEquals("Alex Martin", et.call { et.profiles.update(bad.apply { emailAddress = "alex@example.com" }) }.name)
    }
}

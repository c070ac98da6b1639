package ca.teldelor.MobileBanking.etransfer

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import android.app.Application
import app.ui.AutoDepositViewModel
import app.ui.FlowResult
import app.ui.LegacyAccountsRepository
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J37 autodeposit registrations through AutodepositRepository, the screens' AutodepositDataSource, and the list's AutoDepositViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J37AutodepositTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun registersMovesAndDeletesAnAutodeposit() {
        val et = EtransferHarness(bank)
        val ad = et.autodeposits
        assertEquals(listOf("alex.martin@example.com"), et.call { ad.getRegistrations() }.map { it.value })

        val added = et.call { ad.registerAutodeposit(ContactType.PHONE, "4165550123", et.chequing) }
        assertEquals(2, et.call { ad.getRegistrations() }.size)
        val savings = AccountID("999", "00123", "SAV", "2004567")
        assertEquals("2004567", et.call { ad.updateAccount(added.referenceNumber, savings) }.linkedAccount.accountNumber)
        assertEquals("2004567", et.call { ad.getRegistration(added.referenceNumber) }!!.linkedAccount.accountNumber)

        et.call { ad.cancelRegistration(added.referenceNumber) }
        assertEquals(1, et.call { ad.getRegistrations() }.size)
    }

    @Test
    fun theListShowsEachRegistrationOnItsAccount() {
        val et = EtransferHarness(bank)
        val list = AutoDepositViewModel(et.autodeposits, LegacyAccountsRepository(AccountRepository(et.bankingApi, et.cache)))
        list.accounts.observeForever {}
        list.trigger.value = Unit
        val shown = et.await { (list.accounts.value as? FlowResult.Data)?.value }
        assertEquals(listOf("alex.martin@example.com" to "1001234"), shown.map { it.value to it.accountNumber })
        assertEquals(true, list.canAddAccount.also { it.observeForever {} }.value)
    }

    @Test
    fun refusesABadOrRepeatedContact() {
        val ad = EtransferHarness(bank).autodeposits
        val et = EtransferHarness(bank)
        assertEquals(ErrorCode.INVALID_EMAIL, et.failure { ad.registerAutodeposit(ContactType.EMAIL, "not-an-email", et.chequing) })
        assertEquals(ErrorCode.DUPLICATE_ERROR, et.failure { ad.registerAutodeposit(ContactType.EMAIL, "alex.martin@example.com", et.chequing) })
    }
}

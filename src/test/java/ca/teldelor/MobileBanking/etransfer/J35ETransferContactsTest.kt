package ca.teldelor.MobileBanking.etransfer

import android.app.Application
import app.ui.ErrorResolver
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentType
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.models.Recipient
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J35 e-Transfer contacts: list, add, edit and delete through MobileBankingApi's contact calls as
 * BankingApiClient makes them for RecipientsViewModel (which waits on the start graph), and a
 * contact's payment options through PaymentOptionsLoader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J35ETransferContactsTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun addsEditsAndDeletesAContact() {
        val api = EtransferHarness(bank).bankingApi
        val casey = Recipient().apply { name = "Casey Wong"; emailAddress = "casey.wong@example.com"; setLanguage("English") }
        assertTrue(api.addEtransferContact(casey).execute().body()!!.isSuccessful)
        val added = api.etransferContacts.execute().body()!!.single { it.name == "Casey Wong" }
        assertEquals("casey.wong@example.com", added.emailAddress)

        added.setPhoneNumber("416-555-0199")
        added.name = "Casey W"
        assertTrue(api.updateEtransferContact(added.getServiceBody(), added.contactId).execute().isSuccessful)
        assertEquals("+1 (416) 555-0199", api.etransferContacts.execute().body()!!.single { it.contactId == added.contactId }.phoneNumber)

        assertTrue(api.deleteEtransferContact(added.contactId).execute().isSuccessful)
        assertEquals(listOf("Jordan Lee", "Sam Rivera"), api.etransferContacts.execute().body()!!.map { it.name })
    }

    @Test
    fun refusesABadEmailAndOffersARegularPaymentWithoutAutodeposit() {
        val et = EtransferHarness(bank)
        val bad = et.bankingApi.addEtransferContact(Recipient().apply { name = "Casey Wong"; emailAddress = "casey" }).execute()
        assertEquals(ErrorCode.INVALID_EMAIL_ADDRESS, ErrorResolver.resolve(bad))
        assertEquals(PaymentType.REGULAR_PAYMENT, et.call { et.options.loadOptions("C201") }.single().paymentType)
    }
}

package ca.teldelor.MobileBanking.transfers

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.ui.BankingApiClient
import app.ui.DisplayableError
import app.ui.FormResultView
import app.ui.FormRowList
import app.ui.MobileBankingApi
import app.ui.ProfileApi
import app.ui.WireTransferConfirmPresenter
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferRequest
import ca.teldelor.MobileBanking.models.Address
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * J39 request a wire transfer: the request the recipient, institution and reason steps fill in
 * (WireTransferRequest) goes out from the confirm step's WireTransferConfirmPresenter as the bank's
 * wire request e-mail, which the bank server stand-in records. The steps' screens wait on
 * TransfersLandingFragment and EditContactInfoFragment, so the presenter runs without them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J39WireTransferTest {
    @get:Rule val bank = BankServerRule()

    private class View : FormResultView {
        var success = false
        var error: DisplayableError? = null
        var spinner = false
        override fun getLifecycleOwner(): LifecycleOwner? = null
        override fun showFormRows(formRows: FormRowList) {}
        override fun showError(error: DisplayableError) { this.error = error }
        override fun setLoading(isLoading: Boolean) { spinner = isLoading }
        override fun showSuccess() { success = true }
    }

    private fun address(line: String, city: String, country: String) =
        Address().apply { setAddress(line); setCity(city); setProvince("ON"); setPostalCode("M5H 2N2"); setCountry(country) }

    @Test
    fun sendsTheWireRequestFromChequing() {
        val retrofit = Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(Handler(Looper.getMainLooper())::post).build()
        val api = retrofit.create(MobileBankingApi::class.java)
        val request = WireTransferRequest().apply {
            account = api.accounts.execute().body()!!.allAccounts.first { it.accountNumber == "1001234" }
            customerDetails = runBlocking { retrofit.create(ProfileApi::class.java).getProfile() }.customerDetails
            recipientName = "Ada Moreau"
            recipientAdditionalInformation = ""
            recipientAddress = address("12 Rue Clair", "Lyon", "France")
            bankName = "Banque du Rhone"
            recipientBankAddress = address("1 Place Bellecour", "Lyon", "France")
            recipientBankNumber = "004"
            recipientBranchNumber = "12345"
            recipientAccountNumber = "FR7630006000011234567890189"
            wireAmount = "1500.00"
            wireReason = "Tuition"
        }
        val view = View()
        val presenter = WireTransferConfirmPresenter(request, BankingApiClient(api, Gson()))
        presenter.attachView(view)

        presenter.sendRequest()
        val end = System.currentTimeMillis() + 10_000
        while (!view.success && view.error == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue("error: " + view.error, view.success)
        assertEquals(false, view.spinner)
        val email = bank.server().emails().single()
        assertTrue(email, email.contains("\"type\":\"wireTransfer\""))
        assertTrue(email, email.contains("1500.00") && email.contains("FR7630006000011234567890189") && email.contains("1001234"))
    }
}

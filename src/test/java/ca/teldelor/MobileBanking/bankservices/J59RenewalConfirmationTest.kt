package ca.teldelor.MobileBanking.bankservices

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_renewal.ConfirmMortgageRenewalFragment
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse
import ca.teldelor.MobileBanking.models.api.MortgageRenewalRequest
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J59's confirmation step (ConfirmMortgageRenewalFragment with its MortgageRenewalPresenter and the
 * activity's MortgageRenewalLiveData) in a plain host activity: the services list and the renewal
 * form need the session's view models, which the app's graph does not provide yet. Submit sends
 * nothing while the terms box is unchecked; once checked, the renewal e-mail reaches the bank
 * server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J59RenewalConfirmationTest {
    @get:Rule val bank = BankServerRule()

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun submitWaitsForTheTermsAndThenSendsTheRenewal() {
        BankServicesHarness(bank)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val mortgage = Account().apply { accountNumber = "9008765" }
        val profile = OkHttpClient().newCall(Request.Builder().url(bank.url() + "profile/").build()).execute().body!!.string()
        val customer = Gson().fromJson(profile, CustomerDetailsResponse::class.java).customerDetails
        val request = MortgageRenewalRequest(customer, mortgage, "5 years fixed")
        val confirm = ConfirmMortgageRenewalFragment.newInstance(request, customer)
        confirm.show(host.supportFragmentManager, "confirm_frag")
        shadowOf(Looper.getMainLooper()).idle()
        val submit = confirm.requireView().findViewById<View>(ca.teldelor.MobileBanking.R.id.next_button)!!

        submit.performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, bank.server().emails().size)

        confirm.checkBox.isChecked = true
        submit.performClick()
        val email = BankServicesHarness.await { bank.server().emails().firstOrNull() }!!
        assertTrue(email, email.contains("mortgageRenewal") && email.contains("9008765") && email.contains("5 years fixed"))
    }
}

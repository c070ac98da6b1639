package ca.teldelor.MobileBanking.etransfer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.BankingApiClient
import app.ui.ConfirmRecipientFragment
import app.ui.MobileBankingApi
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.Recipient
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.atomic.AtomicBoolean

/**
 * J35 e-Transfer contacts through the first commit's screens: the add form's confirmation step
 * (ConfirmRecipientFragment) adds the contact and reloads the list that the contacts screens share
 * (RecipientsViewModel, activity-scoped), which then holds it; the delete the list and details
 * screens make removes it. The Transfers tab does not open yet (TransfersLandingFragment and the
 * list's details screen wait on ETransferFragment), so a plain activity hosts the screen, under
 * BankingApplication.
 */
@RunWith(RobolectricTestRunner::class)
class J35AddContactTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.BankTheme_DayNight)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    private fun <T> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private val api = Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(Handler(Looper.getMainLooper())::post).build().create(MobileBankingApi::class.java)

    /** Loads the contact list, shows the add form's confirmation of [contact] and confirms it. */
    private fun confirm(contact: Recipient, client: MobileBankingApi = api): RecipientsViewModel {
        // The graph's client, answering on the main thread as Retrofit does on a device.
        BankingApiClient.setInstance(BankingApiClient(client, Gson()))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The start graph (DaggerAppComponent) does not register the contacts view model yet, so it
        // goes into the activity's store as the full graph's factory makes it (new RecipientsViewModel()).
        val contacts = ViewModelProvider(host).get(RecipientsViewModel::class.java)
        val list = contacts.reload()
        await("the contact list") { list.value?.data }
        val confirm = ConfirmRecipientFragment.newInstance(contact)
        confirm.show(host.supportFragmentManager, "confirm_dialog")
        await("the confirmation") { confirm.view }.findViewById<View>(R.id.next_button)!!.performClick()
        return contacts
    }

    @Test
    fun addsAContactThatTheListHoldsAndDeletesIt() {
        val casey = Recipient().apply { name = "Casey Wong"; emailAddress = "casey.wong@example.com"; setLanguage("English") }
        val contacts = confirm(casey)

        val added = await("the new contact in the list") { contacts.recipients.firstOrNull { it.name == "Casey Wong" } }
        assertEquals("casey.wong@example.com", added.emailAddress)
        assertEquals(listOf("Casey Wong", "Jordan Lee", "Sam Rivera"), contacts.recipients.map { it.name })

        val deleted = contacts.removeRecipient(added)
        assertTrue(await("the delete") { deleted.value }.isSuccess)
        assertEquals(listOf("Jordan Lee", "Sam Rivera"), api.etransferContacts.execute().body()!!.map { it.name })
    }

    @Test
    fun aListThatFailsToReloadAfterTheAddDoesNotCrashTheConfirmation() {
        // The add reaches the bank; the list reload that follows it gets a server error.
        val added = AtomicBoolean(false)
        val failingReload = Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                if (added.get() && request.method == "GET" && request.url.encodedPath.endsWith("v2/etransfers/contacts")) {
                    okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                        .body("{}".toResponseBody("application/json".toMediaType())).build()
                } else {
                    chain.proceed(request).also { if (request.method == "POST") added.set(true) }
                }
            }.build())
            .callbackExecutor(Handler(Looper.getMainLooper())::post).build().create(MobileBankingApi::class.java)
        try {
            val contacts = confirm(Recipient().apply { name = "Casey Wong"; emailAddress = "casey.wong@example.com"; setLanguage("English") }, failingReload)
            await("the failed reload") { if (added.get() && contacts.isLoaded && contacts.isEmpty) true else null }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(api.etransferContacts.execute().body()!!.any { it.name == "Casey Wong" })
        } finally {
            api.etransferContacts.execute().body()!!.filter { it.name == "Casey Wong" }
                .forEach { api.deleteEtransferContact(it.contactId).execute() }
        }
    }

    @Test
    fun aContactWithoutAnAddressIsRefusedAndTheListStaysAsItWas() {
        val contacts = confirm(Recipient().apply { name = "Casey Wong"; setLanguage("English") })
        val dialog = await("the error") { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertTrue(dialog.isShowing)
        assertEquals(listOf("Jordan Lee", "Sam Rivera"), contacts.recipients.map { it.name })
        assertEquals(listOf("Jordan Lee", "Sam Rivera"), api.etransferContacts.execute().body()!!.map { it.name })
    }
}

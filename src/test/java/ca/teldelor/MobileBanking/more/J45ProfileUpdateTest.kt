package ca.teldelor.MobileBanking.more

import android.app.Application
import app.ui.CacheStore
import app.ui.ProfileApi
import app.ui.ProfileRepository
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ca.teldelor.MobileBanking.testing.runOnMainLooper

/**
 * J45 profile and contact details: the profile repository that the banking profile screens read
 * and save through (ProfileApi, the profile cache), against the bank server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J45ProfileUpdateTest {
    @get:Rule val bank = BankServerRule()

    private fun repository() = ProfileRepository(
        Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ProfileApi::class.java),
        CacheStore(),
    )

    @Test
    fun updatesTheContactAndTheAddress() = runOnMainLooper {
        val profile = repository()
        assertEquals(bank.server().email(), profile.getCustomerDetails().contact.email)
        assertTrue(profile.hasCachedProfile())

        val contact = JsonObject().apply { addProperty("email", "alex.new@example.com") }
        assertTrue(profile.updateContact(contact).first().isSuccessful)
        val address = JsonObject().apply {
            addProperty("addressLine1", "200 King Street")
            addProperty("city", "Ottawa")
            addProperty("province", "ON")
            addProperty("postalCode", "k1p5j2")
        }
        assertTrue(profile.updateAddress(address).first().isSuccessful)

        val details = profile.getCustomerDetails()
        assertEquals("alex.new@example.com", details.contact.email)
        assertEquals("200 King Street", details.address.addressLine1)
        assertEquals("K1P 5J2", details.address.postalCode)
        assertEquals("alex.new@example.com", bank.server().email())
    }

    @Test
    fun aRefusedEmailLeavesTheProfileAsItWas() = runOnMainLooper {
        val profile = repository()
        val before = profile.getCustomerDetails().contact.email

        val response = profile.updateContact(JsonObject().apply { addProperty("email", "not-an-email") }).first()
        assertFalse(response.isSuccessful)
        assertEquals(400, response.code())
        assertEquals(before, profile.getCustomerDetails().contact.email)
        assertEquals(before, bank.server().email())
    }
}

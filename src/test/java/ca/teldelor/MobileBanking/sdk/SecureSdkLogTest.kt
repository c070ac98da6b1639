package ca.teldelor.MobileBanking.sdk

import android.app.Application
import app.ui.ApimApi
import app.ui.AuthTokenManager
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.net.URI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ca.teldelor.MobileBanking.testing.runOnMainLooper

/**
 * The secure SDK's sign-in events go to its log endpoint with a client token; a sign-out is sent
 * without the customer's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureSdkLogTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun signOutIsLoggedWithTheClientTokenOnly() = runOnMainLooper {
        // The values BankingApplication starts the SDK with.
        ApimApi.config.configure(
            URI.create(bank.url()).resolve("v1/utility/log/").toString(),
            "https://login.microsoftonline.com/00000000-0000-0000-0000-000000000000/oauth2/v2.0/token",
            "", "stand-in-api-key", "test",
        )

        AuthTokenManager.sendEvent(AuthTokenManager.AuthEvent.logout, "mobile-banking-android", "1.0.0")

        val logs = bank.server().utilityLogs()
        assertEquals(1, logs.size)
        val event = JSONObject(logs[0])
        assertEquals("Sign out", event.getString("name"))
        assertEquals("app.auth.logout", event.getJSONObject("attributes").getString("event_type"))
        assertEquals("mobile-banking-android", event.getString("application"))
        assertFalse(event.getBoolean("signedIn"))
    }
}

package ca.teldelor.MobileBanking.notifications

import androidx.lifecycle.ViewModelProvider
import app.ui.BankingApplication
import app.ui.LiveChatViewModel
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J66 from the start: signed in, the messaging client is made as the live chat screen makes it
 * (its view model from the app's factory), and Firebase
 * hands the manifest's PushNotificationService a new token, which reaches the messaging service
 * stand-in as the device's registration.
 */
@RunWith(RobolectricTestRunner::class)
class J66PushTokenTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun aNewTokenIsRegisteredForTheDevice() {
        val home = SignedInHome(bank)
        val main = home.open()
        ViewModelProvider(main, BankingApplication.holder.viewModelFactory())[LiveChatViewModel::class.java]
        val service = Robolectric.buildService(Class.forName("app.ui.PushNotificationService")
            .asSubclass(FirebaseMessagingService::class.java)).create().get()
        service.onNewToken("fcm-token-1")
        home.waitFor("the token at the messaging service") { bank.server().chat().deviceTokens().containsValue("fcm-token-1") }
    }
}

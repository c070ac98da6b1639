package ca.teldelor.MobileBanking.cards

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.ContentActivity
import app.ui.AccessCardsApi
import app.ui.CacheStore
import app.ui.PinResetManager
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.awaitOnMainLooper
import com.google.gson.JsonParser
import java.net.URL
import org.robolectric.Robolectric
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The card side as the DI graph joins it: PinResetManager over the cache, on AccessCardsApi
 * pointed at the bank server stand-in. Its primary constructor takes the preferences: the app's
 * encrypted ones need the device key store, which the host lacks, so plain ones of the same name.
 */
class CardsHarness(bank: BankServerRule) {
    val cacheStore = CacheStore()
    val api: AccessCardsApi = Retrofit.Builder().baseUrl(bank.url())
        .addConverterFactory(GsonConverterFactory.create()).build().create(AccessCardsApi::class.java)
    val manager = PinResetManager(api, ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("reset", 0), cacheStore)

    companion object {
        fun <T> await(value: () -> T?): T = awaitOnMainLooper(value)
    }
}

/** The status the bank server stand-in holds for the card [refId]. */
fun cardStatus(bank: BankServerRule, refId: String): String = JsonParser.parseString(URL(bank.url() + "v1/cards").readText()).asJsonArray
    .map { it.asJsonObject }.first { it.get("refId").asString == refId }.get("status").asString

fun ComposeTestRule.shown(text: String) = onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

/**
 * More -> My profile and settings -> Manage access cards, which starts ContentActivity, then the open
 * card's page; gives the intent that started the list.
 */
fun MoreHarness.openTheOpenCard(compose: ComposeTestRule): Intent {
    var opened: Intent? = null
    tap(MoreRoutes.PROFILE_AND_SETTINGS)
    val profile = waitForScreen(ProfileLandingFragment::class.java)
    started()
    tap(MoreRoutes.MANAGE_ACCESS_CARDS, profile)
    home.waitFor("Manage access cards") { started().lastOrNull()?.also { opened = it } != null }
    Robolectric.buildActivity(ContentActivity::class.java, opened).setup()
    home.waitFor("the open card") { compose.shown("1234") }
    compose.onNodeWithText("1234", substring = true).performClick()
    return opened!!
}

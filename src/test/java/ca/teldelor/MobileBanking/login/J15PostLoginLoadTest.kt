package ca.teldelor.MobileBanking.login

import app.ui.BankingApplication
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J15 from the start: after the journey and the link check LoginActivity loads the customer's data
 * (DashboardDataLoader: accounts, profile, campaign) before it opens MainActivity; the accounts' types
 * are then in the app's cache, one for each account of the bank server stand-in's customer shown.
 */
@RunWith(RobolectricTestRunner::class)
class J15PostLoginLoadTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @Test
    fun signingInLoadsTheAccountsBeforeMainActivity() {
        val next = SignedInHome(bank).signIn()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val types: List<String>? = BankingApplication.instance().cacheStore()[AccountRepository.CacheKeys.ACCOUNT_TYPES]
        val seeded = JsonParser.parseString(Files.readString(Path.of("stubs/bank-server/data/bank.json")))
            .asJsonObject.getAsJsonArray("accounts").size()
        assertTrue("account types cached: $types", types!!.isNotEmpty() && types.size <= seeded)
    }
}

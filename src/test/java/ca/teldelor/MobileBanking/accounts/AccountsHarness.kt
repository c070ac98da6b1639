package ca.teldelor.MobileBanking.accounts

import android.os.Looper
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's API interfaces pointed at the bank server stand-in, and waiting on the main looper. */
class AccountsHarness(private val bank: BankServerRule) {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(bank.url())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** The customer's accounts group as the stand-in lists it (GET v2/accounts/). */
    fun accountsGroup(): AccountsGroup {
        val body = OkHttpClient().newCall(Request.Builder().url(bank.url() + "v2/accounts/").build()).execute().body!!.string()
        return Gson().fromJson(body, AccountsGroup::class.java)
    }

    fun accounts(): List<Account> = accountsGroup().allAccounts

    /** Lets the main looper run until [value] gives something (10 s at most). */
    fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        throw IllegalStateException()
    }
}

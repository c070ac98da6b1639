package ca.teldelor.MobileBanking.etransfer

import app.ui.AliasRegistrationApi
import app.ui.CacheStore
import app.ui.CanadianDateAdapter
import app.ui.ETransferProfileRepository
import app.ui.ETransferService2
import app.ui.EtransferApi
import app.ui.EtransferContactApi
import app.ui.EtransferPaymentApi
import app.ui.EtransferPaymentRepository
import app.ui.EtransferRepository
import app.ui.ErrorResolver
import app.ui.MobileBankingApi
import app.ui.PaymentOptionsLoader
import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.awaitOnMainLooper
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ca.teldelor.MobileBanking.testing.runOnMainLooper

/**
 * The e-Transfer repositories as the app's graph builds them (NetModule's APIs over one CacheStore),
 * pointed at the bank server stand-in. NetModule itself waits on the start graph, so the APIs come
 * from a Retrofit client with the Gson mapping the models are annotated for.
 */
class EtransferHarness(bank: BankServerRule) {
    private val retrofit = Retrofit.Builder()
        .baseUrl(bank.url())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
    val cache = CacheStore()
    val bankingApi: MobileBankingApi = retrofit.create(MobileBankingApi::class.java)
    val options = PaymentOptionsLoader(retrofit.create(EtransferContactApi::class.java))
    val payments = EtransferPaymentRepository(retrofit.create(EtransferPaymentApi::class.java), cache)
    val history = EtransferRepository(retrofit.create(EtransferApi::class.java), cache, CanadianDateAdapter())
    val etransferService: ETransferService2 = retrofit.create(ETransferService2::class.java)
    val profiles = ETransferProfileRepository(retrofit.create(ETransferService2::class.java), cache, Dispatchers.IO)
    val autodeposits = AutodepositRepository(retrofit.create(AliasRegistrationApi::class.java), cache)

    /** The demo customer's chequing account as the accounts list names it. */
    val chequing = AccountID("999", "00123", "CHQ", "1001234")

    fun <T> call(block: suspend () -> T): T = runOnMainLooper { block() }

    /** The error code the app shows for a failed call. */
    fun failure(block: suspend () -> Any?): ErrorCode {
        val error = runCatching { call(block) }.exceptionOrNull() ?: throw AssertionError("the call succeeded")
        return ErrorResolver.resolve(error) as ErrorCode
    }

    /** Lets the main looper run until [value] gives something (10 s at most). */
    fun <T> await(value: () -> T?): T = awaitOnMainLooper(value)
}

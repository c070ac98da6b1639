package ca.teldelor.MobileBanking.accounts.data.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.AccountStatementRequest
import app.ui.BaseKey
import app.ui.CacheStore
import app.ui.ErrorResolver
import app.ui.FlowResult
import app.ui.MobileBankingApi
import app.ui.SuspendingFetchHelper
import app.ui.TransactionAware
import app.ui.errorMapper
import app.ui.toFlowResult
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountActivity
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.helpers.Utility
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Repository for accounts data, exposing the cached accounts group both as a Kotlin [Flow]
 * and as [LiveData].
 */
class AccountRepository
@Inject
constructor(
    private val api: MobileBankingApi,
    private val cacheStore: CacheStore,
) {

    /** Kotlin Flow for the cached accounts group. */
    val accountsFlow: Flow<FlowResult<AccountsGroup>> =
        cacheStore.observe(CacheKey.AccountsGroupKey(api), AccountsGroup::class)

    /**
     * Derives a LiveData directly from the same flow.
     */
    val accountsLiveData: LiveData<FlowResult<AccountsGroup>> =
        accountsFlow.asLiveData()

    /** Returns the current cached value synchronously. May be null if not yet fetched. */
    fun cachedAccounts(): AccountsGroup? =
        cacheStore.get(CacheKey.AccountsGroupKey(api)) as AccountsGroup?

    /**
     * Triggers a fetch of the accounts group on [dispatcher].
     * Best-effort: exceptions are caught by runCatching and ignored.
     */
    suspend fun refreshAccounts(dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        withContext(dispatcher) {
            // Failures never reach the caller, so a failed refresh leaves the cache as it was.
            runCatching {
                // Every fetched value is accepted
                SuspendingFetchHelper.fetch(cacheStore, CacheKey.AccountsGroupKey(api), Any::class) { true }
            }
        }
    }

    /**
     * Fetches the account summary for the given account.
     */
    @Throws(HttpException::class, IOException::class)
    suspend fun getSummary(account: Account): AccountSummary {
        val response: Call<AccountSummary> = api.getAccountDetails(account.accountIdObj)
        // Retrofit's await suspends until the response arrives and throws HttpException for a
        // non-2xx status.
        return response.await()
    }

    /**
     * Fetches account activity up to today.
     */
    suspend fun getActivity(account: Account): AccountActivity =
        getActivity(account, Date())

    /**
     * Fetches account activity from the start date derived from [date] up to [date].
     */
    suspend fun getActivity(account: Account, date: Date): AccountActivity {
        // A new formatter per call, because SimpleDateFormat is not thread-safe; Locale.US keeps
        // ASCII digits on any device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = dateFormat.format(Utility.firstDayOfMonth(date))
        // Both bounds use the same yyyy-MM-dd pattern, so the request covers whole days.
        val endDate = dateFormat.format(date)
        val request = AccountStatementRequest(account.accountIdObj, startDate, endDate)
        val response: Call<AccountActivity> = api.getAccountHistory(request)
        return response.await()
    }

    /**
     * Caches the account types present in [accounts].
     */
    fun cacheAccountTypes(accounts: List<Account>) {
        // One entry per account, in input order, duplicates kept; an empty input caches an empty
        // list.
        cacheStore.put(CacheKeys.ACCOUNT_TYPES, accounts.map { it.accountType })
    }

    /**
     * Returns the cached account types.
     * Returns an empty list if none have been cached yet.
     */
    fun accountTypes(): List<String> =
        cacheStore.get(CacheKeys.ACCOUNT_TYPES) as List<String>? ?: emptyList()

    /**
     * Invalidates the cached accounts group.
     */
    fun invalidateAccounts() {
        cacheStore.invalidate(CacheKey.AccountsGroupKey(api))
    }

    enum class CacheKeys : TransactionAware { ACCOUNT_TYPES }

    sealed class CacheKey : TransactionAware {
        class AccountsGroupKey(private val api: MobileBankingApi) : CacheKey(),
            BaseKey {
            override val shouldInvalidateOnTransaction = true
            override fun fetcher(): suspend () -> FlowResult<Any> = {
                runCatching {
                    // runCatching turns a failed request into an error FlowResult through
                    // errorMapper instead of throwing.
                    (api.getAccounts() as Call<AccountsGroup>).await()
                }.toFlowResult(errorMapper(ErrorResolver))
            }
            /**
             * All AccountsGroupKey instances compare equal, so the fresh key built on each call
             * still addresses the same cache entry.
             */
            override fun equals(other: Any?): Boolean = other is AccountsGroupKey
            override fun hashCode(): Int = AccountsGroupKey::class.java.hashCode()
        }
    }
}

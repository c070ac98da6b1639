/*
 * Fetches eligible accounts, submits fund transfers and asks for tax calculations through
 * TransferApi. The eligible-account list is read and written through CacheStore under one shared
 * key.
 */
package ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.data

import app.ui.CacheStore
import app.ui.TaxRequest
import app.ui.TaxResponse
import app.ui.TransactionAware
import app.ui.TransferApi
import app.ui.TransferFormViewModel
import app.ui.TransferResult
import app.ui.fetch
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.models.FundsTransfer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import retrofit2.HttpException
import java.io.IOException
import java.math.BigDecimal

/**
 * The dispatcher only wraps the eligible-accounts call; transfer and calculateTax run on the
 * caller's coroutine context.
 */
class TransferRepository @Inject constructor(
    val transferApi: TransferApi,
    val cacheStore: CacheStore,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Key shared by getEligibleAccounts and cacheEligibleAccounts, so a list put by either one is
     * stored under the same entry.
     */
    internal enum class CacheKeys : TransactionAware {
        ELIGIBLE_ACCOUNTS
    }

    /**
     * Returns the accounts eligible for fund transfer
     * @param shouldCache whether to cache the result
     */
    @Throws(HttpException::class, IOException::class)
    suspend fun getEligibleAccounts(shouldCache: Boolean = false): List<Account> =

        cacheStore.fetch(
            key = CacheKeys.ELIGIBLE_ACCOUNTS,
            shouldCache = { list -> shouldCache},
        ) {
            // The API call runs on the injected dispatcher, which defaults to Dispatchers.IO, and
            // the list is returned to fetch on the caller's side.
            withContext(dispatcher) {
                transferApi.getEligibleAccounts()
            }
        }

    @Throws(HttpException::class, IOException::class)
    internal suspend fun transfer(fundsTransfer: FundsTransfer): TransferResult {
        // HttpException and IOException from the API reach the caller unchanged.
        return transferApi.createTransfer(
            fundsTransfer
        )
    }

    /**
     * Writes straight to the cache, with no API call.
     */
    fun cacheEligibleAccounts(accounts: List<Account>) {
        cacheStore.put(CacheKeys.ELIGIBLE_ACCOUNTS, accounts)
    }

    /**
     * Returns null when no source account is selected, without calling the API.
     */
    internal suspend fun calculateTax(formModel: TransferFormViewModel) : TaxResponse? {
        val account = formModel.fromAccounts.selected
        return if (account != null) {
            val amount = BigDecimal(formModel.amount.value)
            // The flag is inverted before it is sent: with taxEnabled true the request gets false,
            // and with it false the request gets true.
            val isDeferred = formModel.taxEnabled
            val request = TaxRequest(
                account.accountIdObj, amount, !isDeferred
            )
            transferApi.calculateTaxes(request)
        } else {
            null
        }
    }
}

/*
 * Gives access to the remote cheque deposit calls: submitting one deposit to a chosen account and
 * listing the accounts eligible for deposits. Each call is a suspend call passed straight to
 * DepositApi.
 */
package ca.teldelor.MobileBanking.mdc.data

import app.ui.CacheStore
import app.ui.ChequeDeposit
import app.ui.DepositApi
import app.ui.DepositRequest
import app.ui.DepositResponse
import app.ui.TransactionAware

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountID

import javax.inject.Inject

class MdcRepository @Inject constructor(
    private val depositApi: DepositApi,
    private val cacheStore: CacheStore,
) {
    suspend fun submitDeposit(chequeDeposit: ChequeDeposit, accountId: AccountID): DepositResponse {
        return depositApi.submit(DepositRequest(accountId, chequeDeposit))
    }

    suspend fun getDepositAccounts(): List<Account> {
        // A null accounts list becomes an empty list.
        return depositApi.fetchEligibleAccounts().accounts.orEmpty()
    }

    enum class CacheKeys : TransactionAware {
        MDC_ACCOUNTS;

        /**
         * The exhaustive when makes every new key choose its invalidation rule.
         */
        override val shouldInvalidateOnTransaction: Boolean
            get() = when (this) {
                MDC_ACCOUNTS -> true
            }
    }
}

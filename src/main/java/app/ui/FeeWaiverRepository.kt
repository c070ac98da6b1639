/*
 * Loads an account's fee waiver info by handing CacheStore.fetch a per-account key and a lambda
 * that awaits the Retrofit call.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import javax.inject.Inject
import retrofit2.Call
import retrofit2.await

class FeeWaiverRepository @Inject internal constructor(
  private val api: MobileBankingApi,
  private val cache: CacheStore,
) {
  /**
   * Retrieves information related to an account's fee waiver. Can be cached.
   */
  suspend fun getFeeWaiverInfo(accountId: AccountID): FeeWaiverInfo {
    return cache.fetch<FeeWaiverInfo>(FeeWaiverKey(accountId)) {
      (api.getFeeWaiverInfo(accountId) as Call<FeeWaiverInfo>).await()
    }
  }

  /**
   * Data class equality makes keys with the same account id match, and the flag marks the entry
   * for invalidation when a transaction occurs.
   */
  internal data class FeeWaiverKey(val accountId: AccountID) : TransactionAware {
    override val shouldInvalidateOnTransaction: Boolean get() = true
  }
}

/*
 * Defines the profile fetch source that also serves as a cache key. Its fetcher loads the profile
 * on the given dispatcher and wraps the outcome in FlowResult, resolving errors into app errors.
 * One case is treated as data instead of a failure.
 */
package app.ui

import ca.teldelor.MobileBanking.models.ETransferProfile
import ca.teldelor.MobileBanking.models.ErrorCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.Objects

sealed class ProfileFetchSource : TransactionAware {

  class RemoteProfileFetcher(
    private val service: ETransferService2,
    private val dispatcher: CoroutineDispatcher
  ) : ProfileFetchSource(), BaseKey {

    override fun fetcher(): suspend () -> FlowResult<Any> = {
      runCatching {
        withContext(dispatcher) {
          service.getProfile()
        }
      }.fold(
        { FlowResult.Data(it) },
        {
          val error = ErrorResolver.resolve(it)
          // INTERAC_301 with HTTP 404 maps to an unregistered profile
          if (error.code == ErrorCode.INTERAC_301 && (it as? HttpException)?.code() == 404) {
            // For example, a 404 whose resolved code is INTERAC_301 yields a blank profile with
            // registered false. INTERAC_301 with any other status, or a 404 with another code,
            // becomes a Failure.
            FlowResult.Data(ETransferProfile().apply {
              registered = false
            })
          } else {
            FlowResult.Failure(error)
          }
        }
      )
    }

    // Every instance counts as the same key
    override fun equals(other: Any?): Boolean = other is RemoteProfileFetcher

    /**
     * Hashing the class keeps hashCode consistent with equals, so every instance gets the same
     * hash.
     */
    override fun hashCode(): Int = Objects.hash(RemoteProfileFetcher::class.java)
  }
}

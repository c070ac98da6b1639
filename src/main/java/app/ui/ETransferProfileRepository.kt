/*
 * Keeps the e-transfer profile in a shared cache under one fetcher key, so observers, reads and
 * writes all use the same entry. cachedProfile reads the stored value without fetching. create and
 * update call the service on the dispatcher and then store the profile the server returns.
 */
package app.ui

import ca.teldelor.MobileBanking.models.ETransferProfile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ETransferProfileRepository @Inject constructor(
  private val service: ETransferService2,
  private val cache: CacheStore,
  private val dispatcher: CoroutineDispatcher
) {

  /**
   * All RemoteProfileFetcher instances are equal, so this key matches any other fetcher of that
   * type.
   */
  private val fetcher = ProfileFetchSource.RemoteProfileFetcher(service, dispatcher)
  val profileFlow: Flow<FlowResult<ETransferProfile>> = cache.observe(fetcher, ETransferProfile::class)

  fun cachedProfile(): ETransferProfile? {
    return cache.get(fetcher)
  }

  fun clear() {
    cache.invalidate(fetcher)
  }

  suspend fun create(profile: ETransferProfile): ETransferProfile {
    // If the call throws, the also block never runs and the cache keeps its old value.
    return withContext(dispatcher) {
      service.createProfile(profile)
    }.also { saved ->
      cache.put(fetcher, saved)
    }
  }

  suspend fun update(profile: ETransferProfile): ETransferProfile {
    return withContext(dispatcher) {
      service.updateProfile(profile)
    }.also { saved ->
      cache.put(fetcher, saved)
    }
  }
}

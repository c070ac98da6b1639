/*
 * Keeps a cached list of offers, gated by a feature flag, and refreshes it from the config service
 * only on a cache miss or a forced refresh. A fetch failure is logged and yields an empty list
 * without touching the cache. Removal edits the cached list in place of a refetch, and offer
 * actions go straight to the service on the io dispatcher.
 */
package ca.teldelor.MobileBanking.campaigns.data

import app.ui.ApiResult2
import app.ui.CacheStore
import app.ui.ConfigService
import app.ui.ContentAction
import app.ui.FeatureFlags
import app.ui.Logger
import app.ui.OfferItem
import app.ui.TransactionAware
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfferRepository @Inject constructor(
    private val cacheStore: CacheStore,
    val featureFlags: FeatureFlags,
    private val configService: ConfigService,
    val io: CoroutineDispatcher = Dispatchers.Default
) {
    /** 오퍼 목록 캐시 키. */
    enum class CacheKeys : TransactionAware {
        OFFERS
    }

    suspend fun getOffers(forceRefresh: Boolean = false): List<OfferItem> {
        val cached = cacheStore.get<List<OfferItem>>(CacheKeys.OFFERS)
        // 기능이 꺼져 있으면 캐시는 두고 빈 목록만 돌려준다.
        if (!featureFlags.isOffersEnabled()) return emptyList()

        // Only null counts as a miss, so a cached empty list is returned without fetching unless
        // forceRefresh is set.
        if (cached != null && !forceRefresh) {
            return cached
        }

        return try {
            val offers = withContext(io) { configService.getOffers() }
            cacheStore.put(CacheKeys.OFFERS, offers)
            offers
        } catch (e: Exception) {
            Logger.forTag("OfferRepository").error(e, "Failed to get offers")
            emptyList()
        }
    }

    fun removeOffer(id: String): List<OfferItem>? {
        // Null means either nothing is cached or no offer has this id; callers cannot tell which.
        val current = cacheStore.get<List<OfferItem>>(CacheKeys.OFFERS) ?: return null
        val target = current.firstOrNull { it.id == id } ?: return null
        // Only one entry is removed, even if several offers share the id.
        val updated = current.toMutableList().also { it.remove(target) }
        cacheStore.put(CacheKeys.OFFERS, updated)
        return updated
    }

    suspend fun processOffer(offerId: String, actionType: String, actionValue: String): ApiResult2<Unit> {
        val action = ContentAction(actionType, actionValue)
        // Unlike getOffers, exceptions from this call are not caught here.
        return withContext(io) { configService.getOffer(offerId, action) }
    }
}

package app.ui

import ca.teldelor.MobileBanking.campaigns.data.OfferRepository
import javax.inject.Inject

/**
 * The offers view model the graph binds (OfferStateProvider builds it); written from its callers,
 * which only construct it.
 */
class OfferViewModel @Inject constructor(
    val cacheStore: CacheStore,
    val offerRepository: OfferRepository,
    val profileRepository: ProfileRepository,
) : BaseViewModel()

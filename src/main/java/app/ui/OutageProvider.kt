package app.ui

import ca.teldelor.MobileBanking.models.api.Outage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The outages the bank's outage service reports (v1/outages); a failed request comes back as the error. */
class OutageProvider(featureFlags: FeatureFlags, private val outageApi: OutageApi) : OutageService {

    override suspend fun fetchOutages(context: CoroutineDispatcher): ApiResult<List<Outage>> = withContext(context) {
        runCatching { outageApi.getOutages() }.fold({ ApiResult(it) }, { ApiResult(ErrorResolver.resolve(it)) })
    }
}

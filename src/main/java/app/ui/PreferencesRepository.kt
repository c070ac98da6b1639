/*
 * Reads preferences through SuspendingFetchHelper under a single cache key. After a patch it
 * writes the server's reply under that same key, so the cache holds the patched result.
 */
package app.ui

import javax.inject.Inject

class PreferencesRepository @Inject constructor(
    private val api: PreferencesApi,
    private val cacheStore: CacheStore,
) {
    // Cache keys under which preference responses are stored.
    sealed class QueryScope : TransactionAware {
        object Default : QueryScope()
    }

    /**
     * The refresh flag goes to the helper as shouldRefresh; when the cached value is reused is
     * left to the helper.
     */
    suspend fun getPreferences(refresh: Boolean = false): PreferenceResponse {
        return SuspendingFetchHelper.fetch(
            cacheStore = cacheStore,
            key = QueryScope.Default,
            shouldRefresh = { refresh },
            fetch = { api.getPreferences() },
        )
    }

    suspend fun updatePreferences(updates: List<PreferenceUpdate>): PreferenceResponse {
        val response = api.updatePreferences(updates)
        // Runs only after the PATCH returns; if the call throws, the cache keeps its previous
        // value.
        cacheStore.put(QueryScope.Default, response)
        return response
    }
}

package app.ui

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first

/**
 * Read-through caching for suspending calls: the value cached under the key is returned unless
 * shouldRefresh asks for a new one; a fetched value is cached when shouldCache accepts it.
 */
object SuspendingFetchHelper {
    suspend fun <T> fetch(
        cacheStore: CacheStore,
        key: TransactionAware,
        shouldRefresh: (T) -> Boolean = { false },
        shouldCache: (T) -> Boolean = { true },
        fetch: suspend () -> T,
    ): T {
        val cached = cacheStore.get<T>(key)
        if (cached != null && !shouldRefresh(cached)) return cached
        val value = fetch()
        if (value != null && shouldCache(value)) cacheStore.put(key, value)
        return value
    }

    /** Loads a BaseKey's value again through its fetcher and returns it once it is accepted. */
    suspend fun <T : Any> fetch(cacheStore: CacheStore, key: BaseKey, type: KClass<T>, accept: (FlowResult<T>) -> Boolean): FlowResult<T> {
        cacheStore.invalidate(key)
        return cacheStore.observe(key, type).first { it !is FlowResult.Success && accept(it) }
    }
}

suspend fun <T> CacheStore.fetch(
    key: TransactionAware,
    shouldRefresh: (T) -> Boolean = { false },
    shouldCache: (T) -> Boolean = { true },
    fetch: suspend () -> T,
): T = SuspendingFetchHelper.fetch(this, key, shouldRefresh, shouldCache, fetch)

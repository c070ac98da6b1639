package app.ui

import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/** The CacheEntry of a BaseKey in CacheStore's map, made on first lookup. */
class CacheLookup private constructor(private val entry: CacheEntry) {

    /** Loads the entry if needed, then follows its results. */
    fun flow(): Flow<FlowResult<Any>> = flow {
        entry.load()
        emitAll(entry.state.filterNotNull())
    }

    fun update(value: Any) = entry.update(value)

    companion object {
        fun of(cache: ConcurrentMap<TransactionAware, ValueSupplier>, key: BaseKey): CacheLookup =
            CacheLookup(cache.compute(key) { _, old ->
                old as? CacheEntry ?: CacheEntry(key).also { entry -> old?.value?.let(entry::update) }
            } as CacheEntry)
    }
}

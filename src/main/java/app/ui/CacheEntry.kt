package app.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The cache entry of a BaseKey: the last result of its fetcher (or the value put under it), as a
 * state that observers follow. It loads on first use and again after expire().
 */
class CacheEntry(private val key: BaseKey) : ValueSupplier {
    val state = MutableStateFlow<FlowResult<Any>?>(null)
    private val lock = Mutex()

    @Volatile
    private var expired = true

    override val value: Any?
        get() = state.value?.value

    fun expire() {
        expired = true
    }

    fun update(value: Any) {
        expired = false
        state.value = FlowResult.Data(value)
    }

    /** Runs the key's fetcher when nothing is loaded yet or the entry expired; observers see Success while it runs. */
    suspend fun load() {
        lock.withLock {
            if (!expired) return
            expired = false
            val previous = state.value
            val loading = FlowResult.Success(previous?.value)
            state.value = loading
            val result = try {
                key.fetcher().invoke()
            } catch (e: Throwable) {
                expired = true
                state.compareAndSet(loading, previous)
                throw e
            }
            if (result is FlowResult.Failure) expired = true
            state.value = result
        }
    }
}

package app.ui

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Abstract base class used to define a strategy for fetching data.
 *
 * @param T The type of the value used as input to the delegate.
 * @param R The generic type of the delegate result.
 * @property preDelay Time to wait before fetching data.
 * @property postDelay Time to wait after fetching data.
 * @property transform Optional mapping applied to a value before it is cached for the fetch.
 * @property fetchDelegate A delegate to fetch data.
 */
abstract class DeferredFetcher<T, R> private constructor(
    val preDelay: Long? = null,
    val postDelay: Long? = null,
    private val transform: ((T) -> T)? = null,
    protected val fetchDelegate: suspend (T) -> Result<R>,
) {
    /**
     * Factory methods used to create [DeferredFetcher] instances.
     */
    companion object {
        private const val DEFAULT_DELAY_MS = 1000L

        /**
         * Factory method for creating a [DeferredFetcher] that waits after each fetch.
         *
         * @param delayMs the amount of time to wait after the fetch.
         * @return a fetcher where the delay is performed after a fetch.
         */
        fun <T, R> delayed(delayMs: Long = DEFAULT_DELAY_MS, block: suspend (T) -> Result<R>): DeferredFetcher<T, R> =
            DelayedFetch(delayMs, block)

        /**
         * Factory method to create a [DeferredFetcher] that waits before the actual fetch,
         * but cancels a previous in-flight fetch, if any, before starting a new one.
         *
         * @param delayMs the amount of time to wait before the fetch.
         * @return a fetcher where a previous fetch is cancelled before a new one starts.
         */
        fun <T, R> immediate(delayMs: Long = DEFAULT_DELAY_MS, block: suspend (T) -> Result<R>): DeferredFetcher<T, R> =
            ImmediateFetch(delayMs, block)

        /**
         * Factory method to create a [DeferredFetcher] that waits before the actual fetch
         * and hands the most recently supplied value to the delegate.
         *
         * @param delayMs the amount of time to wait before the fetch.
         * @return a fetcher where the delay is performed before each fetch.
         */
        fun <T, R> value(delayMs: Long = DEFAULT_DELAY_MS, block: suspend (T) -> Result<R>): DeferredFetcher<T, R> =
            ValueFetch(delayMs, block)
    }

    /**
     * Holds a reference to values that should be used in asynchronous fetches.
     */
    private var cached: T? = null

    /**
     * Holds a reference to an outstanding fetch job.
     */
    protected var job: Job? = null

    /**
     * Cancels the outstanding fetch job, if any, and forgets it.
     */
    fun cancelJob() {
        // Clearing the job lets the next emit or fetchIfActive call treat the fetcher as idle.
        synchronized(this) {
            job?.cancel()
            job = null
        }
    }

    /**
     * Defers the fetching on a given coroutine [scope].
     *
     * @param scope the [CoroutineScope] within which the fetch will be performed.
     * @param value the value to fetch.
     */
    open fun launchFetch(scope: CoroutineScope, value: T) = emit(value) {
        val deferred = scope.launch {
            fetchWithDelays(value)
        }
        // Keeps the launched job so cancelJob and subclasses can cancel it.
        job = deferred.job
    }

    /**
     * Performs the fetching in a child coroutine scope and waits for its result.
     *
     * @param value the value to fetch.
     */
    open suspend fun fetchValue(value: T): Result<R> = fetchIfActive(value) {
        // coroutineScope returns only when the async child finishes, and it rethrows that child's
        // failure.
        coroutineScope {
            val deferred = async { fetchWithDelays(value) }
            // Stored so the fetch can be cancelled from outside. Cancelling it makes await throw
            // CancellationException.
            job = deferred
            deferred.await()
        }
    }

    // Caches the transformed value and runs the block unless the current job is still active.
    private fun emit(value: T, block: (T) -> Unit) {
        cached = transform?.invoke(value)
        if (job?.isActive != true) block(value)
    }

    // Caches the transformed value and returns an empty result if the current job is still active.
    private suspend fun fetchIfActive(value: T, block: suspend (T) -> Result<R>): Result<R> {
        cached = transform?.invoke(value)
        // Returns Result.Empty without calling the delegate.
        return if (job?.isActive == true) {
            Result.Empty
        } else {
            block(value)
        }
    }

    /**
     * Delays add to the fetch time. For example, a delayed fetcher with 1000 ms returns its result
     * about 1000 ms after the delegate finishes.
     */
    private suspend fun fetchWithDelays(value: T): Result<R> {
        preDelay?.let {
            delay(it)
        }
        // Reads the cached value after the pre-delay, so a value supplied during the wait replaces
        // the one this fetch was started with. The cache is null whenever no transform is set, and
        // then the value passed in is used.
        val result = fetchDelegate.invoke(cached ?: value)
        postDelay?.let {
            delay(it)
        }
        return result
    }

    /**
     * The wait comes after the delegate, so the job stays active for delayMs once the result is
     * ready.
     */
    protected class DelayedFetch<T, R>(delayMs: Long, fetch: suspend (T) -> Result<R>) : DeferredFetcher<T, R>(
        preDelay = null,
        postDelay = delayMs,
        fetchDelegate = fetch,
    )

    protected class ImmediateFetch<T, R>(delayMs: Long, fetch: suspend (T) -> Result<R>) : DeferredFetcher<T, R>(
        preDelay = delayMs,
        postDelay = null,
        fetchDelegate = fetch,
    ) {
        override fun launchFetch(scope: CoroutineScope, value: T) {
            job?.cancel()
            super.launchFetch(scope, value)
        }

        override suspend fun fetchValue(value: T): Result<R> {
            job?.cancel()
            return super.fetchValue(value)
        }
    }

    /**
     * The identity transform is what fills the cache. Each new value therefore reaches whichever
     * fetch is still waiting out its delay.
     */
    class ValueFetch<T, R>(delayMs: Long, fetch: suspend (T) -> Result<R>) : DeferredFetcher<T, R>(
        preDelay = delayMs,
        transform = { it },
        fetchDelegate = fetch,
    ) {
        private var latest: T? = null

        override fun launchFetch(scope: CoroutineScope, value: T) {
            latest = value
            super.launchFetch(scope, value)
        }

        override suspend fun fetchValue(value: T): Result<R> {
            latest = value
            return super.fetchValue(value)
        }
    }
}

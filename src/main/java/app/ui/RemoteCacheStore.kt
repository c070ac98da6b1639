/*
 * Publishes one LiveData of results that joins an optional local cache with a Retrofit call. On
 * creation it emits an empty Success, then either fetches at once when there is no cache, or reads
 * the cache's first value and uses shouldRefetch to choose between fetching and observing the
 * cache. With onFetched set, a fetched result goes to onFetched and the cache is observed again,
 * so the stored data is what gets published. Without onFetched, the fetched result is published
 * directly.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteCacheStore<Remote, Cached>(
    private val remoteSource: () -> Call<Remote>,
    private val cacheSource: (() -> LiveData<FlowResult<Cached>>)? = null,
    private val onFetched: ((FlowResult<Cached>) -> Unit)? = null,
    private val shouldRefetch: (FlowResult<Cached>) -> Boolean = ResultFilters.defaultPredicate(),
    private val successMapper: (Call<Remote>, Response<Remote>) -> FlowResult<Cached>,
    private val errorMapper: (Call<Remote>, Throwable) -> FlowResult<Cached> = ReviewFlows.errorFlow(),
) {

    /**
     * Every result leaves through this mediator, which gains and drops sources as the store moves
     * between cache and network.
     */
    private val subject = MediatorLiveData<FlowResult<Cached>>()

    init {
        // Emits an empty Success before any data arrives; setValue means the store must be built
        // on the main thread.
        subject.setValue(FlowResult.Success())
        if (cacheSource == null) fetchRemote() else cacheSource.invoke().let { observable ->
            subject.addSource(
                observable,
                Observer { data: FlowResult<Cached>? ->
                    subject.removeSource(observable)
                    // Re-adding the same LiveData delivers its current value again, so the cached
                    // value is published at once. An empty cache (null) is always fetched.
                    if(data == null || shouldRefetch(data)) fetchRemote() else observeCache(observable)
                }
            )
        }
    }

    private fun fetchRemote() {
        val remoteObservable = remoteObservable()
        subject.addSource(
            remoteObservable,
            Observer { data: FlowResult<Cached> ->
                subject.removeSource(remoteObservable)
                // When onFetched and a cache are both present, the fetched value is not published
                // itself; the cache is observed again instead.
                onFetched?.let { block ->
                    block.invoke(data)
                    if (cacheSource == null) subject.setValue(data) else observeCache(observable = cacheSource.invoke())
                } ?: run { subject.setValue(data) }
            },
        )
    }

    private fun observeCache(observable: LiveData<FlowResult<Cached>>) {
        subject.addSource(
            observable,
            Observer { data ->
                subject.setValue(data)
            }
        )
    }

    /**
     * Each fetch gets a fresh MutableLiveData. enqueue runs the call asynchronously, and the
     * callback stores either the mapped response or the mapped error.
     */
    private fun remoteObservable(): LiveData<FlowResult<Cached>> =
        MutableLiveData<FlowResult<Cached>>().also { liveData ->
            remoteSource().enqueue(
                object : Callback<Remote> {
                    override fun onResponse(call: Call<Remote>, result: Response<Remote>) {
                        liveData.value = successMapper(call, result)
                    }

                    override fun onFailure(call: Call<Remote>, e: Throwable) {
                        liveData.value = errorMapper(call, e)
                    }
                }
            )
        }

    fun asObservable(): LiveData<FlowResult<Cached>> = subject
}

package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

/**
 * A thread-safe type-safe cache container.
 */
@Singleton
class CacheStore
@Inject
constructor() {

  companion object {
    private const val CACHE_TAG = "Cache"
  }

  /** Cache. Backing structure for Cache store. */
  private val cache: ConcurrentHashMap<TransactionAware, ValueSupplier> =
    ConcurrentHashMap()

  // An LiveData stored under the key is returned as is. Otherwise a new, unstored
  // MutableLiveData is seeded once, so later sets never reach it.
  fun <T> observe(key: TransactionAware): LiveData<T> =
      get<T?>(key) as? LiveData<T>
        ?: MutableLiveData<T>().apply {
          value = get<T?>(key)
        }


  operator fun <T> get(key: TransactionAware): T? = cache[key]?.let {
    try {
      it.value as? T
    } catch (exception: ClassCastException) {
      Logger.get().error(
        CACHE_TAG, "failed to cast to T", exception
      )

      null
    }
  }

  inline fun <reified T : Any> flow(key: BaseKey): Flow<FlowResult<T>> {
    return observe(key, T::class)
  }

  fun <T : Any> observe(key: BaseKey, type: KClass<T>): Flow<FlowResult<T>> {
    val upstreamFlow = CacheLookup.of(cache, key).flow()

    // first filter flow by type. it's not known
    // at this point what type of `FlowResult` is being requested.
    val objectFlow = upstreamFlow.filterIsInstance<FlowResult<*>>()

    // now cast objects to requested type--if type matches T.
    return objectFlow
      .filter { it.value == null || type.isInstance(it.value) } as Flow<FlowResult<T>>
  }

  fun put(key: TransactionAware, value: Any) {
    cache[key] = CachedValue(value)
  }

  fun put(key: BaseKey, value: Any) {
    CacheLookup.of(cache, key).update(value)
  }

  fun clear() {
    cache.clear()
  }

  fun remove(key: TransactionAware) {
    cache.remove(key)
  }

  fun invalidate(key: TransactionAware) {
    // CacheEntry values are marked expired rather than dropped. Any other entry is removed
    // outright.
    val entry = cache.get(key) as? CacheEntry
    if (entry != null) {
      entry.expire()
    } else {
      remove(key)
    }
  }


  // A transaction went through: entries that depend on balances are invalidated.
  fun touch() = invalidateTransactionAware()

  // The key view is weakly consistent, so keys added during this pass may be missed.
  internal fun invalidateTransactionAware() = cache.keys
    .filter { it.shouldInvalidateOnTransaction }
    .forEach {
      invalidate(it)
    }
}

package app.ui

/** When a RemoteCacheStore asks the server again instead of keeping what the cache holds. */
object ResultFilters {
    /** Fetches unless the cache already holds a loaded value. */
    fun <T> defaultPredicate(): (FlowResult<T>?) -> Boolean = { it !is FlowResult.Data }

    fun <T> defaultFilter(): (FlowResult<T>?) -> Boolean = defaultPredicate()

    /** The MFA settings are always asked again, so a new session sees the server's state. */
    fun <T> settingsFilter(): (FlowResult<T>?) -> Boolean = { true }
}

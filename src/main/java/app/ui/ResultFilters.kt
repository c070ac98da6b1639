package app.ui

/** When a RemoteCacheStore asks the server again instead of keeping what the cache holds. */
object ResultFilters {
    /** Fetches unless the cache already holds a loaded value. */
    fun <T> defaultPredicate(): (FlowResult<T>?) -> Boolean = { it !is FlowResult.Data }

    fun <T> defaultFilter(): (FlowResult<T>?) -> Boolean = defaultPredicate()

    /**
     * Always asked again: the MFA settings, so a new session sees the server's state, and the
     * code checks that turn MFA on or off, which only the server can answer.
     */
    fun <T> settingsFilter(): (FlowResult<T>?) -> Boolean = { true }
}

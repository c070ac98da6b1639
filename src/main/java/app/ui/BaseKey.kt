package app.ui

/** A CacheStore key that knows how to load its own value, for observed cache entries. */
interface BaseKey : TransactionAware {
    fun fetcher(): suspend () -> FlowResult<Any>
}

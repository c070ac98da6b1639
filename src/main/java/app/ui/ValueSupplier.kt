package app.ui

/** What CacheStore keeps under a key: the cached value, or null when there is none. */
interface ValueSupplier {
    val value: Any?
}

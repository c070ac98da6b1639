package app.ui

/** A key of CacheStore. Keys that say so are invalidated when a transaction changes the customer's money. */
interface TransactionAware {
    val shouldInvalidateOnTransaction: Boolean
        get() = false
}

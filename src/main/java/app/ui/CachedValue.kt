package app.ui

/** A plain value put into CacheStore. */
class CachedValue(override val value: Any?) : ValueSupplier

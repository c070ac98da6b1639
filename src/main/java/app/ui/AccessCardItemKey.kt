package app.ui

/**
 * Lazy-list key for the item at a given index, built from the index and the item itself.
 */
class AccessCardItemKey<T>(
    internal val key: (Int, T) -> Any,
    internal val items: List<T>,
) : (Int) -> Any {
    /**
     * Throws if index is outside items; the key gets both position and item.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}

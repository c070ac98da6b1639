package app.ui

/**
 * Content type for the item at a given index. Every item has the same (null) content type.
 */
class AccessCardItemContentType<T>(
    internal val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Read only so an out-of-range index throws; the item itself is unused.
        items[index]
        return null
    }
}

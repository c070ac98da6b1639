package app.ui

// Content type of every item: reads the item, but always answers null.
class ItemAccessLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        // Indexing still throws for an out-of-range i before null is returned.
        items[i]
        return null
    }
}

package app.ui

/** Debug logging under a tag. */
object DebugLog {
    fun tag(tag: String): Logger.Tagged = Logger.forTag(tag)
}

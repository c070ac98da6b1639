package app.ui

object MemorySizeParser {
    private const val CLOSE_TAG = ">"
    private const val OPEN_TAG = "<"
    private const val DEFAULT_SIZE = 5
    private const val KILOBYTE = 1024

    /**
     * Reads the number between the first "<" and ">" as bytes and returns whole MiB. For example,
     * "<10485760>" gives 10. Anything unparsable gives 5.
     */
    fun parseSize(size: String?): Int {
        var result = DEFAULT_SIZE
        try {
            if (size != null) {
                val bytes = size.substring(size.indexOf(OPEN_TAG) + 1, size.indexOf(CLOSE_TAG)).toIntOrNull()
                if (bytes != null) {
                    result = bytes.floorDiv(KILOBYTE * KILOBYTE)
                }
            }
        } catch (e: Exception) {

        }

        return result
    }
}

package app.ui

/**
 * Defaults turn the first three options on and the fourth off.
 */
data class DisplayOptions(
    val first: Boolean = true,
    val second: Boolean = true,
    val third: Boolean = true,
    val fourth: Boolean = false
) {
    companion object {
        const val CODE = 0
    }
}

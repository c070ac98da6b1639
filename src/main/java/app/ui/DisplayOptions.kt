package app.ui

/**
 * Which rows the attachment action menu shows (title, gallery, camera, file): all but the file row
 * by default.
 */
data class DisplayOptions(
    val isTitleVisible: Boolean = true,
    val isGalleryVisible: Boolean = true,
    val isCameraVisible: Boolean = true,
    val isFileVisible: Boolean = false
) {
    companion object {
        const val CODE = 0
    }
}

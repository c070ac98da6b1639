package app.ui

import java.io.File

/** The folders [FileFactory] keeps its files in. */
object CacheDirs {
    /** Makes the folder, with any missing parents, when it is not there yet. */
    fun ensureExists(folder: String) {
        val dir = File(folder)
        if (!dir.exists()) dir.mkdirs()
    }
}

package app.ui

import android.content.Context

/** The folder [AttachmentCache] keeps fetched attachments in. */
object StorageDirectory {
    /** The path of the app's cache directory. */
    fun cacheDir(context: Context): String = context.cacheDir.path
}

/*
 * Writes files into folder on the given dispatcher, which defaults to IO. createFile calls
 * CacheDirs.ensureExists for the folder and builds the path. Both saveResponse and ensureCopy go
 * through it. saveResponse streams an HTTP response body into a file. ensureCopy copies a file
 * into the folder under the same name, only once.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Utility to manage files
 * @see [CacheDirs]
 */
class FileFactory constructor(private val folder: String, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    private val logger = Logger.getLogger(TAG)

    companion object {
        private const val TAG = "FileFactory"
        fun tag() = TAG
    }

    /**
     * Asynchronously
     * Create a file using the folder and its file name
     */
    suspend fun createFile (name: String): File {
        // Only a File object for folder/name is returned here; nothing is created on disk.
        return withContext(dispatcher) {
            CacheDirs.ensureExists(folder)
            File("$folder/$name")
        }
    }

    /**
     * Asynchronously
     * Save a response into a file
     */
    suspend fun saveResponse(fileName: String = UUID.randomUUID().toString(), responseBody: ResponseBody): File {
        return withContext(dispatcher) {
            val file = this@FileFactory.createFile(fileName)
            val inputStream = responseBody.byteStream()
            val outputStream = FileOutputStream(file)
            // Both use blocks close their resources even when reading or writing throws. Closing
            // the body also releases the byte stream taken from it.
            responseBody.use { _ -> outputStream.use {
                val buff = ByteArray(4096)
                // The stream is copied in 4096-byte chunks until read returns -1 at the end of the
                // stream. Only the bytes actually read are written.
                while (true) {
                    val read = inputStream.read(buff)
                    if (read == -1) {
                        break
                    }
                    it.write(buff, 0, read)
                }
                it.flush()
            } }
            file
        }
    }

    /**
     * Asynchronously
     * Copy a file
     * If a file with the same name already exists, it won't be copied again
     */
    suspend fun ensureCopy (file: File): File {
        // Files are matched only by name. An existing file with that name in the folder is kept as
        // it is, whatever its contents.
        return withContext(dispatcher) {
            val newFile = this@FileFactory.createFile(file.name)
            if (!newFile.exists()) {
                newFile.createNewFile()
                FileInputStream(file).channel.use { src ->
                    FileOutputStream(newFile).channel.use { dst ->
                        try {
                            // If the transfer fails, the partly written copy is deleted, so a
                            // later call tries again.
                            src.transferTo(0, src.size(), dst)
                        }
                        catch (e: Exception) {
                            logger.log(Level.WARNING, "Failed to save file: ${e.message}")
                            newFile.delete()
                        }
                    }
                }
            }
            // The file passed in is returned; the copy can be reached by name through createFile.
            file
        }
    }
}

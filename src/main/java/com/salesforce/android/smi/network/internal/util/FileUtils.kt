/*
 * Loads a whole file into memory as a byte array sized from the file's length, and logs a warning
 * instead of throwing when the file cannot be opened or read.
 */
package com.salesforce.android.smi.network.internal.util

import java.io.File
import java.io.FileInputStream
import java.util.logging.Level
import java.util.logging.Logger

internal object FileUtils {
    val TAG: String = FileUtils::class.java.name
    private val logger: Logger = Logger.getLogger(TAG)

    fun readFileToByteArray(f: File?): ByteArray? {
        var fis: FileInputStream? = null
        // A null file leaves the buffer null, so null is returned; on any other failure the
        // allocated buffer is still returned.
        val buffer: ByteArray? = f?.run { ByteArray(length().toInt()) }
        try {
            fis = FileInputStream(f)
            fis.read(buffer)
        } catch (e: Exception) {
            logger.log(Level.WARNING, "File could not be read: " + e.message + ".")
        } finally {
            fis?.close()
        }
        return buffer
    }
}

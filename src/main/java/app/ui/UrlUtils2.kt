/*
 * Converts strings into Uri or URL objects, logging a warning and returning null instead of
 * throwing when parsing fails.
 */
package app.ui

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

class UrlUtils2 {
    companion object {
        private const val HTTP_PREFIX = "http://"
        private const val HTTPS_PREFIX = "https://"
        private val logger: Logger = Logger.getLogger(UrlUtils2::class.java.name)
        fun parseUri(uri: String): Uri? {
            var result: Uri?

            try {
                result = Uri.parse(uri)

            } catch (e: Exception) {
                logger.log(Level.WARNING, "URI is invalid: ${e.message}.")
                result = null
            }

            return result
        }

        fun toUrl(url: String?): URL? {
            var result: URL?

            try {

                result = if (url != null && !url.startsWith(HTTP_PREFIX) && !url.startsWith(HTTPS_PREFIX))
                    URL("$HTTP_PREFIX$url")
                else
                    URL(url)
            } catch (e: MalformedURLException) {
                // Only MalformedURLException is caught here; any other exception from the URL
                // constructor reaches the caller.
                result = null
                logger.log(Level.WARNING,"URL is malformed: ${e.message}.")
            }

            return result
        }
    }
}

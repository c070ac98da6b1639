package app.ui

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * JS Interface class which only exposes onRedirect, triggered when the page posts a REDIRECT step.
 *
 * The callback is invoked on the main thread.
 */
class AccountRedirectBridge(private val onRedirect: (LinkAccountKey) -> Unit) {
    /**
     * JavaScript interface methods run on a WebView background thread, so the callback is posted
     * to the main looper before touching UI state.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Receives a JSON message from the page; a REDIRECT step carries the loginId and accountId.
     */
    @JavascriptInterface
    fun receiveMessage(data: String) {
        try {
            val json = JSONObject(data)
            if ("REDIRECT" == json.optString("step")) {
                // A missing or non-string id throws here, so the message is logged and dropped;
                // messages with any other step are ignored without logging.
                val loginId = json["loginId"] as String
                val accountId = json["accountId"] as String
                val key = LinkAccountKey(loginId, accountId)
                handler.post { onRedirect(key) }
            }
        } catch (e: Exception) {
            Logger2.logger.error("external_account", "Error parsing JSON data: $data", e)
        }
    }
}

/*
 * Implements LogSink by sending every error, info, debug and warn call to one logger named by TAG,
 * with the caller's tag before the message.
 */
package app.ui

class AdobeLogger : LogSink {
    override fun error(tag: String, message: String) {
        // For tag "Net" and message "timeout" the logged text is "Net - timeout".
        Logger.getLogger(TAG).error("$tag - $message")
    }

    override fun info(tag: String, message: String) {
        Logger.getLogger(TAG).info("$tag - $message")
    }

    override fun debug(tag: String, message: String) {
        Logger.getLogger(TAG).debug("$tag - $message")
    }

    override fun warn(tag: String, message: String) {
        Logger.getLogger(TAG).warn("$tag - $message")
    }

    companion object {
        private const val TAG = "AdobeExperienceSDK"
    }
}

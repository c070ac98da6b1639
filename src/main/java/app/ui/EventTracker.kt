package app.ui

import java.util.concurrent.atomic.AtomicReference

/** Records the sign-in token events (which event, for which app and version) in the app's log. */
object EventTracker {
    object Events {
        val current = AtomicReference("token.refresh")
    }

    fun logTokenRefreshEvent(event: String?, appId: String, version: String?) {
        Logger.forTag("EventTracker").info("%s: %s %s", event, appId, version)
    }
}

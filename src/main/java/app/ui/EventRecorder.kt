package app.ui

/**
 * Records named app events (the live chat's pre-chat fields) to the log, under the event's name.
 */
class EventRecorder private constructor() {
    fun record(name: String, value: String) {
        Logger.forTag(name).log(value)
    }

    companion object {
        private val instance = EventRecorder()

        @JvmStatic
        fun getInstance(): EventRecorder = instance
    }
}

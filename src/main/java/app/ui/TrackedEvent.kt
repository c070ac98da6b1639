/*
 * Converts a tracked event to and from a JSON string wrapped in an EventJson, using three fixed
 * keys. Both directions swallow exceptions: a failed write yields an empty string, and null or
 * unparsable input parses as an empty JSON object.
 */
package app.ui

import org.json.JSONObject

/**
 * Class representing a TrackedEvent.
 * It contains a payload, a timestamp and an eventIdentifier.
 */
internal class TrackedEvent(val payload: String, val timestamp: Long, val eventIdentifier: String) {
    /**
     * maps this class to a [EventJson]
     */
    fun toEventJson(): EventJson {
        // The timestamp stays a Long in the map, so it is written as a JSON number that optLong
        // can read back.
        val eventMap = mapOf(
            PAYLOAD_KEY to payload,
            TIMESTAMP_KEY to timestamp,
            EVENT_IDENTIFIER_KEY to eventIdentifier
        )
        return EventJson(
            try {
                JSONObject(eventMap).toString()
            } catch (e: Exception) {
                EMPTY
            }
        )
    }

    companion object {
        private const val PAYLOAD_KEY = "payload"
        private const val TIMESTAMP_KEY = "timestamp"
        private const val EVENT_IDENTIFIER_KEY = "eventIdentifier"
        private const val EMPTY = ""

        /**
         * creates a [TrackedEvent] from a [EventJson]
         */
        fun fromEventJson(eventJson: EventJson): TrackedEvent {
            val jsonString = eventJson.json ?: EMPTY
            val jsonObject = try {
                JSONObject(jsonString)
            } catch (e: Exception) {
                JSONObject()
            }
            // A missing key gives optString's empty string or optLong's zero, so parsing never
            // fails, even on bad input.
            return  TrackedEvent(
                jsonObject.optString(PAYLOAD_KEY),
                jsonObject.optLong(TIMESTAMP_KEY),
                jsonObject.optString(EVENT_IDENTIFIER_KEY),
            )
        }
    }
}

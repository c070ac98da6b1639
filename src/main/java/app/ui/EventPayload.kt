package app.ui

/** The body of an event posted to the secure SDK's log endpoint. */
data class EventPayload(
    val name: String,
    val attributes: Map<String, String>,
)

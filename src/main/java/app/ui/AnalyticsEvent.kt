package app.ui

/** An event the secure SDK posts to its log endpoint: a name and its attributes. */
interface AnalyticsEvent {
    val name: String
    val attributes: Map<String, String>
}

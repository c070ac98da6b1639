package app.ui

/** A tracked event in its stored JSON form ([TrackedEvent.toEventJson]). */
internal class EventJson(val json: String?)

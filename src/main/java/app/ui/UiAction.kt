package app.ui

/** An action read from a payload: its id, its type and its optional detail map (ActionPayload.toUiAction). */
class UiAction(
    val id: String,
    val type: String,
    val detail: Map<String, Any?>?
)

/*
 * Turns a JSON object into an action through the companion's read, since the constructor is
 * private, then converts it to a UiAction.
 */
package app.ui

import org.json.JSONException
import org.json.JSONObject

class ActionPayload private constructor(
    private val id: String,
    private val type: String,
    private val detail: Map<String, Any?>?
) {

    fun toUiAction(): UiAction = UiAction(
        this.id,
        this.type,
        this.detail
    )

    companion object Parser {
        private const val ID = "id"
        private const val TYPE = "type"
        private const val DETAIL = "detail"

        // Null input gives null; an absent id or type becomes an empty string via optString, and
        // an absent or non-object detail stays null.
        @Throws(JSONException::class)
        fun read(jsonObject: JSONObject?): ActionPayload? = when (jsonObject) {
            null -> null
            else -> ActionPayload(
                id = jsonObject.optString(ID),
                type = jsonObject.optString(TYPE),
                detail = jsonObject.optJSONObject(DETAIL)?.let { JsonMaps.toMap(it) }
            )
        }
    }
}

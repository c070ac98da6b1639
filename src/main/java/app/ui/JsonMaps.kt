package app.ui

import org.json.JSONObject

/** Reads a JSON object as a map. */
object JsonMaps {
    /** One entry per key, its value as the object holds it; JSON null becomes null. */
    fun toMap(json: JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { key -> json.opt(key).takeUnless { it == JSONObject.NULL } }
}

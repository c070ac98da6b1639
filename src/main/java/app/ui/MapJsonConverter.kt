package app.ui

import androidx.room.TypeConverter
import org.json.JSONObject

/** Room converter of the chat database's parameter-map columns: a map is stored as a JSON object. */
object MapJsonConverter {
    @TypeConverter
    @JvmStatic
    fun fromMap(map: Map<String, String>?): String? = map?.let { JSONObject(it).toString() }

    @TypeConverter
    @JvmStatic
    fun toMap(json: String?): Map<String, String>? = json?.let { text ->
        val jsonObject = JSONObject(text)
        jsonObject.keys().asSequence().associateWith { jsonObject.getString(it) }
    }
}

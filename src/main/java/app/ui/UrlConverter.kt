package app.ui

import androidx.room.TypeConverter
import java.net.URL

/** Room converter of the chat database's URL columns: a URL is stored as its text, null as NULL. */
object UrlConverter {
    @TypeConverter
    @JvmStatic
    fun fromUrl(url: URL?): String? = url?.toString()

    @TypeConverter
    @JvmStatic
    fun toUrl(text: String?): URL? = text?.let { URL(it) }
}

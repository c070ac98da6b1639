package app.ui

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * The bank's dates in Eastern time: read from "yyyy-MM-dd'T'HH:mm:ss[.SSS]" or "yyyy-MM-dd", written
 * as "yyyy-MM-dd'T'HH:mm:ss.SSS" and formatted for queries as "yyyy-MM-dd".
 */
class CanadianDateAdapter @Inject constructor() : TypeAdapter<Date>() {

    private fun formatOf(pattern: String) = SimpleDateFormat(pattern, Locale.CANADA).apply {
        timeZone = TimeZone.getTimeZone("America/Toronto")
    }

    fun format(date: Date): String = formatOf("yyyy-MM-dd").format(date)

    fun parse(text: String): Date {
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
            try {
                return formatOf(pattern).parse(text) ?: continue
            } catch (e: ParseException) {
                // next pattern
            }
        }
        throw ParseException("not a date: $text", 0)
    }

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(formatOf("yyyy-MM-dd'T'HH:mm:ss.SSS").format(value))
    }

    override fun read(input: JsonReader): Date? {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        return parse(input.nextString())
    }
}

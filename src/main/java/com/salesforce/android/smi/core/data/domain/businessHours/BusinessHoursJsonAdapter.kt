/*
 * Converts BusinessHours to and from JSON through Moshi, using one shared Long adapter for both
 * fields. Reading matches each key against a prepared name table, skips unknown keys, and throws
 * if either field is null or absent. Writing emits both fields in a fixed order and rejects a null
 * value.
 */
package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [BusinessHours] as a JSON object
 * with the "startTime" and "endTime" properties.
 */
class BusinessHoursJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessHours>() {

    /**
     * The position of each name here is what selectName returns, so 0 means startTime and 1 means
     * endTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(), "startTime"
    )

    override fun toString(): String = StringBuilder(35).run {
        append("GeneratedJsonAdapter(BusinessHours)")
        toString()
    }

    override fun fromJson(reader: JsonReader): BusinessHours {
        reader.beginObject()
        var startTime: Long? = null
        var endTime: Long? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which is then skipped together
            // with its value.
            when (reader.selectName(options)) {
                0 -> {
                    startTime = longAdapter.fromJson(reader)
                    // A JSON null fails at once, before the object is finished.
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "startTime", reader)
                    }
                }
                1 -> {
                    endTime = longAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "endTime", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only after the whole object is read; for example, {"startTime": 5}
        // ends here with endTime reported missing.
        if (startTime == null) {
            throw Util.missingProperty("startTime", "startTime", reader)
        } else if (endTime == null) {
            throw Util.missingProperty("endTime", "endTime", reader)
        }
        return BusinessHours(startTime, endTime)
    }

    override fun toJson(writer: JsonWriter, value_: BusinessHours?) {
        // To write a null value, this adapter must be wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("startTime")
            longAdapter.toJson(writer, value_.startTime)
            name("endTime")
            longAdapter.toJson(writer, value_.endTime)
            endObject()
        }
    }
}

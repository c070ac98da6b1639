/*
 * Converts between JSON objects and NetworkPreChatLabels through Moshi, reading and writing one
 * required "display" string. fromJson walks the object's keys, matches them by position in
 * options, skips any other key, and fails if display is null or never appears; toJson writes the
 * single field back and rejects a null value unless the adapter is wrapped with nullSafe.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException

internal class NetworkPreChatLabelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPreChatLabels?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "display")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkPreChatLabels {
        reader.beginObject()
        var display_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "display"; a JSON null here raises unexpectedNull at once instead of
                // being stored, and a repeated key keeps the last value.
                0 -> display_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)
                -1 -> {
                    // -1 means the name is not in options; both the name and its value must be
                    // consumed so the reader stays aligned for the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // Reaching here without a display key, as with {"other": 1}, throws missingProperty.
        return NetworkPreChatLabels(
            display = display_ ?: throw Util.missingProperty("display", "display", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NetworkPreChatLabels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkPreChatLabels)"
}

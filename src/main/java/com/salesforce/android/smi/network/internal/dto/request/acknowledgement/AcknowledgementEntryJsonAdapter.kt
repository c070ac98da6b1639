/*
 * Maps AcknowledgementEntry to a JSON object with a single string field, conversationEntryId.
 * fromJson builds the entry through its public constructor, so conversationId always comes back
 * null, and toJson emits only the entry id.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class AcknowledgementEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcknowledgementEntry>() {
    private val options: Options = Options.of("conversationEntryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "conversationEntryId")

    @Volatile
    private var constructorRef: Constructor<AcknowledgementEntry>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter").append('(').append("AcknowledgementEntry").append(')')
        }

    override fun fromJson(reader: JsonReader): AcknowledgementEntry {
        var conversationEntryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the id raises unexpectedNull instead of being stored.
                    conversationEntryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationEntryId", "conversationEntryId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes whole nested objects or arrays, which keeps the reader
                    // lined up on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fails with missingProperty when the key never appeared, for example with {}.
        return AcknowledgementEntry(
            conversationEntryId = conversationEntryId ?: throw Util.missingProperty("conversationEntryId", "conversationEntryId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcknowledgementEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationEntryId")
        // Only conversationEntryId is written, even when the value passed in is an instance of a
        // subclass.
        stringAdapter.toJson(writer, value_.conversationEntryId)
        writer.endObject()
    }
}

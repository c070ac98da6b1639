/*
 * Reads and writes ReadAcknowledgeEntriesRequest in the same shape as the base entry adapter, with
 * one string key, conversationEntryId. It constructs the subclass directly rather than going
 * through the base adapter, so the decoded type stays ReadAcknowledgeEntriesRequest and its
 * conversationId is null.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ReadAcknowledgeEntriesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReadAcknowledgeEntriesRequest>() {
    /**
     * Index 0 in the selectName results stands for conversationEntryId; any other key yields -1.
     */
    private val options: Options = Options.of("conversationEntryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "conversationEntryId")

    @Volatile
    private var constructorRef: Constructor<ReadAcknowledgeEntriesRequest>? = null

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter").append('(').append("ReadAcknowledgeEntriesRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): ReadAcknowledgeEntriesRequest {
        var conversationEntryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the id throws unexpectedNull at once.
                    conversationEntryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationEntryId", "conversationEntryId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty, so {"other":1} fails after the unknown key has
        // been skipped.
        return ReadAcknowledgeEntriesRequest(
            conversationEntryId = conversationEntryId ?: throw Util.missingProperty("conversationEntryId", "conversationEntryId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReadAcknowledgeEntriesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationEntryId")
        // The inherited conversationEntryId is the only value written; conversationId stays out of
        // the output.
        stringAdapter.toJson(writer, value_.conversationEntryId)
        writer.endObject()
    }
}

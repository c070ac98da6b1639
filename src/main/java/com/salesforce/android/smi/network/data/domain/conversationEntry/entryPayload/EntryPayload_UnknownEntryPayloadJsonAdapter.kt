/*
 * Converts an unknown entry payload to and from a JSON object that holds only id and entryType,
 * and discards every other key in the input. Reading requires id, passes it to the constructor and
 * then assigns entryType if it is present. Writing always emits both keys in that order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class EntryPayload_UnknownEntryPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.UnknownEntryPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "entryType"
    )

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = moshi
        .adapter(
            ConversationEntryType::class.java,
            emptySet(),
            "entryType"
        )

    override fun toString(): String = buildString(
        capacity = 54
    ) {
        append("GeneratedJsonAdapter(EntryPayload.UnknownEntryPayload)")
    }

    override fun fromJson(
        reader: JsonReader
    ): EntryPayload.UnknownEntryPayload {
        reader.beginObject()
        var id: String? = null
        var entryType: ConversationEntryType? = null
        while (reader.hasNext()) {
            // Key positions follow options: "id" is 0 and "entryType" is 1; anything else is -1
            // and is skipped with its value, so extra payload content is lost on a round trip.
            val index = reader.selectName(
                options
            )
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    // A present but null id fails at once with unexpectedNull.
                    id = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    entryType = conversationEntryTypeAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "entryType",
                        "entryType",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A missing id throws missingProperty after endObject, once no more keys can supply it.
        return EntryPayload.UnknownEntryPayload(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        ).apply {
            // Without an entryType key, the payload keeps the entryType it holds after
            // construction.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EntryPayload.UnknownEntryPayload?
    ) {
        // Null input throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(
            "id"
        )
        stringAdapter.toJson(
            writer,
            value_.id
        )
        writer.name(
            "entryType"
        )
        conversationEntryTypeAdapter.toJson(
            writer,
            value_.entryType
        )
        writer.endObject()
    }
}

/*
 * Converts a typing-stopped indicator payload to and from a JSON object with the keys id,
 * timestamp and entryType. It uses the Moshi adapters held in its fields for each value type.
 * Reading fills nullable locals while walking the object's keys, then builds the payload from id
 * and timestamp and assigns entryType afterwards. Writing emits the three keys in a fixed order.
 * The field adapters are resolved once from the supplied Moshi instance and are shared by both
 * directions.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [EntryPayload.TypingStoppedIndicatorPayload].
 */
internal class EntryPayload_TypingStoppedIndicatorPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.TypingStoppedIndicatorPayload>() {

    /**
     * Json options.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "timestamp",
        "entryType"
    )

    /**
     * String Json adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * Long Json adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi
        .adapter(
            Long::class.java,
            emptySet(),
            "timestamp"
        )

    /**
     * Conversation entry type Json adapter.
     */
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = moshi
        .adapter(
            ConversationEntryType::class.java,
            emptySet(),
            "entryType"
        )

    override fun toString(): String = buildString(
        capacity = 64
    ) {
        append("GeneratedJsonAdapter(EntryPayload.TypingStoppedIndicatorPayload)")
    }

    override fun fromJson(
        reader: JsonReader
    ): EntryPayload.TypingStoppedIndicatorPayload {
        reader.beginObject()
        // Locals start null so a key that never appeared can be told apart from one that was read;
        // a repeated key overwrites the earlier value.
        var id: String? = null
        var timestamp: Long? = null
        var entryType: ConversationEntryType? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so "id" gives 0, "timestamp" 1 and
            // "entryType" 2, and any other key gives -1.
            val index = reader.selectName(
                options
            )
            if (index == -1) {
                // Both the name and its value must be skipped so the reader lands on the next key.
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, which is a
                    // different error from the key being absent.
                    id = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    timestamp = longAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "timestamp",
                        "timestamp",
                        reader
                    )
                }
                2 -> {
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
        // Required fields are checked only after the whole object is consumed, so a missing id or
        // timestamp surfaces as missingProperty at the end rather than partway through.
        reader.endObject()
        return EntryPayload.TypingStoppedIndicatorPayload(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            timestamp = timestamp ?: throw Util.missingProperty(
                "timestamp",
                "timestamp",
                reader
            )
        ).apply {
            // entryType is not a constructor argument, so it is set after construction; when the
            // key was absent the payload keeps whatever entryType it already holds.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EntryPayload.TypingStoppedIndicatorPayload?
    ) {
        if (value_ == null) {
            // Null is rejected rather than written; wrapping this adapter with nullSafe() is what
            // allows JSON null.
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
            "timestamp"
        )
        longAdapter.toJson(
            writer,
            value_.timestamp
        )
        // entryType is always written, even though reading treats it as optional.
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

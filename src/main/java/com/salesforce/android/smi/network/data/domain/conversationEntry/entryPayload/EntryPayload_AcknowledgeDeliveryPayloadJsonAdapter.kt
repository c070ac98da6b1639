/*
 * Converts an acknowledge-delivery payload to and from a JSON object with Moshi. The delegate
 * adapters for strings, longs and entry types are fetched once, when the adapter is built, and
 * reused on every call. Reading matches each key against a fixed name table, rejects explicit
 * nulls and skips unknown keys. It then builds the payload, requiring the three identifier and
 * timestamp fields. Writing always emits all four keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EntryPayload_AcknowledgeDeliveryPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.AcknowledgeDeliveryPayload>() {
    /**
     * The order of these names sets the index that selectName returns, so it must stay in step
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "acknowledgedConversationEntryIdentifier",
            "acknowledgementTimestamp", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "acknowledgementTimestamp")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    /**
     * The capacity of 61 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 39
     * for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("EntryPayload.AcknowledgeDeliveryPayload")
            append(')')
        }

    override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeDeliveryPayload {
        // Null means the key has not been seen yet; if a key repeats, the last value read wins.
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> acknowledgedConversationEntryIdentifier = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("acknowledgedConversationEntryIdentifier",
                        "acknowledgedConversationEntryIdentifier", reader)
                2 -> acknowledgementTimestamp = longAdapter.fromJson(reader) ?: throw
                    unexpectedNull("acknowledgementTimestamp", "acknowledgementTimestamp",
                        reader)
                3 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw
                    unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty here, after the whole object
        // has been consumed.
        return EntryPayload.AcknowledgeDeliveryPayload(
            id = id ?: throw missingProperty("id", "id", reader),
            acknowledgedConversationEntryIdentifier =
                acknowledgedConversationEntryIdentifier ?: throw
            missingProperty("acknowledgedConversationEntryIdentifier",
                "acknowledgedConversationEntryIdentifier", reader),
            acknowledgementTimestamp = acknowledgementTimestamp ?: throw
            missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
        ).apply {
            // When entryType is absent from the JSON, the value set by the constructor is left
            // unchanged.
            if (entryType != null) {
                this.entryType = entryType
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: EntryPayload.AcknowledgeDeliveryPayload?) {
        // Null payloads are refused here; the nullSafe wrapper is needed to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("acknowledgedConversationEntryIdentifier")
        stringAdapter.toJson(writer, value.acknowledgedConversationEntryIdentifier)
        writer.name("acknowledgementTimestamp")
        longAdapter.toJson(writer, value.acknowledgementTimestamp)
        writer.name("entryType")
        // entryType is written every time, even though reading treats it as optional.
        conversationEntryTypeAdapter.toJson(writer, value.entryType)
        writer.endObject()
    }
}

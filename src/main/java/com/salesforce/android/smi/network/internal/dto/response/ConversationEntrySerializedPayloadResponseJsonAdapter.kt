/*
 * Converts between JSON objects and ConversationEntrySerializedPayloadResponse values with Moshi.
 * fromJson walks the object's keys and matches each against a fixed name table. It decodes each
 * value with one of four delegate adapters and holds it in a local until the object ends, then
 * builds the response, failing if any of the seven values is absent or explicitly null. toJson
 * writes the same seven keys, in table order, through the same delegates, so fromJson can read its
 * output back. The JSON keys entryPayload and transcriptedTimestamp map to the properties payload
 * and timestamp.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConversationEntrySerializedPayloadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationEntrySerializedPayloadResponse>() {

    /**
     * selectName returns a key's position in this table, and the when branches in fromJson depend
     * on that order; for example entryType is index 3, so inserting or reordering a name shifts
     * every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "senderDisplayName",
            "sender",
            "entryPayload",
            "entryType",
            "identifier",
            "clientTimestamp",
            "transcriptedTimestamp"
    )

    /**
     * One String delegate serves senderDisplayName, entryPayload and identifier; the name passed
     * here is only the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "senderDisplayName")

    private val coreParticipantAdapter: JsonAdapter<CoreParticipant> = moshi.adapter(CoreParticipant::class.java,
            emptySet(), "sender")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = moshi.adapter(ConversationEntryType::class.java,
            emptySet(), "entryType")

    /**
     * Shared by both clientTimestamp and transcriptedTimestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "clientTimestamp")

    @Volatile
    private var constructorRef: Constructor<ConversationEntrySerializedPayloadResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConversationEntrySerializedPayloadResponse)"

    override fun fromJson(reader: JsonReader): ConversationEntrySerializedPayloadResponse {
        // Values decoded so far live in nullable locals, so key order in the input does not
        // matter, and a key that appears twice keeps its later value.
        var senderDisplayName: String? = null
        var sender: CoreParticipant? = null
        var payload: String? = null
        var entryType: ConversationEntryType? = null
        var identifier: String? = null
        var clientTimestamp: Long? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    senderDisplayName = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once with unexpectedNull, naming both
                    // the property and the JSON key, instead of waiting for the missing-key check
                    // after endObject.
                    if (senderDisplayName == null) {
                        throw Util.unexpectedNull("senderDisplayName",
                                "senderDisplayName", reader)
                    }
                }
                1 -> {
                    sender = coreParticipantAdapter.fromJson(reader)
                    if (sender == null) {
                        throw Util.unexpectedNull("sender", "sender", reader)
                    }
                }
                2 -> {
                    payload = stringAdapter.fromJson(reader)
                    if (payload == null) {
                        // The error names the property payload together with its JSON key
                        // entryPayload, matching the mapping in options.
                        throw Util.unexpectedNull("payload", "entryPayload",
                                reader)
                    }
                }
                3 -> {
                    entryType = conversationEntryTypeAdapter.fromJson(reader)
                    if (entryType == null) {
                        throw Util.unexpectedNull("entryType", "entryType", reader)
                    }
                }
                4 -> {
                    identifier = stringAdapter.fromJson(reader)
                    if (identifier == null) {
                        throw Util.unexpectedNull("identifier", "identifier",
                                reader)
                    }
                }
                5 -> {
                    clientTimestamp = longAdapter.fromJson(reader)
                    if (clientTimestamp == null) {
                        throw Util.unexpectedNull("clientTimestamp",
                                "clientTimestamp", reader)
                    }
                }
                6 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        // Here the property timestamp is reported along with its JSON key
                        // transcriptedTimestamp.
                        throw Util.unexpectedNull("timestamp",
                                "transcriptedTimestamp", reader)
                    }
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent keys are only detected after the object is closed: each ?: throws missingProperty
        // for the first unset value in argument order, so an object lacking both sender and
        // identifier reports sender.
        reader.endObject()
        // The last constructor parameter keeps its default value
        return ConversationEntrySerializedPayloadResponse(
                senderDisplayName ?: throw Util.missingProperty("senderDisplayName",
                        "senderDisplayName", reader),
                sender ?: throw Util.missingProperty("sender", "sender", reader),
                payload ?: throw Util.missingProperty("payload", "entryPayload", reader),
                entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
                identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                clientTimestamp ?: throw Util.missingProperty(
                        "clientTimestamp", "clientTimestamp", reader),
                timestamp ?: throw Util.missingProperty("timestamp",
                        "transcriptedTimestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConversationEntrySerializedPayloadResponse?) {
        // A null value is refused instead of being written as JSON null; callers that need null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options and use the JSON names, so entryPayload
        // carries payload and transcriptedTimestamp carries timestamp.
        writer.beginObject()
        writer.name("senderDisplayName")
        stringAdapter.toJson(writer, value_.senderDisplayName)
        writer.name("sender")
        coreParticipantAdapter.toJson(writer, value_.sender)
        writer.name("entryPayload")
        stringAdapter.toJson(writer, value_.payload)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("clientTimestamp")
        longAdapter.toJson(writer, value_.clientTimestamp)
        writer.name("transcriptedTimestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}

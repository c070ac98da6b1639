/*
 * Converts Message.ChoicesMessage to and from a JSON object with Moshi. fromJson reads keys in any
 * order, matching each through the options table and handing it to one of the per-type adapters
 * built from the Moshi instance, while mask2 records which optional fields appeared. When all
 * three optional fields were seen it calls the constructor directly; otherwise it calls a
 * default-argument constructor that is looked up by reflection once and cached in constructorRef.
 * isNewMessagingSession is not a constructor argument and is assigned after construction. toJson
 * writes all six keys in a fixed order, with the content property under the key "choices".
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Message_ChoicesMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message.ChoicesMessage>() {
    /**
     * The position of each name here is the value selectName returns, so this order must match the
     * when branches in fromJson; adding or moving a key means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "inReplyToMessageId", "choices", "channelAddressIdentifier", "routingAttributes",
        "isNewMessagingSession")

    /**
     * The last argument to each moshi.adapter call names the property for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by inReplyToMessageId and channelAddressIdentifier, because both are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    private val choicesFormatAdapter: JsonAdapter<ChoicesFormat> =
        moshi.adapter(ChoicesFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "routingAttributes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    /**
     * Capacity 44 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 22
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Message.ChoicesMessage").append(')') }

    override fun fromJson(reader: JsonReader): Message.ChoicesMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var content: ChoicesFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        var isNewMessagingSession: Boolean? = null
        // Records whether the key appeared at all. An explicit JSON null still overwrites the
        // property, and an absent key leaves the value the new instance already holds.
        var isNewMessagingSessionSet = false
        // Starts with every bit set. Branches 1, 3 and 4 clear bits worth 2, 16 and 32, so when
        // all three keys are present the value is -1 - 50 = -51.
        var mask2 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped with their whole value, so extra fields
            // do not fail parsing. If a key repeats, its later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // id is required. A JSON null fails here, and a missing key is caught after
                    // the loop by missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // Clears the bit even when the value is null, so an explicit null reaches the
                    // constructor in place of the default.
                    mask2 = mask2 and (2.inv())
                }
                2 -> {
                    content = choicesFormatAdapter.fromJson(reader)
                    if (content == null) {
                        // The Kotlin property is content but the JSON key is choices, and the
                        // error message carries both names.
                        throw Util.unexpectedNull("content", "choices", reader)
                    }
                }
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (16.inv())
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask2 = mask2 and (32.inv())
                }
                5 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSessionSet = true
                }
            }
        }
        reader.endObject()
        // -51: every optional property was present, so no defaults are needed
        val result = if (mask2 == -51) {
            @Suppress("UNCHECKED_CAST")
            val localId = id ?: throw Util.missingProperty("id", "id", reader)

            @Suppress("UNCHECKED_CAST")
            val localContent = content ?: throw Util.missingProperty("content", "choices", reader)
            // The fourth, Message-typed parameter is not passed, so it takes its default.
            Message.ChoicesMessage(
                id = localId,
                inReplyToMessageId = inReplyToMessageId,
                content = localContent,
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes,
            )
        } else {
            // Looks up the synthetic default-argument constructor: the six declared parameter
            // types, then an Int bitmask and the DefaultConstructorMarker. Later calls reuse
            // constructorRef.
            val localConstructor: Constructor<Message.ChoicesMessage> = this.constructorRef ?:
            Message.ChoicesMessage::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, ChoicesFormat::class.java,
                Message::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            @Suppress("UNCHECKED_CAST")
            val localId = id ?: throw Util.missingProperty("id", "id", reader)

            @Suppress("UNCHECKED_CAST")
            val localContent = content ?: throw Util.missingProperty("content", "choices", reader)
            // A set bit in mask2 makes the constructor use that position's default. Bit 3 is never
            // cleared, so the null Message argument is always replaced by its default. For
            // example, JSON holding only id and choices leaves mask2 at -1, so all three optional
            // fields take their defaults.
            localConstructor.newInstance(
                localId,
                inReplyToMessageId,
                localContent,
                null,
                channelAddressIdentifier,
                routingAttributes,
                mask2,
                null,
            )
        }
        // Runs after either construction path, because this property is set on the instance, not
        // passed to a constructor.
        if (isNewMessagingSessionSet) {
            result.isNewMessagingSession = isNewMessagingSession
        }
        return result
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to others. If two first calls
     * race, each looks the constructor up, and the later store replaces an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<Message.ChoicesMessage>? = null

    /**
     * Writes every key, including null values. Whether a null field appears in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Message.ChoicesMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)

        writer.name("choices")
        // content is written under the key choices, the same key fromJson reads it from.
        choicesFormatAdapter.toJson(writer, value_.content)

        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)

        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)

        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)

        writer.endObject()
    }
}

/*
 * Converts Message.StaticContentMessage to and from JSON, and stores the Kotlin property content
 * under the key staticContent. fromJson walks the object key by key and delegates each value to a
 * per-type adapter obtained from Moshi. It also clears bits in a mask for the optional constructor
 * arguments it finds. A fully cleared set of those bits allows a plain constructor call. Otherwise
 * the defaults constructor is fetched by reflection once, kept in constructorRef, and given the
 * mask. isNewMessagingSession is set on the result only when its key was read, and toJson emits
 * all six keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Message_StaticContentMessageJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<Message.StaticContentMessage>() {
	/**
	 * The when branches in fromJson match on these indexes, so reordering the names changes which
	 * branch reads which key.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("id", "inReplyToMessageId", "staticContent", "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

	private val staticContentFormatAdapter: JsonAdapter<StaticContentFormat> = moshi.adapter(StaticContentFormat::class.java, emptySet(), "content")

	private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
		moshi.adapter(
			Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
			emptySet(),
			"routingAttributes",
		)

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

	/**
	 * Holds the reflected defaults constructor after its first use. Volatile publishes it across
	 * threads; concurrent first calls may each look it up, which does not change the result.
	 */
	@Volatile
	private var constructorRef: Constructor<Message.StaticContentMessage>? = null

	override fun toString(): String = StringBuilder(50).apply { append("GeneratedJsonAdapter(").append("Message.StaticContentMessage").append(')') }.toString()

	@Suppress("UNCHECKED_CAST")
	override fun fromJson(reader: JsonReader): Message.StaticContentMessage {
		var id: String? = null
		var inReplyToMessageId: String? = null
		var content: StaticContentFormat? = null
		var channelAddressIdentifier: String? = null
		var routingAttributes: Map<String, Any?>? = null
		var isNewMessagingSession: Boolean? = null
		var `isNewMessagingSession$assigned` = false
		// Starts with all bits set, meaning every defaultable parameter uses its default until its
		// key is read.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Both the name and its value must be consumed to keep the reader positioned
					// at the next key.
					reader.skipName()
					reader.skipValue()
				}
				// A JSON null for id fails here as an unexpected null; a missing id fails after
				// the loop as a missing property.
				0 ->
					id =
						stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("id", "id", reader)
				1 -> {
					inReplyToMessageId = nullableStringAdapter.fromJson(reader)
					// Clears bit 1, which matches the inReplyToMessageId parameter.
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 ->
					content =
						staticContentFormatAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("content", "staticContent", reader)
				3 -> {
					channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
					// Clears bit 4; parameter index 3, typed Message, has no JSON key, so its bit
					// is never cleared.
					mask0 = mask0 and 0xffffffef.toInt()
				}
				4 -> {
					routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}
				5 -> {
					isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
					// The flag separates an absent key from an explicit null, so an explicit null
					// still overwrites the property.
					`isNewMessagingSession$assigned` = true
				}
			}
		}
		reader.endObject()
		// The mask equals 0xffffffcd only when bits 1, 4 and 5 were all cleared. With only id and
		// staticContent present, the mask stays -1 and the reflective path supplies all three
		// defaults.
		val localResult: Message.StaticContentMessage =
			if (mask0 == 0xffffffcd.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
				@Suppress("UNCHECKED_CAST")
				Message.StaticContentMessage(
					id = id ?: throw Util.missingProperty("id", "id", reader),
					inReplyToMessageId = inReplyToMessageId,
					content = content ?: throw Util.missingProperty("content", "staticContent", reader),
					channelAddressIdentifier = channelAddressIdentifier,
					routingAttributes = routingAttributes,
				)
			} else {
// Reflectively invoke the synthetic defaults constructor (lazily looked up)
				@Suppress("UNCHECKED_CAST")
				var localConstructor = this.constructorRef
				val constructorVal: Constructor<Message.StaticContentMessage>
				// The lookup signature must list the declared parameter types in order, then the
				// Int mask and the DEFAULT_CONSTRUCTOR_MARKER type; any mismatch makes
				// getDeclaredConstructor throw.
				if (localConstructor == null) {
					@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
					constructorVal = Message.StaticContentMessage::class.java.getDeclaredConstructor(
						String::class.java,
						String::class.java,
						StaticContentFormat::class.java,
						Message::class.java,
						String::class.java,
						Map::class.java,
						Int::class.javaPrimitiveType,
						Util.DEFAULT_CONSTRUCTOR_MARKER,
					)
					this.constructorRef = constructorVal
				} else {
					constructorVal = localConstructor
				}
				// Arguments follow the same order as the lookup. The Message slot gets null
				// because its set bit selects the default, and the final null fills the marker
				// parameter.
				@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
				constructorVal.newInstance(
					id ?: throw Util.missingProperty("id", "id", reader),
					inReplyToMessageId,
					content ?: throw Util.missingProperty("content", "staticContent", reader),
					null,
					channelAddressIdentifier,
					routingAttributes,
					mask0,
					null,
				)
			}
		// Assigned after construction because this property is not part of the constructor.
		if (`isNewMessagingSession$assigned`) {
			localResult.isNewMessagingSession = isNewMessagingSession
		}
		return localResult
	}

	override fun toJson(writer: JsonWriter, value_: Message.StaticContentMessage?) {
		// A null value is refused; wrapping with nullSafe() is required to write JSON null for the
		// whole object.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)

		writer.name("inReplyToMessageId")
		nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)

		// Written under staticContent rather than the property name, so output can be read back by
		// fromJson.
		writer.name("staticContent")
		staticContentFormatAdapter.toJson(writer, value_.content)

		writer.name("channelAddressIdentifier")
		nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)

		writer.name("routingAttributes")
		nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)

		writer.name("isNewMessagingSession")
		nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)

		writer.endObject()
	}
}

/*
 * Converts ConversationEntryEventResponse to and from JSON, reading four required fields in any
 * order. The UUID and the nested conversation entry are handed to adapters obtained from the given
 * Moshi instance. fromJson collects each field into a nullable local and skips unknown keys. It
 * builds the object only after the closing brace, and throws if any field was null or missing.
 * toJson writes the same four keys in declaration order and rejects a null value.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

internal class ConversationEntryEventResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationEntryEventResponse>() {
  /**
   * Positions 0 to 3 must match the when branches in fromJson, since reordering one without the
   * other would assign values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "channelPlatformKey", "conversationId", "channelType",
          "conversationEntry")

  @Suppress("INFERRED_TYPE_VARIABLE_INTO_EMPTY_INTERSECTION_WARNING")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "channelPlatformKey")

  @Suppress("INFERRED_TYPE_VARIABLE_INTO_EMPTY_INTERSECTION_WARNING")
  private val uuidAdapter: JsonAdapter<UUID> =
      moshi.adapter(UUID::class.java, emptySet(), "conversationId")

  @Suppress("INFERRED_TYPE_VARIABLE_INTO_EMPTY_INTERSECTION_WARNING")
  private val conversationEntrySerializedPayloadResponseAdapter:
      JsonAdapter<ConversationEntrySerializedPayloadResponse> =
      moshi.adapter(
          ConversationEntrySerializedPayloadResponse::class.java,
          emptySet(), "conversationEntry")

  override fun toString(): String = "GeneratedJsonAdapter(ConversationEntryEventResponse)"

  override fun fromJson(reader: JsonReader): ConversationEntryEventResponse {
    var channelPlatformKey: String? = null
    var conversationId: UUID? = null
    var channelType: String? = null
    var conversationEntry: ConversationEntrySerializedPayloadResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channelPlatformKey = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("channelPlatformKey", "channelPlatformKey", reader)
        1 -> conversationId = uuidAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
        2 -> channelType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("channelType", "channelType", reader)
        // The nested entry is parsed entirely by its own adapter, so that adapter's rules apply
        // here, and a JSON null still fails through unexpectedNull.
        3 -> conversationEntry = conversationEntrySerializedPayloadResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "conversationEntry", "conversationEntry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so unknown
          // structured fields do not break the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a payload lacking channelType passes the loop but throws missingProperty here,
    // naming that field.
    return ConversationEntryEventResponse(
        channelPlatformKey = channelPlatformKey ?: throw Util.missingProperty(
            "channelPlatformKey", "channelPlatformKey", reader),
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversationId", reader),
        channelType = channelType ?: throw Util.missingProperty("channelType",
            "channelType", reader),
        conversationEntry = conversationEntry ?: throw Util.missingProperty(
            "conversationEntry", "conversationEntry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationEntryEventResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelPlatformKey")
    stringAdapter.toJson(writer, value_.channelPlatformKey)
    writer.name("conversationId")
    uuidAdapter.toJson(writer, value_.conversationId)
    writer.name("channelType")
    stringAdapter.toJson(writer, value_.channelType)
    writer.name("conversationEntry")
    conversationEntrySerializedPayloadResponseAdapter.toJson(writer, value_.conversationEntry)
    writer.endObject()
  }
}

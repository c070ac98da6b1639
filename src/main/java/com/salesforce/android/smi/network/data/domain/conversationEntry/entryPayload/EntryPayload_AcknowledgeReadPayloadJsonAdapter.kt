/*
 * Converts EntryPayload.AcknowledgeReadPayload to and from a JSON object with Moshi. fromJson
 * matches each key against a fixed name table and reads its value through an adapter for that
 * type. It builds the payload only once the object closes, so keys may arrive in any order. Three
 * fields are required and go to the constructor, while entryType is optional and is set on the
 * built object afterwards. toJson writes all four fields in a fixed order with the same adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class EntryPayload_AcknowledgeReadPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.AcknowledgeReadPayload>() {
  /**
   * selectName returns indices that follow this list, so the branches in fromJson must keep the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "acknowledgedConversationEntryIdentifier", "acknowledgementTimestamp", "entryType")

  /**
   * One adapter serves both string fields, id and acknowledgedConversationEntryIdentifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "acknowledgementTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * The capacity of 57 is the exact length of the result: 21 for the prefix, 35 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EntryPayload.AcknowledgeReadPayload").append(')')
  }

  public override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeReadPayload {
    var id: String? = null
    var acknowledgedConversationEntryIdentifier: String? = null
    var acknowledgementTimestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives the index of the matched key in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, so a local that is still null after the loop
          // always means the key never appeared.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          acknowledgedConversationEntryIdentifier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("acknowledgedConversationEntryIdentifier",
                  "acknowledgedConversationEntryIdentifier", reader)
        }
        2 -> {
          acknowledgementTimestamp = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("acknowledgementTimestamp",
                  "acknowledgementTimestamp", reader)
        }
        3 -> {
          entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("entryType", "entryType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects and arrays, so unknown fields of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that is missing fails here, after the whole object has been consumed, and the
    // thrown exception names the property.
    return EntryPayload.AcknowledgeReadPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier ?:
            throw Util.missingProperty("acknowledgedConversationEntryIdentifier",
            "acknowledgedConversationEntryIdentifier", reader),
        acknowledgementTimestamp = acknowledgementTimestamp ?:
            throw Util.missingProperty("acknowledgementTimestamp",
            "acknowledgementTimestamp", reader)
    ).also {
        // If entryType was absent, the constructor's value stays. For example,
        // {"id":"a","acknowledgedConversationEntryIdentifier":"b","acknowledgementTimestamp":5}
        // keeps the default entryType.
        it.entryType = entryType ?: it.entryType
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeReadPayload?) {
    // Null is refused instead of written. Callers that need null output must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("acknowledgedConversationEntryIdentifier")
    stringAdapter.toJson(writer, value_.acknowledgedConversationEntryIdentifier)
    writer.name("acknowledgementTimestamp")
    longAdapter.toJson(writer, value_.acknowledgementTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}

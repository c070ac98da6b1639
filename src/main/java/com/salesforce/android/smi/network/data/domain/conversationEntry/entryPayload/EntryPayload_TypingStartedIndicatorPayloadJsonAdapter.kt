/*
 * Converts TypingStartedIndicatorPayload entries to and from JSON with Moshi. It uses String, Long
 * and ConversationEntryType adapters resolved once in the constructor. fromJson needs id and
 * timestamp, ignores unknown keys, and sets entryType after construction only if the key appeared.
 * toJson writes all three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * public class EntryPayload.TypingStartedIndicatorPayload(
 *   public val id: kotlin.String,
 *   public val timestamp: kotlin.Long,
 * )
 * ```
 */
public class EntryPayload_TypingStartedIndicatorPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.TypingStartedIndicatorPayload>() {
  /**
   * The index of each name here is what selectName returns and what the when in fromJson matches
   * on, so these names and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "timestamp", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * 64 is the exact result length: 21 prefix characters, 42 class-name characters and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("EntryPayload.TypingStartedIndicatorPayload").append(')')
  }

  /**
   * A key carrying JSON null throws unexpectedNull as soon as it is read. A missing id or
   * timestamp throws missingProperty only after the closing brace is consumed. With duplicate
   * keys, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): EntryPayload.TypingStartedIndicatorPayload {
    var id: String? = null
    var timestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType",
            "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // entryType is not among the constructor arguments; only id and timestamp are needed to build
    // the payload.
    return EntryPayload.TypingStartedIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    ).apply {
      // When entryType was absent, the property is set to its own value, so the constructed value
      // survives.
      this.entryType = entryType ?: this.entryType
    }
  }

  /**
   * A null argument throws rather than writing JSON null; callers that need null must use
   * nullSafe(). Otherwise id, timestamp and entryType are always written, in that order.
   */
  public override fun toJson(writer: JsonWriter,
      value_: EntryPayload.TypingStartedIndicatorPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}

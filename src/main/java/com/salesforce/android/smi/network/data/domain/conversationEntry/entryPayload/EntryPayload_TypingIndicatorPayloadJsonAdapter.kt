/*
 * Converts TypingIndicatorPayload entries to and from JSON with Moshi. It holds String, Long and
 * ConversationEntryType adapters that are looked up once at construction. fromJson needs id and
 * startedTimestamp, skips unknown keys, and copies entryType onto the built payload only when the
 * key was given. toJson emits id, startedTimestamp and entryType in that fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * public class EntryPayload.TypingIndicatorPayload(
 *   public val id: kotlin.String,
 *   public val startedTimestamp: kotlin.Long,
 * )
 * ```
 */
public class EntryPayload_TypingIndicatorPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
  /**
   * selectName maps these names to 0, 1 and 2 in this order; the branches in fromJson depend on
   * those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "startedTimestamp", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * startedTimestamp is decoded as a Long, and an explicit JSON null for it is rejected in
   * fromJson rather than stored.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startedTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * 57 is the exact length: 21 characters of prefix, 35 of class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EntryPayload.TypingIndicatorPayload").append(')')
  }

  /**
   * Values land in nullable locals as keys arrive in any order, and a repeated key overwrites the
   * earlier value. Explicit nulls throw immediately. A required key that never appeared throws
   * missingProperty once the object is closed.
   */
  public override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
    var id: String? = null
    var startedTimestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> startedTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedTimestamp",
            "startedTimestamp", reader)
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
    // For example, an object with only id and entryType fails here on startedTimestamp, after the
    // entire object has been consumed.
    return EntryPayload.TypingIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startedTimestamp = startedTimestamp ?: throw Util.missingProperty("startedTimestamp",
            "startedTimestamp", reader)
    ).apply {
      // Without an entryType key, the elvis writes back the property's existing value, so the
      // payload keeps what it was constructed with.
      this.entryType = entryType ?: this.entryType
    }
  }

  /**
   * Every call writes all three keys. A null argument throws a NullPointerException; to allow JSON
   * null, wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingIndicatorPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("startedTimestamp")
    longAdapter.toJson(writer, value_.startedTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}

/*
 * Converts RoutingWorkResultPayload entries to and from JSON with Moshi, using a String adapter, a
 * RoutingWorkType adapter and a ConversationEntryType adapter looked up once at construction.
 * fromJson requires id and workType, treats entryType as optional, and sets entryType on the built
 * payload only when the key was present. toJson always writes all three keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * public class EntryPayload.RoutingWorkResultPayload(
 *   public val id: kotlin.String,
 *   public val workType: RoutingWorkType,
 * )
 * ```
 */
public class EntryPayload_RoutingWorkResultPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.RoutingWorkResultPayload>() {
  /**
   * Indices 0, 1 and 2 of this table are the branch values in fromJson, so the order here must
   * stay in step with that when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "workType", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val routingWorkTypeAdapter: JsonAdapter<RoutingWorkType> =
      moshi.adapter(RoutingWorkType::class.java, emptySet(), "workType")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * 59 equals the result's length: a 21-character prefix, a 37-character class name and a closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EntryPayload.RoutingWorkResultPayload").append(')')
  }

  /**
   * A key holding JSON null fails right away through unexpectedNull. A missing id or workType
   * fails only after endObject, through missingProperty. A repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): EntryPayload.RoutingWorkResultPayload {
    var id: String? = null
    var workType: RoutingWorkType? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> workType = routingWorkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workType",
            "workType", reader)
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
    // entryType is not a constructor parameter, so it cannot be passed here and is applied to the
    // instance just built.
    return EntryPayload.RoutingWorkResultPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        workType = workType ?: throw Util.missingProperty("workType", "workType", reader)
    ).apply {
      // If entryType was absent, the property is reassigned its current value, which leaves the
      // payload unchanged.
      this.entryType = entryType ?: this.entryType
    }
  }

  /**
   * The output always contains id, workType and entryType in that order. A null payload throws
   * instead of writing JSON null, unless the adapter is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingWorkResultPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("workType")
    routingWorkTypeAdapter.toJson(writer, value_.workType)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}

/*
 * Converts RoutingResultPayload entries to and from JSON objects using Moshi. The constructor
 * looks up one delegate adapter per field type from the given Moshi, once, and both fromJson and
 * toJson reuse those adapters. fromJson matches each key against a fixed name table and keeps each
 * value in a nullable local. It then builds the payload from its six constructor fields and
 * overwrites entryType and isEwtAvailable only when the JSON carried them. toJson writes all eight
 * keys in one fixed order, so its output holds every key that fromJson reads.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * public class EntryPayload.RoutingResultPayload(
 *   public val id: kotlin.String,
 *   public val recordId: kotlin.String,
 *   public val failureType: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType,
 *   public val routingType: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType,
 *   public val failureReason: kotlin.String,
 *   public val estimatedWaitTime: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime,
 * )
 * ```
 */
public class EntryPayload_RoutingResultPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.RoutingResultPayload>() {
  /**
   * This is the key table for selectName. Each name's position is the index matched by the when
   * branches in fromJson, so reordering or inserting a name here must be mirrored there. The last
   * two names are not constructor parameters and are assigned after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "recordId",
      "failureType",
      "routingType",
      "failureReason",
      "estimatedWaitTime",
      "entryType",
      "isEwtAvailable")

  /**
   * This one String adapter decodes and encodes id, recordId and failureReason alike, even though
   * it was looked up under the name id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> = moshi.adapter(RoutingFailureType::class.java,
      emptySet(), "failureType")

  private val routingTypeAdapter: JsonAdapter<RoutingType> = moshi.adapter(RoutingType::class.java,
      emptySet(), "routingType")

  private val estimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime> =
      moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEwtAvailable")

  /**
   * The capacity of 55 is the exact length of the result: 21 characters of prefix, 33 of class
   * name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EntryPayload.RoutingResultPayload").append(')')
  }

  /**
   * Every local starts as null, which separates a key never seen from one that was read. A key
   * present with an explicit JSON null throws unexpectedNull at once. An absent required key
   * throws missingProperty only after the whole object has been read. If a key appears twice, the
   * later value replaces the earlier one.
   */
  public override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
    var id: String? = null
    var recordId: String? = null
    var failureType: RoutingFailureType? = null
    var routingType: RoutingType? = null
    var failureReason: String? = null
    var estimatedWaitTime: EstimatedWaitTime? = null
    var entryType: ConversationEntryType? = null
    var isEwtAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table, so the
      // order of keys in the input does not matter.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
            "recordId", reader)
        2 -> failureType = routingFailureTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failureType",
            "failureType", reader)
        3 -> routingType = routingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingType",
            "routingType", reader)
        4 -> failureReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failureReason",
            "failureReason", reader)
        5 -> estimatedWaitTime = estimatedWaitTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedWaitTime",
            "estimatedWaitTime", reader)
        6 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType",
            "entryType", reader)
        7 -> isEwtAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEwtAvailable",
            "isEwtAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too; otherwise the next hasNext and selectName would land on
          // that value instead of on the next name.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves an enclosing reader positioned at the token after this
    // object.
    reader.endObject()
    // Only the six constructor fields are required. For example, JSON that has every key except
    // failureReason still throws missingProperty naming failureReason.
    return EntryPayload.RoutingResultPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
        failureType = failureType ?: throw Util.missingProperty("failureType", "failureType", reader),
        routingType = routingType ?: throw Util.missingProperty("routingType", "routingType", reader),
        failureReason = failureReason ?: throw Util.missingProperty("failureReason", "failureReason", reader),
        estimatedWaitTime = estimatedWaitTime ?: throw Util.missingProperty("estimatedWaitTime",
            "estimatedWaitTime", reader)
    ).apply {
      // When a key was absent, its local is null and the elvis assigns the property its own
      // current value, so whatever the constructed payload already held is kept.
      this.entryType = entryType ?: this.entryType
      this.isEwtAvailable = isEwtAvailable ?: this.isEwtAvailable
    }
  }

  /**
   * fromJson accepts input without entryType or isEwtAvailable, but this method always writes all
   * eight names in the same order, those two included.
   */
  public override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingResultPayload?) {
    // A null payload is refused rather than written as JSON null; code that needs null output must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("recordId")
    stringAdapter.toJson(writer, value_.recordId)
    writer.name("failureType")
    routingFailureTypeAdapter.toJson(writer, value_.failureType)
    writer.name("routingType")
    routingTypeAdapter.toJson(writer, value_.routingType)
    writer.name("failureReason")
    stringAdapter.toJson(writer, value_.failureReason)
    writer.name("estimatedWaitTime")
    estimatedWaitTimeAdapter.toJson(writer, value_.estimatedWaitTime)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.name("isEwtAvailable")
    booleanAdapter.toJson(writer, value_.isEwtAvailable)
    writer.endObject()
  }
}

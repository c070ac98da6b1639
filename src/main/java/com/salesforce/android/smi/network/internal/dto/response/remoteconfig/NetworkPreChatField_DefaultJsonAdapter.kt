/*
 * Reads and writes a general pre-chat field as a JSON object with name, order, labels, type,
 * required and maxLength. fromJson collects each key into a nullable local and constructs the
 * field after the object closes. It fails on a JSON null or an absent key for every property
 * except labels. toJson writes the six keys in the same order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class NetworkPreChatField_DefaultJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPreChatField.Default>() {
  /**
   * Indices match the fromJson branches: 0 name, 1 order, 2 labels, 3 type, 4 required, 5
   * maxLength. Unlike the ChoiceList adapter, index 3 is type and there is no choiceListId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "type",
      "required", "maxLength")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
      "order")

  private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
      moshi.adapter(NetworkPreChatLabels::class.java, emptySet(), "labels")

  /**
   * Obtained from Moshi, so the JSON spelling accepted for each NetworkPreChatFieldType constant
   * is decided by that Moshi instance.
   */
  private val networkPreChatFieldTypeAdapter: JsonAdapter<NetworkPreChatFieldType> =
      moshi.adapter(NetworkPreChatFieldType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE,
      emptySet(), "required")

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkPreChatField.Default)"

  public override fun fromJson(reader: JsonReader): NetworkPreChatField.Default {
    var name: String? = null
    var order: Int? = null
    var labels: NetworkPreChatLabels? = null
    var type: NetworkPreChatFieldType? = null
    var required: Boolean? = null
    var maxLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. An unknown key such as choiceListId is skipped, so a
      // choice-list payload read here loses that id.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
        // Any enum value is accepted, ChoiceList included, because nothing ties the value to the
        // variant class.
        3 -> type = networkPreChatFieldTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        4 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        5 -> maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
            "maxLength", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"name":"n","order":1,"required":true,"maxLength":40} passes the name and order checks, then
    // throws missingProperty for type.
    return NetworkPreChatField.Default(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        labels = labels,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader)
    )
  }

  /**
   * Writes all six keys, including labels even when it is null.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkPreChatField.Default?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("labels")
    nullableNetworkPreChatLabelsAdapter.toJson(writer, value_.labels)
    writer.name("type")
    networkPreChatFieldTypeAdapter.toJson(writer, value_.type)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.endObject()
  }
}

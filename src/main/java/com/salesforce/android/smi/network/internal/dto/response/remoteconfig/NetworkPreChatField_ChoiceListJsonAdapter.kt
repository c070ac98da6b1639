/*
 * Reads and writes a choice-list pre-chat field as a JSON object with name, order, labels,
 * required, maxLength and choiceListId. fromJson collects each key into a nullable local and
 * constructs the field once the object ends. toJson writes the same six keys in that order. No
 * type key is read or written, since ChoiceList fixes its own type.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class NetworkPreChatField_ChoiceListJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPreChatField.ChoiceList>() {
  /**
   * Positions map to the when branches in fromJson: 0 name, 1 order, 2 labels, 3 required, 4
   * maxLength, 5 choiceListId. For example, a maxLength key yields 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels",
      "required", "maxLength", "choiceListId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
      "order")

  /**
   * Declared nullable, so a JSON null and an absent labels key both leave labels null without
   * error.
   */
  private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
      moshi.adapter(NetworkPreChatLabels::class.java, emptySet(), "labels")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE,
      emptySet(), "required")

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkPreChatField.ChoiceList)"

  public override fun fromJson(reader: JsonReader): NetworkPreChatField.ChoiceList {
    var name: String? = null
    var order: Int? = null
    var labels: NetworkPreChatLabels? = null
    var required: Boolean? = null
    var maxLength: Int? = null
    var choiceListId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        // Only branch without a null check, since labels is the one optional property.
        2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
        3 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        4 -> maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
            "maxLength", reader)
        5 -> choiceListId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("choiceListId", "choiceListId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are still null here and raise missingProperty, while
    // labels passes through as null. For example,
    // {"name":"a","order":1,"required":true,"maxLength":80} gets past the first four checks and
    // fails on choiceListId.
    return NetworkPreChatField.ChoiceList(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        labels = labels,
        required = required ?: throw Util.missingProperty("required", "required", reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
        choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId",
            "choiceListId", reader)
    )
  }

  /**
   * A null field is rejected here rather than written as JSON null; labels is still handed to its
   * adapter when it is null.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkPreChatField.ChoiceList?) {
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
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.name("choiceListId")
    stringAdapter.toJson(writer, value_.choiceListId)
    writer.endObject()
  }
}

/*
 * Converts NetworkBusinessHoursInfo to and from a JSON object with the keys name, isActive and
 * businessHours. Each field goes through an adapter taken from the Moshi instance at construction.
 * Reading gathers the fields into nullable locals in whatever key order they arrive, and builds
 * the object only after the whole JSON object is consumed. Writing emits the three keys in a fixed
 * order.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkBusinessHoursInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkBusinessHoursInfo>() {
  /**
   * The index order here decides the branches in fromJson: 0 is name, 1 is isActive and 2 is
   * businessHours.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isActive",
      "businessHours")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  /**
   * Built from a parameterized List type, so each element goes through Moshi's adapter for
   * NetworkBusinessHours.
   */
  private val listOfNetworkBusinessHoursAdapter: JsonAdapter<List<NetworkBusinessHours>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkBusinessHours::class.java),
      emptySet(), "businessHours")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkBusinessHoursInfo").append(')') }

  override fun fromJson(reader: JsonReader): NetworkBusinessHoursInfo {
    var name: String? = null
    var isActive: Boolean? = null
    var businessHours: List<NetworkBusinessHours>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options, and an explicit JSON null for any known key
      // throws.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)
        2 -> businessHours = listOfNetworkBusinessHoursAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("businessHours", "businessHours", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, its last value wins; if a key is absent, the matching missingProperty call
    // throws here.
    return NetworkBusinessHoursInfo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        businessHours = businessHours ?: throw Util.missingProperty("businessHours",
            "businessHours", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkBusinessHoursInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("businessHours")
    listOfNetworkBusinessHoursAdapter.toJson(writer, value_.businessHours)
    writer.endObject()
  }
}

/*
 * Converts NetworkBrandingToken to and from a JSON object with the keys n and v, skipping unknown
 * keys. n must be present and non-null. v may be absent or null, and then stays null.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkBrandingTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkBrandingToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("n", "v")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "n")

  /**
   * This separate nullable adapter lets a JSON null for v be accepted instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "v")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkBrandingToken").append(')') }

  override fun fromJson(reader: JsonReader): NetworkBrandingToken {
    var n: String? = null
    var v: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> n = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n", reader)
        // Unlike n, there is no null check here, so an explicit null replaces any earlier v.
        1 -> v = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkBrandingToken(
        n = n ?: throw Util.missingProperty("n", "n", reader),
        v = v
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkBrandingToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("n")
    stringAdapter.toJson(writer, value_.n)
    writer.name("v")
    // The name v is always written, but whether a null v appears in the output depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.v)
    writer.endObject()
  }
}

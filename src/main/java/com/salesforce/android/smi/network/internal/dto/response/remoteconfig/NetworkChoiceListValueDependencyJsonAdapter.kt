/*
 * Reads and writes NetworkChoiceListValueDependency, a pair of string ids, as a flat JSON object.
 * One Moshi string adapter serves both fields; fromJson fills two nullable locals by key, skips
 * unknown keys, and builds the result once the object ends, throwing if either id is absent or
 * null. toJson rejects a null value and writes parent before child.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkChoiceListValueDependencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkChoiceListValueDependency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parentChoiceListValueId",
      "childChoiceListValueId")
  /**
   * Both ids go through this single adapter; the name argument names the parent field even though
   * the adapter also serves the child.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "parentChoiceListValueId")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NetworkChoiceListValueDependency").append(')')
   }

  public override fun fromJson(reader: JsonReader): NetworkChoiceListValueDependency {
      var parentChoiceListValueId: String? = null
      var childChoiceListValueId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Index 0 is the parent id and 1 the child id, matching the order given to options.
        when (reader.selectName(options)) {
          0 -> parentChoiceListValueId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("parentChoiceListValueId", "parentChoiceListValueId", reader)
          1 -> childChoiceListValueId = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("childChoiceListValueId", "childChoiceListValueId", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.nextName()
            // Skipping lets {"parentChoiceListValueId":"a","childChoiceListValueId":"b","x":1}
            // still parse, with "x" ignored.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // With only the parent id present, this throws for childChoiceListValueId after the whole
      // object has been read.
      return NetworkChoiceListValueDependency(
        parentChoiceListValueId = parentChoiceListValueId ?: throw
            missingProperty("parentChoiceListValueId", "parentChoiceListValueId", reader),
        childChoiceListValueId = childChoiceListValueId ?: throw
            missingProperty("childChoiceListValueId", "childChoiceListValueId", reader)
      )
    }

  public override fun toJson(writer: JsonWriter, value_: NetworkChoiceListValueDependency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parentChoiceListValueId")
    stringAdapter.toJson(writer, value_.parentChoiceListValueId)
    writer.name("childChoiceListValueId")
    stringAdapter.toJson(writer, value_.childChoiceListValueId)
    writer.endObject()
  }
}

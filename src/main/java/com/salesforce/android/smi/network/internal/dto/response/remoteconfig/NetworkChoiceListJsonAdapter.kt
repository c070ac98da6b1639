/*
 * Reads and writes NetworkChoiceList as a JSON object with a string id and an array of
 * NetworkChoiceListValues, using adapters resolved from Moshi when this adapter is built. Parsing
 * accepts keys in any order, skips unrecognized ones, and requires both keys with non-null values
 * before constructing the result; writing always produces both keys, id first.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkChoiceListJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkChoiceList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("choiceListId", "choiceListValues")
  /**
   * The trailing name argument only labels this field in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "choiceListId")
  private val listOfNetworkChoiceListValuesAdapter:
      JsonAdapter<List<NetworkChoiceListValues>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkChoiceListValues::class.java), emptySet(), "choiceListValues")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NetworkChoiceList").append(')')
   }

  public override fun fromJson(reader: JsonReader): NetworkChoiceList {
      var choiceListId: String? = null
      var choiceListValues: List<NetworkChoiceListValues>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A present but null id, as in {"choiceListId": null}, throws here instead of being
          // treated as absent.
          0 -> choiceListId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("choiceListId",
              "choiceListId", reader)
          1 -> choiceListValues = listOfNetworkChoiceListValuesAdapter.fromJson(reader) ?: throw
              unexpectedNull("choiceListValues", "choiceListValues", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.nextName()
            // skipValue discards nested arrays or objects entirely, so extra fields of any shape
            // are tolerated.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Both checks run only after endObject has confirmed the object was fully consumed.
      return NetworkChoiceList(
        choiceListId = choiceListId ?: throw missingProperty("choiceListId", "choiceListId", reader),
        choiceListValues = choiceListValues ?: throw missingProperty("choiceListValues",
            "choiceListValues", reader)
      )
    }

  public override fun toJson(writer: JsonWriter, value_: NetworkChoiceList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choiceListId")
    stringAdapter.toJson(writer, value_.choiceListId)
    writer.name("choiceListValues")
    listOfNetworkChoiceListValuesAdapter.toJson(writer, value_.choiceListValues)
    writer.endObject()
  }
}

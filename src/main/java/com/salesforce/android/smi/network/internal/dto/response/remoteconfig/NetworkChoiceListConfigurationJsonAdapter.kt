/*
 * Reads and writes NetworkChoiceListConfiguration as a JSON object holding two arrays, handing
 * each array to a list adapter obtained from Moshi once at construction. fromJson gathers fields
 * in any order into nullable locals and builds the object only after the closing brace, so a
 * missing or null field throws instead of yielding a partial object. toJson emits both keys in a
 * fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkChoiceListConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkChoiceListConfiguration>() {
  /**
   * Position in this list is the index selectName returns: 0 for choiceList, 1 for
   * choiceListValueDependencies.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choiceList", "choiceListValueDependencies")
  private val listOfNetworkChoiceListAdapter: JsonAdapter<List<NetworkChoiceList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkChoiceList::class.java), emptySet(),
      "choiceList")
  private val listOfNetworkChoiceListValueDependencyAdapter:
      JsonAdapter<List<NetworkChoiceListValueDependency>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkChoiceListValueDependency::class.java), emptySet(), "choiceListValueDependencies")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NetworkChoiceListConfiguration").append(')')
   }

  public override fun fromJson(reader: JsonReader): NetworkChoiceListConfiguration {
      var choiceList: List<NetworkChoiceList>? = null
      var choiceListValueDependencies: List<NetworkChoiceListValueDependency>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // If a key appears twice the later value wins; a JSON null for either key throws at once
        // rather than being stored.
        when (reader.selectName(options)) {
          0 -> choiceList = listOfNetworkChoiceListAdapter.fromJson(reader) ?: throw
              unexpectedNull("choiceList", "choiceList", reader)
          1 -> choiceListValueDependencies =
              listOfNetworkChoiceListValueDependencyAdapter.fromJson(reader) ?: throw
              unexpectedNull("choiceListValueDependencies", "choiceListValueDependencies", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.nextName()
            // On -1 selectName has consumed nothing, so the name and its whole value are read off
            // here to keep the reader aligned.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // For example {"choiceList": []} gets through the loop but throws here because
      // choiceListValueDependencies was never set.
      return NetworkChoiceListConfiguration(
        choiceList = choiceList ?: throw missingProperty("choiceList", "choiceList", reader),
        choiceListValueDependencies = choiceListValueDependencies ?: throw
            missingProperty("choiceListValueDependencies", "choiceListValueDependencies", reader)
      )
    }

  public override fun toJson(writer: JsonWriter, value_: NetworkChoiceListConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order in the output is fixed, whatever order the input used.
    writer.beginObject()
    writer.name("choiceList")
    listOfNetworkChoiceListAdapter.toJson(writer, value_.choiceList)
    writer.name("choiceListValueDependencies")
    listOfNetworkChoiceListValueDependencyAdapter.toJson(writer, value_.choiceListValueDependencies)
    writer.endObject()
  }
}

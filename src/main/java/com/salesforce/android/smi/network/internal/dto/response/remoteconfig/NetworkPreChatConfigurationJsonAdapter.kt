/*
 * Converts the pre-chat configuration to and from a JSON object with keys formType, formFields and
 * hiddenFormFields. fromJson walks the object once and stores each known key in a nullable local.
 * It builds the result only after the closing brace, so absent keys can be reported. toJson writes
 * the three keys in that fixed order, and both list keys share one list adapter taken from the
 * Moshi instance at construction.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class NetworkPreChatConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPreChatConfiguration>() {
  /**
   * Position is what selectName returns in fromJson: 0 formType, 1 formFields, 2 hiddenFormFields;
   * any other key gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("formType", "formFields", "hiddenFormFields")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "formType")

  private val listOfNetworkPreChatFieldAdapter:
      JsonAdapter<List<NetworkPreChatField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPreChatField::class.java),
      emptySet(), "formFields")

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkPreChatConfiguration)"

  public override fun fromJson(reader: JsonReader): NetworkPreChatConfiguration {
    var formType: String? = null
    var formFields: List<NetworkPreChatField>? = null
    var hiddenFormFields: List<NetworkPreChatField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any of the three keys throws at once, while an empty array gives
      // an empty list; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 ->
            formType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formType",
                "formType", reader)
        1 -> formFields = listOfNetworkPreChatFieldAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("formFields", "formFields", reader)
        2 -> hiddenFormFields = listOfNetworkPreChatFieldAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hiddenFormFields", "hiddenFormFields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so missingProperty throws here, after endObject; for
    // example an object with only formType fails on formFields.
    return NetworkPreChatConfiguration(
        formType = formType ?: throw Util.missingProperty("formType", "formType", reader),
        formFields = formFields ?: throw Util.missingProperty("formFields", "formFields",
            reader),
        hiddenFormFields = hiddenFormFields ?: throw
            Util.missingProperty("hiddenFormFields", "hiddenFormFields", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkPreChatConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formType")
    stringAdapter.toJson(writer, value_.formType)
    writer.name("formFields")
    listOfNetworkPreChatFieldAdapter.toJson(writer, value_.formFields)
    writer.name("hiddenFormFields")
    listOfNetworkPreChatFieldAdapter.toJson(writer, value_.hiddenFormFields)
    writer.endObject()
  }
}

/*
 * Reads and writes a ChoicesResponseSelectionsFormat as a JSON object with one key,
 * "selectedOptions", holding a list of selection option items. The list adapter is taken from
 * Moshi once per adapter instance. fromJson scans the object, ignores every other key, and
 * requires that this key be present and not null. toJson writes only this key.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {
  /**
   * There is only one known key, so selectName returns 0 for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

  private val listOfSelectionsOptionItemAdapter:
      JsonAdapter<List<OptionItem.SelectionsOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.SelectionsOptionItem::class.java), emptySet(), "selectedOptions")

  override fun toString(): String =
      "GeneratedJsonAdapter(ChoicesResponseFormat.ChoicesResponseSelectionsFormat)"

  override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
    var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null here throws unexpectedNull, whereas an empty array is accepted and gives an
        // empty list.
        0 -> selectedOptions = listOfSelectionsOptionItemAdapter.fromJson(reader)
            ?: throw unexpectedNull("selectedOptions", "selectedOptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are consumed and ignored, so
          // {"selectedOptions":[],"formatType":"Selections"} parses without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, for example {}, missingProperty is thrown only now, after the
    // reader has passed the end of the object.
    return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
        selectedOptions = selectedOptions ?: throw missingProperty("selectedOptions",
            "selectedOptions", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?) {
    // Nullable input is refused here; writing null requires nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedOptions")
    // Each list element is written by the element adapter that Moshi resolves for
    // SelectionsOptionItem.
    listOfSelectionsOptionItemAdapter.toJson(writer, value_.selectedOptions)
    writer.endObject()
  }
}

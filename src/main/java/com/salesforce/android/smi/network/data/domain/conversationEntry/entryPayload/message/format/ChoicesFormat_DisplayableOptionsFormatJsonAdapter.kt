/*
 * Converts a ChoicesFormat.DisplayableOptionsFormat to and from a JSON object with the keys
 * "optionItems" and "text". The constructor gets a list adapter and a string adapter from the
 * given Moshi instance once, and both read and write delegate each field value to them. Reading
 * collects the fields into local variables while it walks the object and builds the result only
 * after the closing brace. Writing always emits both keys, in a fixed order.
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

public class ChoicesFormat_DisplayableOptionsFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChoicesFormat.DisplayableOptionsFormat>() {
  /**
   * selectName returns the position of a key in this table, so "optionItems" maps to 0 and "text"
   * maps to 1; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(ChoicesFormat.DisplayableOptionsFormat)"

  override fun fromJson(reader: JsonReader): ChoicesFormat.DisplayableOptionsFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins; for example {"text":"a","text":"b"} gives
      // text "b".
      when (reader.selectName(options)) {
        // A key whose value is JSON null fails at once with unexpectedNull, while a key that is
        // absent fails only after the loop, with missingProperty.
        0 -> optionItems =
            listOfTypedOptionItemAdapter.fromJson(reader) ?: throw unexpectedNull("optionItems",
                "optionItems", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "extra" is dropped together with its whole value, even a nested
          // object, so added server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run before the constructor, so a partly filled object is never built.
    return ChoicesFormat.DisplayableOptionsFormat(
        optionItems = optionItems ?: throw missingProperty("optionItems", "optionItems", reader),
        text = text ?: throw missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChoicesFormat.DisplayableOptionsFormat?) {
    // A null value is rejected here; writing null requires wrapping the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionItems")
    listOfTypedOptionItemAdapter.toJson(writer, value_.optionItems)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}

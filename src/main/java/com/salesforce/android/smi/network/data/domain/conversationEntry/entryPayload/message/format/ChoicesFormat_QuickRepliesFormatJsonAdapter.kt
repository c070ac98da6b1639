/*
 * Maps a ChoicesFormat.QuickRepliesFormat to and from a JSON object that holds an "optionItems"
 * list and a "text" string. It has the same shape as the displayable-options adapter: the field
 * adapters come from Moshi at construction, fromJson fills nullable locals while it scans the
 * keys, and the object is created once the scan ends. toJson writes the keys in declaration order.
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

public class ChoicesFormat_QuickRepliesFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChoicesFormat.QuickRepliesFormat>() {
  /**
   * The key order sets the indexes matched below: 0 is optionItems and 1 is text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(ChoicesFormat.QuickRepliesFormat)"

  override fun fromJson(reader: JsonReader): ChoicesFormat.QuickRepliesFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys can arrive in any order, and a repeated key overwrites the value read before it.
      when (reader.selectName(options)) {
        0 -> optionItems =
            listOfTypedOptionItemAdapter.fromJson(reader) ?: throw unexpectedNull("optionItems",
                "optionItems", reader)
        // An explicit null for text is an error, even though an absent text is also an error, each
        // through a different exception helper.
        1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run at construction time, so an object such as {"text":"hi"}
    // fails here for optionItems.
    return ChoicesFormat.QuickRepliesFormat(
        optionItems = optionItems ?: throw missingProperty("optionItems", "optionItems", reader),
        text = text ?: throw missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChoicesFormat.QuickRepliesFormat?) {
    // Null values are refused instead of being written as JSON null.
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

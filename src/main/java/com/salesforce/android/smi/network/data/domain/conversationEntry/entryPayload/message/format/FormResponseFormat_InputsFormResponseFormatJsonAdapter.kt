/*
 * Converts FormFormat.InputsFormResponseFormat to and from a JSON object with the keys formTitle
 * and inputValues, reading and writing both through adapters taken from the Moshi instance. Both
 * properties are required and neither has a default. So fromJson calls the constructor directly
 * once the object has been read, with no bitmask or reflection.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormResponseFormat_InputsFormResponseFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormResponseFormat.InputsFormResponseFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "inputValues")

  /**
   * This adapter is typed to the TitleItem base type, unlike the DefaultTitleItem adapter used for
   * InputsFormat, so the title is handled by whichever adapter Moshi holds for TitleItem.
   */
  private val titleItemAdapter: JsonAdapter<TitleItem> =
      moshi.adapter(TitleItem::class.java, emptySet(), "formTitle")

  private val listOfInputValueAdapter: JsonAdapter<List<InputValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputValue::class.java), emptySet(),
      "inputValues")

  override fun toString(): String = "GeneratedJsonAdapter(FormResponseFormat.InputsFormResponseFormat)"

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value. A key that is present with
   * JSON null throws unexpectedNull. A key that is absent throws missingProperty once the object
   * has been closed.
   */
  override fun fromJson(reader: JsonReader): FormResponseFormat.InputsFormResponseFormat {
    var formTitle: TitleItem? = null
    var inputValues: List<InputValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> formTitle = titleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formTitle",
            "formTitle", reader)
        1 -> inputValues = listOfInputValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputValues",
            "inputValues", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FormResponseFormat.InputsFormResponseFormat(
        formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
        inputValues = inputValues ?: throw Util.missingProperty("inputValues", "inputValues", reader)
    )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe to write JSON null instead. formTitle is
   * always written before inputValues.
   */
  override fun toJson(writer: JsonWriter, value_: FormResponseFormat.InputsFormResponseFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formTitle")
    titleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("inputValues")
    listOfInputValueAdapter.toJson(writer, value_.inputValues)
    writer.endObject()
  }
}

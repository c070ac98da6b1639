/*
 * Reads and writes a ChoiceList as a JSON object with two keys, passing each value to an adapter
 * taken from the Moshi instance at construction. fromJson walks the object once and fills locals
 * by key. It builds the ChoiceList only after the whole object is read, so key order does not
 * matter.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoiceListJsonAdapter(moshi: Moshi) : JsonAdapter<ChoiceList>() {
    /**
     * selectName returns the position of the key in this list, so the 0 and 1 branches below must
     * keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choiceListId", "choiceListValues")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "choiceListId")
    private val listOfChoiceListValueAdapter: JsonAdapter<List<ChoiceListValue>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChoiceListValue::class.java), emptySet(), "choiceListValues")

    override fun fromJson(reader: JsonReader): ChoiceList {
        var choiceListId: String? = null
        var choiceListValues: List<ChoiceListValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws here; a repeated key just overwrites
                // the earlier value.
                0 -> choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceListId", "choiceListId", reader)
                1 -> choiceListValues = listOfChoiceListValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceListValues", "choiceListValues", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty rather than building a partial
        // ChoiceList.
        return ChoiceList(
            choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId", reader),
            choiceListValues = choiceListValues ?: throw Util.missingProperty("choiceListValues", "choiceListValues", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChoiceList?) {
        // Null is rejected; callers that need null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value.choiceListId)
        writer.name("choiceListValues")
        listOfChoiceListValueAdapter.toJson(writer, value.choiceListValues)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChoiceList)"
    }
}

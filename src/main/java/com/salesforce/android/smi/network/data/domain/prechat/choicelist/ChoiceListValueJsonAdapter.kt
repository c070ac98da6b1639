/*
 * Converts a ChoiceListValue to and from a JSON object with five required fields: an int order,
 * the string fields choiceListValueName, choiceListValueId and label, and a boolean
 * isDefaultValue. fromJson walks the object once, routing each known key through the adapter for
 * its type into a nullable local, and skips unknown keys. Only after endObject does it build the
 * value, so an absent key is reported there and an explicit null is reported as soon as it is
 * read. toJson writes the same five keys back in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChoiceListValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoiceListValue>() {

    /**
     * selectName returns the index of a matched name here, so the when branches 0 to 4 in fromJson
     * must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order",
        "choiceListValueName",
        "choiceListValueId",
        "isDefaultValue",
        "label"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),/* name = */
        "order"
    )

    /**
     * One String adapter is shared by the three string fields: choiceListValueName,
     * choiceListValueId and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),/* name = */
        "choiceListValueName"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),/* name = */
        "isDefaultValue"
    )

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("ChoiceListValue")
            append(')')
        }
    }

    /**
     * Even the Int and Boolean locals are nullable, so a missing key is caught instead of quietly
     * defaulting. Without this, an absent order would become 0 and an absent isDefaultValue would
     * become false.
     */
    override fun fromJson(reader: JsonReader): ChoiceListValue {
        var order: Int? = null
        var choiceListValueName: String? = null
        var choiceListValueId: String? = null
        var isDefaultValue: Boolean? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name without the value would leave the value to be misread as
                    // the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    order = intAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("order", "order", reader)
                }
                1 -> {
                    choiceListValueName = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull(
                            "choiceListValueName", "choiceListValueName", reader)
                }
                2 -> {
                    choiceListValueId = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull(
                            "choiceListValueId", "choiceListValueId", reader)
                }
                3 -> {
                    isDefaultValue = booleanAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull(
                            "isDefaultValue", "isDefaultValue", reader)
                }
                4 -> {
                    label = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("label", "label", reader)
                }
            }
        }
        reader.endObject()

        // The missing-field checks run in argument order, so only the first gap is reported. For
        // example, if both order and label are absent, the error names order.
        return ChoiceListValue(
            order = order ?: throw Util.missingProperty("order", "order", reader),
            choiceListValueName = choiceListValueName ?: throw Util.missingProperty(
                "choiceListValueName", "choiceListValueName", reader),
            choiceListValueId = choiceListValueId ?: throw Util.missingProperty(
                "choiceListValueId", "choiceListValueId", reader),
            isDefaultValue = isDefaultValue ?: throw Util.missingProperty(
                "isDefaultValue", "isDefaultValue", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    /**
     * Every key is always written, in the same order as the options list, because none of the
     * properties can be null.
     */
    override fun toJson(writer: JsonWriter, value_: ChoiceListValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("choiceListValueName")
        stringAdapter.toJson(writer, value_.choiceListValueName)
        writer.name("choiceListValueId")
        stringAdapter.toJson(writer, value_.choiceListValueId)
        writer.name("isDefaultValue")
        booleanAdapter.toJson(writer, value_.isDefaultValue)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}

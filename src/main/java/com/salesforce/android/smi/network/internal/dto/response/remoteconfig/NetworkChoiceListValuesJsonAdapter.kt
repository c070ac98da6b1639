/*
 * Reads and writes NetworkChoiceListValues as a JSON object with Moshi, mapping its five fields
 * one-to-one onto JSON keys. fromJson stores each known key in a nullable local and skips unknown
 * keys. Only after the object closes does it build the value, so every field is required. toJson
 * writes the same five keys in a fixed order. The int, string and boolean adapters are fetched
 * once from the Moshi instance at construction and reused on every call, with the string adapter
 * shared by the three text fields.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkChoiceListValuesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkChoiceListValues>() {
    /**
     * The key order here defines the indices that selectName returns, so positions 0 to 4 must
     * stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order",
            "choiceListValueName", "choiceListValueId", "isDefaultValue", "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "choiceListValueName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isDefaultValue")

    override fun fromJson(reader: JsonReader): NetworkChoiceListValues {
        // Locals start null so that an absent key can be detected after the loop; a repeated key
        // simply overwrites the earlier value.
        var order: Int? = null
        var choiceListValueName: String? = null
        var choiceListValueId: String? = null
        var isDefaultValue: Boolean? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, whereas a missing
                // key only fails when the object is assembled after the loop.
                0 -> order = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("order", "order", reader)
                1 -> choiceListValueName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("choiceListValueName", "choiceListValueName", reader)
                2 -> choiceListValueId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("choiceListValueId", "choiceListValueId", reader)
                3 -> isDefaultValue = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isDefaultValue", "isDefaultValue", reader)
                4 -> label = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("label", "label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so if both order and label are absent, the
        // error reports order.
        return NetworkChoiceListValues(
                order = order ?: throw Util.missingProperty("order", "order", reader),
                choiceListValueName = choiceListValueName ?: throw
                        Util.missingProperty("choiceListValueName", "choiceListValueName",
                        reader),
                choiceListValueId = choiceListValueId ?: throw
                        Util.missingProperty("choiceListValueId", "choiceListValueId",
                        reader),
                isDefaultValue = isDefaultValue ?: throw
                        Util.missingProperty("isDefaultValue", "isDefaultValue", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChoiceListValues?) {
        // A null value is rejected rather than written as JSON null, so callers holding a nullable
        // value must go through the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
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

    /**
     * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("NetworkChoiceListValues").append(')') }
}

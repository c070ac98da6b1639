/*
 * Converts NetworkTermsAndConditions to and from JSON through Moshi, using a primitive boolean
 * adapter for the required enabled flag and nullable adapters for the required flag and the label.
 * fromJson matches keys by their index in options, leaves absent optional fields null and fails
 * only when the enabled flag is null or missing. toJson passes each of the three fields to its
 * adapter in a fixed order, and rejects a null value unless wrapped with nullSafe.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException

internal class NetworkTermsAndConditionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkTermsAndConditions?>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isTermsAndConditionsEnabled",
            "isTermsAndConditionsRequired",
            "label",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isTermsAndConditionsEnabled",
        )
    /**
     * javaObjectType asks for the boxed Boolean, so this adapter can carry a null, unlike
     * booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isTermsAndConditionsRequired",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")
    override fun toString(): String = "GeneratedJsonAdapter(NetworkTermsAndConditions)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkTermsAndConditions {
        reader.beginObject()
        var isTermsAndConditionsEnabled_: Boolean? = null
        var isTermsAndConditionsRequired_: Boolean? = null
        var label_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the enabled flag is an error, since the data class field is a
                // non-null Boolean.
                0 -> isTermsAndConditionsEnabled_ = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isTermsAndConditionsEnabled",
                        "isTermsAndConditionsEnabled",
                        reader,
                    )
                // A JSON null and an absent key give the same result here: the field stays null
                // and no error is raised.
                1 -> isTermsAndConditionsRequired_ = nullableBooleanAdapter.fromJson(reader)
                2 -> label_ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // {"isTermsAndConditionsEnabled": false} yields (false, null, null), while {"label": "x"}
        // throws missingProperty because the enabled flag never appeared.
        return NetworkTermsAndConditions(
            isTermsAndConditionsEnabled = isTermsAndConditionsEnabled_
                ?: throw Util.missingProperty(
                    "isTermsAndConditionsEnabled",
                    "isTermsAndConditionsEnabled",
                    reader,
                ),
            isTermsAndConditionsRequired = isTermsAndConditionsRequired_,
            label = label_,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NetworkTermsAndConditions?) {
        // Writing a null object is left to a nullSafe wrapper; this adapter only writes present
        // values.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("isTermsAndConditionsEnabled")
        booleanAdapter.toJson(writer, value_.isTermsAndConditionsEnabled)
        // The optional fields are handed to the nullable adapters even when null, so their
        // adapters and the writer's null setting decide what is emitted.
        writer.name("isTermsAndConditionsRequired")
        nullableBooleanAdapter.toJson(writer, value_.isTermsAndConditionsRequired)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}

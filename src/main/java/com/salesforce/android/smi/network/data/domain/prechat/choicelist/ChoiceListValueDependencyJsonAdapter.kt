/*
 * Converts a ChoiceListValueDependency to and from a JSON object whose two string fields are both
 * required. Reading accepts the keys in any order and skips keys it does not know. An explicit
 * null value fails as soon as it is read, while an absent key fails only once the whole object has
 * been consumed. Writing always emits both keys, parent first.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChoiceListValueDependencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoiceListValueDependency>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * and 1 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "parentChoiceListValueId",
        "childChoiceListValueId"
    )

    /**
     * One String adapter serves both fields, since both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),/* name = */
        "parentChoiceListValueId"
    )

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("ChoiceListValueDependency")
            append(')')
        }
    }

    /**
     * Each local stays null until its key is read, so null means "not seen yet". For example,
     * {"parentChoiceListValueId":"a"} passes the loop but then fails at the missingProperty check
     * for childChoiceListValueId.
     */
    override fun fromJson(reader: JsonReader): ChoiceListValueDependency {
        var parentChoiceListValueId: String? = null
        var childChoiceListValueId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next turn of the loop would try to
                    // read it as a name.
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears twice, the later value overwrites the earlier one.
                    parentChoiceListValueId = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull(
                            "parentChoiceListValueId", "parentChoiceListValueId", reader)
                }
                1 -> {
                    childChoiceListValueId = stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull(
                            "childChoiceListValueId", "childChoiceListValueId", reader)
                }
            }
        }
        reader.endObject()

        return ChoiceListValueDependency(
            parentChoiceListValueId = parentChoiceListValueId ?: throw Util.missingProperty(
                "parentChoiceListValueId", "parentChoiceListValueId", reader),
            childChoiceListValueId = childChoiceListValueId ?: throw Util.missingProperty(
                "childChoiceListValueId", "childChoiceListValueId", reader)
        )
    }

    /**
     * Both keys are written on every call because neither property can be null.
     */
    override fun toJson(writer: JsonWriter, value_: ChoiceListValueDependency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentChoiceListValueId")
        stringAdapter.toJson(writer, value_.parentChoiceListValueId)
        writer.name("childChoiceListValueId")
        stringAdapter.toJson(writer, value_.childChoiceListValueId)
        writer.endObject()
    }
}

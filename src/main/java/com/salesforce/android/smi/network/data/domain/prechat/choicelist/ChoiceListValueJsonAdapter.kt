package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonReader
import app.ui.hXN
import app.ui.hXY
import app.ui.hYc
import app.ui.hYp

class ChoiceListValueJsonAdapter(
    moshi: hYc
) : hXN<ChoiceListValue>() {

    /**
     * Positions 0 to 4 must line up with the when branches in fromJson. Reordering names here
     * alone would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order",
        "choiceListValueName",
        "choiceListValueId",
        "isDefaultValue",
        "label"
    )

    private val intAdapter: hXN<Int> = moshi.MediaBrowserCompatCustomActionResultReceiver(
        Int::class.java,
        emptySet(),/* name = */
        "order"
    )

    /**
     * This single String adapter is reused for choiceListValueName, choiceListValueId and label.
     */
    private val stringAdapter: hXN<String> = moshi.MediaBrowserCompatCustomActionResultReceiver(
        String::class.java,
        emptySet(),/* name = */
        "choiceListValueName"
    )

    private val booleanAdapter: hXN<Boolean> = moshi.MediaBrowserCompatCustomActionResultReceiver(
        Boolean::class.java,
        emptySet(),/* name = */
        "isDefaultValue"
    )

    override fun toString(): String {
        // 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "ChoiceListValue" and 1
        // for ')'.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("ChoiceListValue")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ChoiceListValue {
        var order: Int? = null
        var choiceListValueName: String? = null
        var choiceListValueId: String? = null
        var isDefaultValue: Boolean? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra fields in the input do not fail parsing. A
            // duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for any field throws here, because none of the fields can
                    // hold null.
                    order = intAdapter.fromJson(reader) 
                        ?: throw hYp.write("order", "order", reader)
                }
                1 -> {
                    choiceListValueName = stringAdapter.fromJson(reader) 
                        ?: throw hYp.write(
                            "choiceListValueName", "choiceListValueName", reader)
                }
                2 -> {
                    choiceListValueId = stringAdapter.fromJson(reader) 
                        ?: throw hYp.write(
                            "choiceListValueId", "choiceListValueId", reader)
                }
                3 -> {
                    isDefaultValue = booleanAdapter.fromJson(reader) 
                        ?: throw hYp.write(
                            "isDefaultValue", "isDefaultValue", reader)
                }
                4 -> {
                    label = stringAdapter.fromJson(reader) 
                        ?: throw hYp.write("label", "label", reader)
                }
            }
        }
        reader.endObject()

        // All five keys are required. A missing one throws only after endObject, when the reader
        // has already moved past the object.
        return ChoiceListValue(
            order = order ?: throw hYp.RemoteActionCompatParcelizer("order", "order", reader),
            choiceListValueName = choiceListValueName ?: throw hYp.RemoteActionCompatParcelizer(
                "choiceListValueName", "choiceListValueName", reader),
            choiceListValueId = choiceListValueId ?: throw hYp.RemoteActionCompatParcelizer(
                "choiceListValueId", "choiceListValueId", reader),
            isDefaultValue = isDefaultValue ?: throw hYp.RemoteActionCompatParcelizer(
                "isDefaultValue", "isDefaultValue", reader),
            label = label ?: throw hYp.RemoteActionCompatParcelizer("label", "label", reader)
        )
    }

    override fun toJson(writer: hXY, value_: ChoiceListValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, in the same order as options, since no field can be
        // null.
        writer.write()
        writer.write("order")
        intAdapter.toJson(writer, value_.order)
        writer.write("choiceListValueName")
        stringAdapter.toJson(writer, value_.choiceListValueName)
        writer.write("choiceListValueId")
        stringAdapter.toJson(writer, value_.choiceListValueId)
        writer.write("isDefaultValue")
        booleanAdapter.toJson(writer, value_.isDefaultValue)
        writer.write("label")
        stringAdapter.toJson(writer, value_.label)
        writer.IconCompatParcelizer()
    }
}

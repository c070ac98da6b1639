/*
 * Reads and writes DeliveryAcknowledgeEntriesRequest with one field, acks, which is a JSON array.
 * Each array element goes through whatever adapter Moshi supplies for AcknowledgementEntry by way
 * of the parameterized List adapter; conversationId is never read or written.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class DeliveryAcknowledgeEntriesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryAcknowledgeEntriesRequest>() {
    private val options: Options = Options.of("acks")

    /**
     * Built from the parameterized type List<AcknowledgementEntry> so Moshi can pick the element
     * adapter; the raw List class alone would lose the element type.
     */
    private val listOfAcknowledgementEntryAdapter:
            JsonAdapter<List<AcknowledgementEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AcknowledgementEntry::class.java), emptySet(), "acks")

    @Volatile
    private var constructorRef: Constructor<DeliveryAcknowledgeEntriesRequest>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter").append('(').append("DeliveryAcknowledgeEntriesRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryAcknowledgeEntriesRequest {
        var acks: List<AcknowledgementEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list and is accepted; only a JSON null for
                    // acks is rejected.
                    acks = listOfAcknowledgementEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acks", "acks", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The data class has no default for acks, so a missing key ends in missingProperty.
        return DeliveryAcknowledgeEntriesRequest(
            acks = acks ?: throw Util.missingProperty("acks", "acks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryAcknowledgeEntriesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acks")
        listOfAcknowledgementEntryAdapter.toJson(writer, value_.acks)
        writer.endObject()
    }
}

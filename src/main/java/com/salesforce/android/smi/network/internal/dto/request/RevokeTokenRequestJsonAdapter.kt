/*
 * Converts RevokeTokenRequest to and from a JSON object holding a single boolean,
 * deregisterDevice, and hands the value itself to Moshi's Boolean adapter. fromJson and toJson are
 * independent, and each expects the reader or writer to sit at the start of an object.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class RevokeTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RevokeTokenRequest>() {
    /**
     * selectName returns 0 when the next key is deregisterDevice and -1 for any other key.
     */
    private val options: Options = Options.of("deregisterDevice")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "deregisterDevice")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("RevokeTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RevokeTokenRequest {
        var deregisterDevice: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than being left to the
                    // missing-property check below.
                    deregisterDevice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deregisterDevice", "deregisterDevice", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves the local null, so an input such as {} fails here with
        // a missing-property error.
        return RevokeTokenRequest(
            deregisterDevice = deregisterDevice ?: throw Util.missingProperty("deregisterDevice", "deregisterDevice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RevokeTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deregisterDevice")
        booleanAdapter.toJson(writer, value_.deregisterDevice)
        writer.endObject()
    }
}

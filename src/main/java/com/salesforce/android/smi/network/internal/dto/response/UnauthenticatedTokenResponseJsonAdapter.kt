/*
 * Moshi adapter that maps a JSON object with the string keys accessToken, refreshToken and
 * lastEventId to and from UnauthenticatedTokenResponse. fromJson collects each known key into a
 * nullable local and skips all other keys. After the object closes it builds the response,
 * throwing when any of the three is missing. toJson writes all three, in the same order, through
 * one shared String delegate.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnauthenticatedTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnauthenticatedTokenResponse>() {

    /**
     * Index order here fixes the when branches in fromJson: accessToken is 0, refreshToken is 1
     * and lastEventId is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
            "refreshToken", "lastEventId")

    /**
     * All three fields are strings, so this one delegate decodes and encodes every value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    override fun toString(): String = "GeneratedJsonAdapter(UnauthenticatedTokenResponse)"

    override fun fromJson(reader: JsonReader): UnauthenticatedTokenResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var lastEventId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    // A JSON null for any of the three fails immediately, so a null never reaches
                    // the non-null constructor parameters.
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "accessToken",
                                reader)
                    }
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refreshToken",
                                reader)
                    }
                }
                2 -> {
                    lastEventId = stringAdapter.fromJson(reader)
                    if (lastEventId == null) {
                        throw Util.unexpectedNull("lastEventId", "lastEventId", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys are dropped with their values, so extra fields in the
                    // token response are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so {"refreshToken":"r"} fails on accessToken
        // before lastEventId is considered.
        return UnauthenticatedTokenResponse(accessToken ?: throw Util.missingProperty("accessToken",
                "accessToken", reader), refreshToken ?: throw Util.missingProperty("refreshToken",
                "refreshToken", reader), lastEventId ?: throw Util.missingProperty("lastEventId",
                "lastEventId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UnauthenticatedTokenResponse?) {
        // A null value is refused; only a nullSafe() wrapper can write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("lastEventId")
        stringAdapter.toJson(writer, value_.lastEventId)
        writer.endObject()
    }
}

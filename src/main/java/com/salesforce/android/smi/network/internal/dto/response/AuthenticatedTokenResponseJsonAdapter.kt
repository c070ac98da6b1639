/*
 * Converts AuthenticatedTokenResponse to and from JSON with Moshi. fromJson reads both string
 * fields in any order, skips unknown keys, and throws when either field is null or absent. toJson
 * writes both fields in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenticatedTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticatedTokenResponse>() {
  /**
   * The index order here maps to the selectName cases below: 0 is accessToken and 1 is
   * lastEventId.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("accessToken", "lastEventId")

  @Suppress("INFERRED_TYPE_VARIABLE_INTO_EMPTY_INTERSECTION_WARNING")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  override fun toString(): String = "GeneratedJsonAdapter(AuthenticatedTokenResponse)"

  override fun fromJson(reader: JsonReader): AuthenticatedTokenResponse {
    var accessToken: String? = null
    var lastEventId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once through unexpectedNull, apart from a missing key,
        // which is caught after the loop.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
        1 -> lastEventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastEventId", "lastEventId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so missingProperty is thrown; for example,
    // {"accessToken":"a"} fails on lastEventId.
    return AuthenticatedTokenResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        lastEventId = lastEventId ?: throw Util.missingProperty("lastEventId", "lastEventId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticatedTokenResponse?) {
    if (value_ == null) {
      // Null values are refused, so callers must wrap the adapter with nullSafe() to emit JSON
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("lastEventId")
    stringAdapter.toJson(writer, value_.lastEventId)
    writer.endObject()
  }
}

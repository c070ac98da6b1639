/*
 * Converts a UserVerificationAuthTokenRequest to and from a JSON object with six required keys,
 * using Moshi. The constructor builds a key lookup table and two delegate adapters, and both
 * fromJson and toJson use them. fromJson gathers each value into a nullable local and builds the
 * request only after the whole object has been read. toJson writes the same six keys in a fixed
 * order. The request property userVerificationType is read from and written to the JSON key
 * "authorizationType".
 */
package com.salesforce.android.smi.network.internal.dto.request.userVerification

import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserVerificationAuthTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserVerificationAuthTokenRequest>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list would send values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orgId",
        "developerName",
        "deviceId",
        "capabilitiesVersion",
        "authorizationType",
        "customerIdentityToken"
    )
    /**
     * This single String adapter reads and writes all five string fields, not only orgId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orgId")
    private val userVerificationTypeAdapter: JsonAdapter<UserVerificationToken.UserVerificationType> =
        moshi.adapter(
            UserVerificationToken.UserVerificationType::class.java,
            emptySet(),
            "userVerificationType"
        )

    /**
     * Produces the fixed text GeneratedJsonAdapter(UserVerificationAuthTokenRequest).
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UserVerificationAuthTokenRequest").append(")")
    }

    override fun fromJson(reader: JsonReader): UserVerificationAuthTokenRequest {
        var orgId: String? = null
        var developerName: String? = null
        var deviceId: String? = null
        var capabilitiesVersion: String? = null
        var userVerificationType: UserVerificationToken.UserVerificationType? = null
        var customerIdentityToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 if the
            // key is not listed; for example, "deviceId" gives 2 and "extra" gives -1.
            when (reader.selectName(options)) {
                // An explicit JSON null throws JsonDataException right away through
                // unexpectedNull, instead of leaving the field unset for the missing-key check.
                0 -> orgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orgId",
                    "orgId",
                    reader
                )
                1 -> developerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "developerName",
                    "developerName",
                    reader
                )
                2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceId",
                    "deviceId",
                    reader
                )
                3 -> capabilitiesVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "capabilitiesVersion",
                    "capabilitiesVersion",
                    reader
                )
                // The first argument is the property name and the second is the JSON key, so an
                // error names both userVerificationType and authorizationType.
                4 -> userVerificationType = userVerificationTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userVerificationType", "authorizationType", reader)
                5 -> customerIdentityToken =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerIdentityToken",
                        "customerIdentityToken",
                        reader
                    )
                -1 -> {
                    // An unlisted key has both its name and its value skipped, so extra fields do
                    // not cause parsing to fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are detected only after endObject, and each one throws through
        // missingProperty. If a key appears twice, the later value replaces the earlier one.
        reader.endObject()
        return UserVerificationAuthTokenRequest(
            orgId = orgId ?: throw Util.missingProperty("orgId", "orgId", reader),
            developerName = developerName ?: throw Util.missingProperty(
                "developerName",
                "developerName",
                reader
            ),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            capabilitiesVersion = capabilitiesVersion ?: throw Util.missingProperty(
                "capabilitiesVersion",
                "capabilitiesVersion",
                reader
            ),
            userVerificationType = userVerificationType ?: throw Util.missingProperty(
                "userVerificationType",
                "authorizationType",
                reader
            ),
            customerIdentityToken = customerIdentityToken ?: throw Util.missingProperty(
                "customerIdentityToken",
                "customerIdentityToken",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: UserVerificationAuthTokenRequest?) {
        // This adapter does not accept a null request; callers must wrap it with nullSafe() to
        // allow null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("orgId")
        stringAdapter.toJson(writer, value.orgId)
        writer.name("developerName")
        stringAdapter.toJson(writer, value.developerName)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("capabilitiesVersion")
        stringAdapter.toJson(writer, value.capabilitiesVersion)
        // The property userVerificationType is written under "authorizationType", which matches
        // the key that fromJson reads.
        writer.name("authorizationType")
        userVerificationTypeAdapter.toJson(writer, value.userVerificationType)
        writer.name("customerIdentityToken")
        stringAdapter.toJson(writer, value.customerIdentityToken)
        writer.endObject()
    }
}

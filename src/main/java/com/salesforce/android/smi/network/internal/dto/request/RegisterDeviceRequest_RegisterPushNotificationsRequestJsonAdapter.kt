/*
 * Converts RegisterPushNotificationsRequest to and from a JSON object with two string fields.
 * deviceToken is required: a JSON null for it throws unexpectedNull, and if it is absent,
 * missingProperty is thrown after the object is read. pushServiceProvider may be absent, and then
 * the mask sends construction through a reflective constructor that applies its default.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest.RegisterPushNotificationsRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegisterDeviceRequest_RegisterPushNotificationsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterPushNotificationsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceToken",
            "pushServiceProvider")

    /**
     * Both fields are strings, so this one adapter reads and writes each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceToken")

    @Volatile
    private var constructorRef: Constructor<RegisterPushNotificationsRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegisterDeviceRequest.RegisterPushNotificationsRequest)"

    override fun fromJson(reader: JsonReader): RegisterPushNotificationsRequest {
        reader.beginObject()
        var deviceToken0: String? = null
        var pushServiceProvider0: String? = null
        // Only pushServiceProvider has a default, so only bit 1 (0x2) is tracked, and deviceToken,
        // the first parameter, gets no bit handling.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the case below, this leaves the mask unchanged, because deviceToken has
                // no default to skip.
                0 -> deviceToken0 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
                1 -> {
                    pushServiceProvider0 = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pushServiceProvider", "pushServiceProvider", reader)
                    // Present in the JSON, so its constructor default is not used.
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"deviceToken":"t","pushServiceProvider":"FCM"} clears bit 1, so mask is
        // 0x2.inv() and the plain constructor runs, while {"deviceToken":"t"} keeps mask at -1.
        if (mask == 0x2.inv()) {
            return RegisterPushNotificationsRequest(
                deviceToken = deviceToken0 ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
                pushServiceProvider = pushServiceProvider0 as String
            )
        }
        // The synthetic constructor fills in the defaults of the parameters missing from the JSON.
        val localConstructor: Constructor<RegisterPushNotificationsRequest> = this.constructorRef
            ?: RegisterPushNotificationsRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // deviceToken is checked again here because the mask never records it, and
        // pushServiceProvider0 is null, so the constructor substitutes the default since its bit
        // is set.
        return localConstructor.newInstance(
            deviceToken0 ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
            pushServiceProvider0,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterPushNotificationsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are written on every call, including a provider that came from the default.
        writer.beginObject()
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("pushServiceProvider")
        stringAdapter.toJson(writer, value_.pushServiceProvider)
        writer.endObject()
    }
}

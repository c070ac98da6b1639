/*
 * Converts RegisterCapabilitiesRequest to and from a JSON object with one string field,
 * pushServiceProvider. fromJson reads fields by name and records in a bit mask whether that field
 * appeared. It then calls either the plain constructor or a reflective one that applies the Kotlin
 * default. toJson writes the field on every call.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest.RegisterCapabilitiesRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegisterDeviceRequest_RegisterCapabilitiesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterCapabilitiesRequest>() {
    /**
     * selectName returns index 0 for pushServiceProvider and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pushServiceProvider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pushServiceProvider")

    /**
     * The reflective constructor is looked up the first time the field is missing and reused after
     * that, and Volatile makes a write from one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterCapabilitiesRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegisterDeviceRequest.RegisterCapabilitiesRequest)"

    override fun fromJson(reader: JsonReader): RegisterCapabilitiesRequest {
        reader.beginObject()
        var pushServiceProvider0: String? = null
        // All bits set means every parameter with a default still needs it, and bit 0 stands for
        // pushServiceProvider.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pushServiceProvider0 = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pushServiceProvider",
                            "pushServiceProvider", reader)
                    // Present in the JSON, so its constructor default is not used.
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"pushServiceProvider":"FCM"} clears bit 0, so mask equals 0x1.inv() and
        // the plain constructor runs, while {} leaves mask at -1 and falls through.
        if (mask == 0x1.inv()) {
            return RegisterCapabilitiesRequest(
                pushServiceProvider = pushServiceProvider0 as String
            )
        }
        // The synthetic constructor fills in the defaults of the parameters missing from the JSON.
        val localConstructor: Constructor<RegisterCapabilitiesRequest> = this.constructorRef
            ?: RegisterCapabilitiesRequest::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The set bits in the mask tell the constructor which parameters to default, and null
        // fills the marker argument, so a missing field yields PUSH_SERVICE_PROVIDER.
        return localConstructor.newInstance(pushServiceProvider0, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RegisterCapabilitiesRequest?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushServiceProvider")
        stringAdapter.toJson(writer, value_.pushServiceProvider)
        writer.endObject()
    }
}

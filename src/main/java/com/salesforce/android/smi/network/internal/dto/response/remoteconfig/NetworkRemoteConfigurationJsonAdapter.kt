/*
 * Reads and writes NetworkRemoteConfiguration JSON through Moshi, handing the nested
 * embeddedServiceConfig object to an adapter obtained from Moshi and the timestamp to a primitive
 * long adapter. fromJson collects both fields in whatever order they arrive into nullable locals,
 * skips unknown keys, then builds the object only after the closing brace, throwing when either
 * field was null or absent. toJson writes both fields in a fixed order and refuses a null value.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException

internal class NetworkRemoteConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkRemoteConfiguration?>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("embeddedServiceConfig", "timestamp")
    /**
     * Looked up once at construction and reused for every read and write, so the nested object's
     * own adapter decides how its fields are parsed.
     */
    private val networkEmbeddedServiceConfigAdapter: JsonAdapter<NetworkEmbeddedServiceConfig> =
        moshi.adapter(
            NetworkEmbeddedServiceConfig::class.java,
            emptySet(),
            "embeddedServiceConfig",
        )
    /**
     * The primitive long type is requested, matching the non-null Long field of the data class.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkRemoteConfiguration)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkRemoteConfiguration {
        reader.beginObject()
        var embeddedServiceConfig_: NetworkEmbeddedServiceConfig? = null
        var timestamp_: Long? = null
        // Values are held in locals until the loop ends because keys may come in any order, for
        // example timestamp before embeddedServiceConfig.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> embeddedServiceConfig_ = networkEmbeddedServiceConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("embeddedServiceConfig", "embeddedServiceConfig", reader)
                1 -> timestamp_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp",
                    "timestamp",
                    reader
                )
                -1 -> {
                    // Unknown keys, including whole nested objects, are consumed and ignored so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // Both fields are required: {"timestamp": 5} alone throws missingProperty for
        // embeddedServiceConfig, and a JSON null for either throws unexpectedNull inside the loop
        // instead.
        return NetworkRemoteConfiguration(
            embeddedServiceConfig_
                ?: throw Util.missingProperty(
                    "embeddedServiceConfig",
                    "embeddedServiceConfig",
                    reader
                ),
            timestamp_ ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: NetworkRemoteConfiguration?
    ) {
        // The adapter is typed as nullable but cannot write a null object itself; callers must use
        // nullSafe for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("embeddedServiceConfig")
        networkEmbeddedServiceConfigAdapter.toJson(writer, value_.embeddedServiceConfig)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}

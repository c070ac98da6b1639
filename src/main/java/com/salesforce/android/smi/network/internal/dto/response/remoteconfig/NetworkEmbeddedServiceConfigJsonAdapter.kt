/*
 * Converts NetworkEmbeddedServiceConfig to and from a JSON object with Moshi, delegating each
 * field to an adapter obtained once at construction. fromJson stores recognised keys in nullable
 * locals and skips the rest. After closing the object, it requires name, deploymentType and forms,
 * while termsAndConditions and choiceListConfig may stay null. toJson emits all five keys in a
 * fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkEmbeddedServiceConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkEmbeddedServiceConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "deploymentType",
            "forms", "termsAndConditions", "choiceListConfig")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves a list adapter for
     * NetworkPreChatConfiguration rather than one for a raw List.
     */
    private val listOfNetworkPreChatConfigurationAdapter:
            JsonAdapter<List<NetworkPreChatConfiguration>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkPreChatConfiguration::class.java), emptySet(), "forms")

    /**
     * Unlike the adapters for the required fields, a null returned by this adapter is stored as-is
     * in fromJson instead of raising an error.
     */
    private val nullableNetworkTermsAndConditionsAdapter:
            JsonAdapter<NetworkTermsAndConditions?> = moshi.adapter(NetworkTermsAndConditions::class.java,
            emptySet(), "termsAndConditions")

    private val nullableNetworkChoiceListConfigurationAdapter:
            JsonAdapter<NetworkChoiceListConfiguration?> = moshi.adapter(NetworkChoiceListConfiguration::class.java,
            emptySet(), "choiceListConfig")

    override fun fromJson(reader: JsonReader): NetworkEmbeddedServiceConfig {
        var name: String? = null
        var deploymentType: String? = null
        var forms: List<NetworkPreChatConfiguration>? = null
        var termsAndConditions: NetworkTermsAndConditions? = null
        var choiceListConfig: NetworkChoiceListConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> deploymentType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deploymentType", "deploymentType", reader)
                // An empty JSON array is accepted and yields an empty list; only a null or a
                // missing forms key is an error.
                2 -> forms = listOfNetworkPreChatConfigurationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("forms", "forms", reader)
                // There is no null check here, so an explicit null and a missing key both leave
                // termsAndConditions null and cannot be told apart afterwards.
                3 -> termsAndConditions = nullableNetworkTermsAndConditionsAdapter.fromJson(reader)
                4 -> choiceListConfig = nullableNetworkChoiceListConfigurationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order name, deploymentType, forms, so the first
        // missing one in that order is the one reported.
        return NetworkEmbeddedServiceConfig(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                deploymentType = deploymentType ?: throw
                        Util.missingProperty("deploymentType", "deploymentType", reader),
                forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
                termsAndConditions = termsAndConditions,
                choiceListConfig = choiceListConfig
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkEmbeddedServiceConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("deploymentType")
        stringAdapter.toJson(writer, value_.deploymentType)
        writer.name("forms")
        listOfNetworkPreChatConfigurationAdapter.toJson(writer, value_.forms)
        // The key is written even when the value is null; whether it appears as null in the output
        // depends on the writer's serializeNulls setting.
        writer.name("termsAndConditions")
        nullableNetworkTermsAndConditionsAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("choiceListConfig")
        nullableNetworkChoiceListConfigurationAdapter.toJson(writer, value_.choiceListConfig)
        writer.endObject()
    }

    /**
     * The capacity 50 matches the result length: 21 for the prefix, 28 for the type name and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("NetworkEmbeddedServiceConfig").append(')')
            }
}

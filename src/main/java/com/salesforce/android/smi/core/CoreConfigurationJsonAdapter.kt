/*
 * Converts CoreConfiguration to and from a JSON object whose keys are Url, OrganizationId and
 * DeveloperName, using Moshi. Reading matches each key against a prebuilt option list, hands the
 * value to a URL or String adapter, and builds the object only after the loop ends. Writing emits
 * the same three keys in a fixed order. Both delegate adapters are fetched from the Moshi instance
 * once, at construction.
 */
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.net.URL

public class CoreConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreConfiguration>() {
  /**
   * Key order here fixes the indices selectName returns: 0 for Url, 1 for OrganizationId, 2 for
   * DeveloperName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Url", "OrganizationId",
      "DeveloperName")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(),
      "serviceAPI")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "organizationId")

  @Volatile
  private var constructorRef: Constructor<CoreConfiguration>? = null

  public override fun toString(): String {
    val sb = kotlin.text.StringBuilder(39)
    sb.append("GeneratedJsonAdapter(CoreConfiguration)")
    return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): CoreConfiguration {
    var serviceAPI: URL? = null
    var organizationId: String? = null
    var developerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws at once rather than being treated as
        // absent.
        0 -> serviceAPI = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "serviceAPI", "Url", reader)
        1 -> organizationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "organizationId", "OrganizationId", reader)
        2 -> developerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "developerName", "DeveloperName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null, so construction throws naming both the
    // property and its JSON key.
    return CoreConfiguration(
        serviceAPI = serviceAPI ?: throw Util.missingProperty("serviceAPI", "Url", reader),
        organizationId = organizationId ?: throw Util.missingProperty("organizationId", "OrganizationId", reader),
        developerName = developerName ?: throw Util.missingProperty("developerName", "DeveloperName", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: CoreConfiguration?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("Url")
    uRLAdapter.toJson(writer, value.serviceAPI)
    writer.name("OrganizationId")
    stringAdapter.toJson(writer, value.organizationId)
    writer.name("DeveloperName")
    stringAdapter.toJson(writer, value.developerName)
    writer.endObject()
  }
}

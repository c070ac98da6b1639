/*
 * Gson deserializer that builds a java.net.URL from a JSON string. It logs the failure and returns
 * null, rather than throwing, when the text is not a valid URL.
 */
package app.ui

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.net.URL

class UrlDeserializer : JsonDeserializer<URL> {

  companion object {
    private val TAG = UrlDeserializer::class.java.name
  }

  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext
  ): URL? = json.toUrl(typeOfT, context)

  fun JsonElement.toUrl(typeOfT: Type, context: JsonDeserializationContext): URL? =
    try {
      // asString throws for arrays, objects and null elements, and URL throws for malformed text;
      // both are caught below.
      URL(this.asString)
    }
    catch (err: Exception) {
      Logger2.logger.error(
        TAG, "rejecting malformed url string; will return 'null'", err
      )
      null
    }
}

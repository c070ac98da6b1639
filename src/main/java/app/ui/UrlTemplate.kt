package app.ui

import android.net.Uri
import java.net.URL
import java.util.regex.Pattern

object UrlTemplate {
  private const val PLACEHOLDER_PATTERN = "\\{\\{(.*?)\\}\\}"
  private const val OPEN = "{{"
  private const val CLOSE = "}}"

  /**
   * Replaces the `{{key}}` placeholders in the path of [url] with the values of [params]
   * and appends [query] as query parameters.
   */
  fun fill(
    url: URL?,
    params: Map<String, String>,
    query: Map<String, String>,
  ): URL? {
    // A null url yields null without building anything.
    return url?.let {
      // Only the path is substituted. Each key is replaced at every occurrence, in map order, so a
      // value that contains another placeholder may itself be replaced.
      val path = params.entries.fold(it.path) { path, entry ->
        val key = "$OPEN${entry.key}$CLOSE"
        path.replace(key, Uri.encode(entry.value, "/"))
      }
      val uri = UrlUtils2.parseUri(it.toString())
      val builder = uri?.buildUpon()
      builder?.encodedPath(path)
      // Parameters are appended after any query already in url. A key that is already present is
      // added again, not replaced.
      query.forEach {
        builder?.appendQueryParameter(it.key, it.value)
      }
      UrlUtils2.toUrl(builder?.build().toString())
    }
  }

  /**
   * Collects the names captured by [PLACEHOLDER_PATTERN] in [template], each mapped to an empty value.
   */
  fun placeholders(template: String): Map<String, String> {
    val placeholders = mutableMapOf<String, String>()
    val pattern = Pattern.compile(PLACEHOLDER_PATTERN)
    val matcher = pattern.matcher(template)
    while (matcher.find()) {
      // Repeated names collapse into one key.
      matcher.group(1)?.let {
        placeholders[it] = ""
      }
    }
    return placeholders
  }
}

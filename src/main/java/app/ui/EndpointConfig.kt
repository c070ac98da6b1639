package app.ui

import java.net.URL

/**
 * The DatabaseWebView row. url and formattedUrl default to null; the parameter maps and
 * parentEntryId must be supplied.
 */
data class EndpointConfig(
    val id: String,
    val title: String,
    val url: URL? = null,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    val formattedUrl: URL? = null
)

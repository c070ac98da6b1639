package app.ui

import java.net.URL

/**
 * url and fallbackUrl default to null; headers, params and method must be supplied.
 */
data class EndpointConfig(
    val name: String,
    val description: String,
    val url: URL? = null,
    val headers: Map<String, String>,
    val params: Map<String, String>,
    val method: String,
    val fallbackUrl: URL? = null
)

// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.net.URL

/**
 * The base address of the messaging service. With the system property [SERVER_PROPERTY] set (for
 * example "http://127.0.0.1:8080/"), the service is reached under [PATH_PREFIX] on that server
 * instead of at the configured serviceAPI.
 */
internal object ServiceEndpoint {
    const val SERVER_PROPERTY = "mobilebanking.server"
    const val PATH_PREFIX = "chat/"

    fun baseUrl(serviceAPI: URL): HttpUrl {
        val server = System.getProperty(SERVER_PROPERTY)
        val base = if (server.isNullOrBlank()) serviceAPI.toString() else server.trimEnd('/') + "/" + PATH_PREFIX
        return (if (base.endsWith("/")) base else "$base/").toHttpUrl()
    }
}

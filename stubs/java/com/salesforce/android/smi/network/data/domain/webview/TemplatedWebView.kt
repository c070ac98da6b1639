// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.webview

import java.net.URL

/**
 * A web view whose URL is a template: the app may set path and query parameter values (see
 * TemplatedUrlValuesProvider) before formattedUrl is built from them.
 */
interface TemplatedWebView {
    val title: String
    val url: URL?
    val queryParams: MutableMap<String, String>
    val pathParams: MutableMap<String, String>
    var formattedUrl: URL?
    var isUrlFormatted: Boolean

    fun setQueryParameterValue(name: String, value: String)
    fun setPathParameterValue(name: String, value: String)
}

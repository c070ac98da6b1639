/*
 * Holds a titled URL template whose query and path parameters can be filled in by name.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import java.net.URL

data class TemplatedWebViewModel(override val title: String,
                                 override val url: URL?,
                                 override val queryParams: MutableMap<String, String>,
                                 override val pathParams: MutableMap<String, String>,
                                 override var formattedUrl: URL? = null
) : TemplatedWebView {
    /**
     * Set once from whether formattedUrl was given at construction. As a body property, it is left
     * out of equals and hashCode.
     */
    override var isUrlFormatted = formattedUrl != null

    override fun setQueryParameterValue(name: String, value: String) {
        queryParams[name] = value
    }

    override fun setPathParameterValue(name: String, value: String) {
        pathParams[name] = value
    }
}

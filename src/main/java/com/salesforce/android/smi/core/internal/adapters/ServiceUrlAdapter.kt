package com.salesforce.android.smi.core.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URL

/**
 * The JSON adapter that converts between a json string and a [URL] object
 */
class ServiceUrlAdapter {
    @ToJson
    fun toJson(url: URL): String {
        return url.toString()
    }

    @FromJson
    fun fromJson(url: String): URL {
        // A malformed string throws MalformedURLException, so the surrounding JSON parse fails.
        return URL(url)
    }
}

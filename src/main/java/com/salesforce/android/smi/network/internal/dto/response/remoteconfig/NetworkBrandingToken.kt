package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * Branding Tokens contained in the configuration.
 */
@JsonClass(generateAdapter = true)
data class NetworkBrandingToken(
    val n: String,
    val v: String?
)

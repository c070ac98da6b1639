/*
 * Request body carrying one flag, deregisterDevice, serialized through Moshi.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevokeTokenRequest(
    val deregisterDevice: Boolean,
)

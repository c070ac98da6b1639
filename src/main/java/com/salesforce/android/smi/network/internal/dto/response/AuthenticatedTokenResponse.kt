/*
 * Token response holding an access token and last event ID, read through a Moshi adapter.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthenticatedTokenResponse(
    override val accessToken: String,
    override val lastEventId: String,
) : AuthorizationTokenResponse

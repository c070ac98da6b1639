package com.salesforce.android.smi.network.internal.dto.response

/**
 * An access token and the id of the last event the service sent on this session.
 */
interface AuthorizationTokenResponse {
    val accessToken: String
    val lastEventId: String
}

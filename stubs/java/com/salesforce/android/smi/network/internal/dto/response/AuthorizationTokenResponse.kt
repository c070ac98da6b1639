// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.dto.response

/**
 * An access token and the id of the last event the service sent on this session.
 */
interface AuthorizationTokenResponse {
    val accessToken: String
    val lastEventId: String
}

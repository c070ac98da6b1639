// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.dto.request.userVerification

import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.salesforce.android.smi.network.internal.dto.request.unauthenticated.AuthorizationTokensRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A token request for a verified user.
 */
@JsonClass(generateAdapter = true)
data class UserVerificationAuthTokenRequest(
    override val orgId: String,
    override val developerName: String,
    override val deviceId: String,
    override val capabilitiesVersion: String,
    @Json(name = "authorizationType") override val userVerificationType: UserVerificationToken.UserVerificationType,
    override val customerIdentityToken: String
) : AuthorizationTokensRequest, UserVerificationTokensRequest
